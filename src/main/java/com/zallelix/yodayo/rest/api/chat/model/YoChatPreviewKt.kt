package com.zallelix.yodayo.rest.api.chat.model

import com.zallelix.yodayo.rest.api.tavern.model.getThumbnailUrl

/**
 * A null list or a single character does not make a group chat.
 */
val YoChatPreview.isGroupChat: Boolean
    get() = (characters?.size ?: 0) > 1

/**
 * A missing preset compares as null, so only a null prompt matches it.
 */
fun YoChatPreview.getUsedCustomSettingsForPreset(): Boolean {
    if (this.config == null) return false

    return this.config.system_prompt != this.config.llmsys_preset?.system_prompt
}

fun YoChatPreview.getUsedCustomSettingsForParams(): Boolean {
    if (this.config == null) return false

    return this.config.getUsedCustomParams()
}
/**
 * Whitespace-only URLs become null.
 */
fun YoChatPreview.getThumbnailUrl() = characters?.firstOrNull()?.getThumbnailUrl()?.trim()?.ifEmpty { null }

// Falls back to the first character's name when the chat has no name of its own
fun YoChatPreview.getChatName() : String? = name?.ifEmpty { null } ?: characters?.firstOrNull()?.name

fun YoChatPreview.getCharacterUUID() = characters?.firstOrNull()?.uuid

/**
 * Entries may be null; order follows the characters list.
 */
fun YoChatPreview.getCharactersAvatars() = characters?.map { it.getThumbnailUrl() }?.toList() ?: arrayListOf()

fun YoChatPreview.getLlmModelVersionUUID() = llm_version?.uuid
fun YoChatPreview.getUserPersonaUUID() = user_persona?.uuid

fun YoChatPreview.getSelectedCharacterConfig() = character_config?.uuid
