/*
 * JSON body for createCharacterComment; snake_case property names double as JSON keys.
 */
package com.zallelix.yodayo.rest.api.tavern.model

data class YoCharacterCommentCreation(
    val character_uuid: String?,
    val text: String?
)
