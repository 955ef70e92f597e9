/*
 * Carries a voice's display name, description, age and gender, each nullable.
 */
package com.zallelix.yodayo.rest.api.tavern.model

data class YoVoiceCreation(
    val display_name: String?,
    val description: String?,
    val age: String?,
    val gender: String?
)
