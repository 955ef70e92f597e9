/*
 * Adds derived read-only properties to YoChatMessage; JvmName sets the Java class that holds them.
 */
@file:JvmName("YoChatMessageKt")

package com.zallelix.yodayo.rest.api.chat.model

import com.zallelix.yodayo.rest.api.tavern.model.thumbnailUrl

/**
 * True only when message_source equals "bot" exactly; a null source gives false.
 */
val YoChatMessage.fromBot
    get() = message_source == "bot"

/**
 * Both avatar and UUID below are null when the message has no character.
 */
val YoChatMessage.characterAvatar
    get() = character?.thumbnailUrl

val YoChatMessage.characterUUID
    get() = character?.uuid
