/*
 * Nullable data holder pairing a message uuid, a regenerate flag and a chat uuid.
 */
package com.zallelix.yodayo.rest.socket.model

data class WsChatRegenerateMessageRequest(
    val uuid: String?,
    val regenerate: Boolean?,
    val chat_uuid: String?,
)
