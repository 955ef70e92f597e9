/*
 * Derives display and settings values from a YoChatPreview, mostly from its first character or its
 * config.
 */
package com.zallelix.yodayo.rest.api.chat.model

import com.zallelix.yodayo.rest.api.tavern.model.thumbnailUrl

/**
 * Null characters count as zero, so two or more characters make a group.
 */
val YoChatPreview.isGroupChat: Boolean
    get() = (characters?.size ?: 0) > 1

fun YoChatPreview.getUsedCustomSettingsForPreset(): Boolean {
    if (this.config == null) return false

    // A missing preset makes the right side null, so any non-null prompt counts as custom.
    return this.config.system_prompt != this.config.llmsys_preset?.system_prompt
}

fun YoChatPreview.getUsedCustomSettingsForParams(): Boolean {
    if (this.config == null) return false

    return this.config.usedCustomParams
}
val YoChatPreview.thumbnailUrl: String? get() = characters?.firstOrNull()?.thumbnailUrl?.trim()?.ifEmpty { null }

// Falls back to the first character's name when the chat has no name of its own
val YoChatPreview.chatName: String? get() = name?.ifEmpty { null } ?: characters?.firstOrNull()?.name

val YoChatPreview.characterUUID: String? get() = characters?.firstOrNull()?.uuid

/**
 * One entry per character, nulls kept; empty when characters is null.
 */
val YoChatPreview.charactersAvatars: List<String?> get() = characters?.map { it.thumbnailUrl }?.toList() ?: arrayListOf()

fun YoChatPreview.getLlmModelVersionUUID() = llm_version?.uuid
fun YoChatPreview.getUserPersonaUUID() = user_persona?.uuid

val YoChatPreview.selectedCharacterConfig: String? get() = character_config?.uuid
