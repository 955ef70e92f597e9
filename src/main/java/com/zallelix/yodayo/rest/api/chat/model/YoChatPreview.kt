/*
 * Describes one chat as its characters, persona, model, config, memory and timestamps, with every
 * field nullable for partial data.
 */
package com.zallelix.yodayo.rest.api.chat.model

import com.zallelix.yodayo.rest.api.tavern.model.YoTavernCharacter
import com.zallelix.yodayo.rest.api.user.model.YoUserCharacterPreset
import com.zallelix.yodayo.rest.api.user.model.YoUserPersona

/**
 * Only user_persona_enabled and user_persona are var, so they alone can change after construction.
 */
data class YoChatPreview(
    val uuid: String?,
    val name: String?,
    val chat_memory: YoChatMemory?,
    val characters: ArrayList<YoTavernCharacter>?,
    var user_persona_enabled: Boolean?,
    var user_persona: YoUserPersona?,
    val created_at: String?,
    val updated_at: String?,
    val config: YoChatConfig?,
    val llm_version: YoChatLLMModelPreview?,
    val character_config: YoUserCharacterPreset?,
    val use_creator_preset: Boolean?,
    val tts_read_all: Boolean?,
    val last_message_at: String?
)
