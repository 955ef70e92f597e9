/*
 * Pairs nullable character and chat identifiers in one value.
 */
package com.zallelix.yodayo.rest.socket.model

data class WsChatGenerating(
    val character_uuid: String?,
    val chat_uuid: String?,
)
