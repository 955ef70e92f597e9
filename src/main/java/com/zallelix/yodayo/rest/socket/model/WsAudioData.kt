/*
 * Audio payload string tagged with message and character UUIDs and a segment number.
 */
package com.zallelix.yodayo.rest.socket.model

import androidx.compose.runtime.Stable

@Stable
data class WsAudioData(
    val audio_data: String?,
    val message_uuid: String?,
    val character_uuid: String?,
    val segment_number: Int?
)
