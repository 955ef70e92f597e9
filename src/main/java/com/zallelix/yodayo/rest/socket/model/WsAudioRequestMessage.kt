/*
 * Chat and message UUIDs, both nullable, carried as an audio request.
 */
package com.zallelix.yodayo.rest.socket.model

import androidx.compose.runtime.Stable

@Stable
data class WsAudioRequestMessage(
    val chat_uuid: String?,
    val message_uuid: String?
)
