/*
 * Flattens a YoNotification into read-only display fields and decides from its action string which
 * taps are allowed.
 */
package com.zallelix.yodayo.ui.model.notifications

import com.zallelix.yodayo.rest.api.notifications.model.YoNotification
import com.zallelix.yodayo.rest.api.notifications.model.authorPhoto
import com.zallelix.yodayo.rest.api.notifications.model.contentPhoto
import com.zallelix.yodayo.rest.api.notifications.model.date
import com.zallelix.yodayo.rest.api.notifications.model.resourceSource
import com.zallelix.yodayo.rest.api.notifications.model.resourceUUID
import com.zallelix.yodayo.rest.api.notifications.model.text

class UINotification(
    raw: YoNotification
) {
    val uuid = raw.uuid
    val text = raw.text
    val date = raw.date
    val author = raw.actor_uuid
    val photoUrl = raw.authorPhoto
    val contentUrl = raw.contentPhoto
    val resource_uuid = raw.resourceUUID
    val resourceSource = raw.resourceSource
    val action = raw.action

    /**
     * A var that starts true only when seen_at is null.
     */
    var unseen  = raw.seen_at == null

    /**
     * For example, action "updated" still allows opening the content but not the author, while
     * "removed" blocks both; any other value allows both.
     */
    fun canNavigateToAuthor() = action != "removed"
            && action != "updated"

    fun canNavigateToContent() = action != "removed"

}
