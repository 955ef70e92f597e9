/*
 * Carries three optional persona text fields, any of which may be null.
 */
package com.zallelix.yodayo.rest.api.chat.model

data class YoPersonaUpdate(
        val title: String?,
        val user_alias: String?,
        val description: String?
)
