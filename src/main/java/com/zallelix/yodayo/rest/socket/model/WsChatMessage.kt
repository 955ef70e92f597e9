package com.zallelix.yodayo.rest.socket.model

/**
 * uuid is the only non-nullable field; every other field, including deleted and regenerate, may be
 * null.
 */
data class WsChatMessage(
    val character_uuid: String?,
    val chat_uuid: String?,
    val created_at: String?,
    val deleted: Boolean?,
    val message: String?,
    val message_source: String?,
    val previous_message_uuid: String?,
    val regenerate: Boolean?,
    val user_uuid: String?,
    val uuid: String
)

// True when the message was sent by the bot
val WsChatMessage.fromBot: Boolean
    get() = message_source == "bot"
