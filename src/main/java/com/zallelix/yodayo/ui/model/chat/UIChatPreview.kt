/*
 * Builds the model for one chat list row from a chat preview: name, thumbnail, avatars, member
 * count and a relative time label. Every value except inputName is fixed at construction.
 */
package com.zallelix.yodayo.ui.model.chat

import com.zallelix.yodayo.rest.api.chat.model.YoChatPreview
import com.zallelix.yodayo.rest.api.chat.model.charactersAvatars
import com.zallelix.yodayo.rest.api.chat.model.chatName
import com.zallelix.yodayo.rest.api.chat.model.characterUUID
import com.zallelix.yodayo.rest.api.chat.model.isGroupChat
import com.zallelix.yodayo.rest.api.chat.model.thumbnailUrl
import com.zallelix.yodayo.yoUtils.calculateTimeDifference
import kotlin.random.Random

class UIChatPreview(raw: YoChatPreview) {

    val groupChat = raw.isGroupChat
    /**
     * Counts the characters plus one, e.g. two characters give "3 members".
     */
    val description = "${(raw.characters?.size ?: 0) + 1} members"
    val characterAvatars = raw.charactersAvatars
    val uuid = raw.uuid
    /**
     * A new random value for each instance, so the same chat gets a different id every time its
     * preview is rebuilt.
     */
    val displayId =  Random.nextLong()
    val thumbnailUrl = raw.thumbnailUrl
    val name = raw.chatName
    val characterUUID = raw.characterUUID
    val character = raw.characters?.firstOrNull()
    /**
     * Uses last_message_at when present and created_at otherwise. It is null when both are
     * missing.
     */
    val date = (raw.last_message_at ?: raw.created_at)?.calculateTimeDifference()
    var inputName = ""

    init {
        inputName = raw.name ?: ""
    }
}
