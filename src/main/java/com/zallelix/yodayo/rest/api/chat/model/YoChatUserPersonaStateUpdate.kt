/*
 * Holds a persona on/off flag and an optional persona identifier together.
 */
package com.zallelix.yodayo.rest.api.chat.model

data class YoChatUserPersonaStateUpdate(
        val user_persona_enabled: Boolean,
        val user_persona_uuid: String?
)
