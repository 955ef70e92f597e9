/*
 * Describes one voice speaker; every field is nullable, and only uuid can be reassigned after
 * construction.
 */
package com.zallelix.yodayo.rest.api.tavern.model

data class YoVoiceSpeaker(
    var uuid: String?,
    val display_name: String?,
    val description: String?,
    val age: String?,
    val gender: String?,
    val voice_sample: String?
)
