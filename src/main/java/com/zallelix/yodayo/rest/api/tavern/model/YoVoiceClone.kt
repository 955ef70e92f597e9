/*
 * Pairs a voice clone id and its raw state string with its speaker.
 */
package com.zallelix.yodayo.rest.api.tavern.model

data class YoVoiceClone(
    val uuid: String?,
    val state: String?,
    val speaker: YoVoiceSpeaker?
)
