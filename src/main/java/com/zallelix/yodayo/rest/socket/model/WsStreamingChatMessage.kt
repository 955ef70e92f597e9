/*
 * Holds one part of a streamed chat message with its message, character and chat uuids.
 */
package com.zallelix.yodayo.rest.socket.model

data class WsStreamingChatMessage(
    val message_uuid: String?,
    val message_part: String?,
    val character_uuid: String?,
    val chat_uuid: String?,
    val `continue`: Boolean?,
)
