/*
 * Holds a user's chat message text and its uuids, with the last two fields defaulting to null.
 */
package com.zallelix.yodayo.rest.socket.model

data class WsUserChatMessage(
    val chat_uuid: String?,
    val message: String?,
    val uuid: String?,
    val `continue`: Boolean? = null,
    val text_to_image_uuid: String? = null,
)
