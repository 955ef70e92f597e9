package com.zallelix.yodayo.ui.model.notifications

import com.zallelix.yodayo.rest.api.notifications.model.YoNotification
import com.zallelix.yodayo.rest.api.notifications.model.getAuthorPhoto
import com.zallelix.yodayo.rest.api.notifications.model.getContentPhoto
import com.zallelix.yodayo.rest.api.notifications.model.getDate
import com.zallelix.yodayo.rest.api.notifications.model.getResourceSource
import com.zallelix.yodayo.rest.api.notifications.model.getResourceUUID
import com.zallelix.yodayo.rest.api.notifications.model.getText

class UINotification(
    raw: YoNotification
) {
    val uuid = raw.uuid
    val text = raw.getText()
    val date = raw.getDate()
    val author = raw.actor_uuid
    val photoUrl = raw.getAuthorPhoto()
    val contentUrl = raw.getContentPhoto()
    val resource_uuid = raw.getResourceUUID()
    val resourceSource = raw.getResourceSource()
    val action = raw.action

    /**
     * A notification is unseen until the server reports seen_at. The field is mutable, so it can
     * change after construction.
     */
    var unseen  = raw.seen_at == null

    /**
     * Removed and updated actions block author navigation. Only removed blocks content navigation.
     */
    fun canNavigateToAuthor() = action != "removed"
            && action != "updated"

    fun canNavigateToContent() = action != "removed"

}
