/*
 * Turns a mixed list of chat setting controls from the UI into backend requests, either updating
 * one chat's configuration or creating or editing a saved preset. Each method scans the untyped
 * list for the first control of a given class and type and reads its selected item, input text or
 * slider value. Any missing control, or one whose selected item has the wrong type, yields null
 * for its field instead of an error. The assembled request goes to the repository, and its wrapped
 * Boolean result is returned unchanged.
 */
package com.zallelix.yodayo.ui.useCases.chats

import com.zallelix.yodayo.rest.api.chat.YoChatRepository
import com.zallelix.yodayo.rest.api.chat.model.YoChatConfigRequest
import com.zallelix.yodayo.rest.api.chat.model.YoChatPresetCreation
import com.zallelix.yodayo.rest.api.llm.model.LLMModel
import com.zallelix.yodayo.ui.model.InputFieldType
import com.zallelix.yodayo.ui.model.UIResultWrapper
import com.zallelix.yodayo.ui.model.imageGeneration.settings.UIImageGenerationSettingsType
import com.zallelix.yodayo.ui.model.imageGeneration.settings.UISettingsSelector
import com.zallelix.yodayo.ui.model.imageGeneration.settings.UISettingsSliderV2
import com.zallelix.yodayo.ui.model.postCreation.UIPostCreationInputField

import java.util.UUID

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Holds no state apart from the repository, so one instance can serve any number of calls.
 */
class ApplyChatSettingsUseCase(
    val chatRepository: YoChatRepository
) {
    /**
     * Reads the chat's LLM preset, parameters preset, system prompt and sampling sliders from
     * uiSettings and sends them as one config update for the chat with chatUUID.
     */
    suspend fun applySettingsForChat(
        chatUUID: String,
        uiSettings: ArrayList<Any>
    ): UIResultWrapper<Boolean> {
        // The list scan and the repository call both run on the IO dispatcher, and the value of
        // this block becomes the method's result.
        return withContext(Dispatchers.IO) {
            // find returns only the first match, so a duplicate control of the same type is
            // ignored; the selector's identifier is sent as llmsys_preset_uuid below.
            val modelUUID =
                uiSettings.find { it is UISettingsSelector && it.type == UIImageGenerationSettingsType.LLM_PRESET }
                    .let { it as? UISettingsSelector }
                    ?.selectedItem
                    ?.identifierAsString
            val systemPrompt =
                uiSettings.find { it is UIPostCreationInputField && it.type == InputFieldType.LLM_SYSTEM_PROMPT }
                    .let { it as? UIPostCreationInputField }
                    ?.inputValue
            val parametersPresetUUID =
                uiSettings.find { it is UISettingsSelector && it.type == UIImageGenerationSettingsType.LLM_PARAMETERS_PRESET }
                    .let { it as? UISettingsSelector }
                    ?.selectedItem
                    ?.identifierAsString
            // Slider values keep the slider's own number type here and are converted only where
            // the request needs an integer.
            val maxNewTokens =
                (uiSettings.find { it is UISettingsSliderV2 && it.type == UIImageGenerationSettingsType.LLM_MAX_NEW_TOKENS }
                    .let { it as? UISettingsSliderV2 }
                    ?.getCurrentValue())
            val temperature =
                (uiSettings.find { it is UISettingsSliderV2 && it.type == UIImageGenerationSettingsType.LLM_TEMPERATURE }
                    .let { it as? UISettingsSliderV2 }
                    ?.getCurrentValue())
            val topP =
                (uiSettings.find { it is UISettingsSliderV2 && it.type == UIImageGenerationSettingsType.LLM_TOP_P }
                    .let { it as? UISettingsSliderV2 }
                    ?.getCurrentValue())
            val minP =
                (uiSettings.find { it is UISettingsSliderV2 && it.type == UIImageGenerationSettingsType.LLM_MIN_P }
                    .let { it as? UISettingsSliderV2 }
                    ?.getCurrentValue())
            val topK =
                (uiSettings.find { it is UISettingsSliderV2 && it.type == UIImageGenerationSettingsType.LLM_TOP_K }
                    .let { it as? UISettingsSliderV2 }
                    ?.getCurrentValue())
            val repetition =
                (uiSettings.find { it is UISettingsSliderV2 && it.type == UIImageGenerationSettingsType.LLM_REPETITION }
                    .let { it as? UISettingsSliderV2 }
                    ?.getCurrentValue())
            // Fields whose control was absent are passed as null; response_token_length and top_k
            // are cut to Int, dropping any fractional part, so a top K slider at 40.6 is sent as
            // 40.
            chatRepository.updateChatConfig(
                uuid = chatUUID, request = YoChatConfigRequest(
                    llmparams_preset_uuid = parametersPresetUUID,
                    llmsys_preset_uuid = modelUUID,
                    repetition_penalty = repetition,
                    response_token_length = maxNewTokens?.toInt(),
                    system_prompt = systemPrompt,
                    temperature = temperature,
                    top_k = topK?.toInt(),
                    top_p = topP,
                    min_p = minP
                )
            )
        }
    }

    /**
     * Collects preset fields from the same kind of control list and saves them as a preset, with
     * no dispatcher switch, so it runs in the caller's coroutine context.
     */
    suspend fun applyPresetSettingsUseCase(
        presetUUID: String?,
        uiSettings: ArrayList<Any>
    ): UIResultWrapper<Boolean> {
        val name =
            uiSettings.find { it is UIPostCreationInputField && it.type == InputFieldType.PRESET_NAME }
                .let { it as? UIPostCreationInputField }
                ?.inputValue
        val description =
            uiSettings.find { it is UIPostCreationInputField && it.type == InputFieldType.PRESET_DESCRIPTION }
                .let { it as? UIPostCreationInputField }
                ?.inputValue
        // Unlike the chat path, the model comes from the LLM_MODEL selector and must be an
        // LLMModel; the UUID of its first listed version is used, so an empty version list or a
        // selected item of another type gives null.
        val modelUUID =
            uiSettings.find { it is UISettingsSelector && it.type == UIImageGenerationSettingsType.LLM_MODEL }
                .let { it as? UISettingsSelector }
                .let { it?.selectedItem as? LLMModel }
                ?.llm_versions
                ?.firstOrNull()
                ?.uuid
        val systemPrompt =
            uiSettings.find { it is UIPostCreationInputField && it.type == InputFieldType.LLM_SYSTEM_PROMPT }
                .let { it as? UIPostCreationInputField }
                ?.inputValue
        val maxNewTokens =
            (uiSettings.find { it is UISettingsSliderV2 && it.type == UIImageGenerationSettingsType.LLM_MAX_NEW_TOKENS }
                .let { it as? UISettingsSliderV2 }
                ?.getCurrentValue())
        val temperature =
            (uiSettings.find { it is UISettingsSliderV2 && it.type == UIImageGenerationSettingsType.LLM_TEMPERATURE }
                .let { it as? UISettingsSliderV2 }
                ?.getCurrentValue())
        val topP =
            (uiSettings.find { it is UISettingsSliderV2 && it.type == UIImageGenerationSettingsType.LLM_TOP_P }
                .let { it as? UISettingsSliderV2 }
                ?.getCurrentValue())
        val minP =
            (uiSettings.find { it is UISettingsSliderV2 && it.type == UIImageGenerationSettingsType.LLM_MIN_P }
                .let { it as? UISettingsSliderV2 }
                ?.getCurrentValue())
        val topK =
            (uiSettings.find { it is UISettingsSliderV2 && it.type == UIImageGenerationSettingsType.LLM_TOP_K }
                .let { it as? UISettingsSliderV2 }
                ?.getCurrentValue())
        val repetition =
            (uiSettings.find { it is UISettingsSliderV2 && it.type == UIImageGenerationSettingsType.LLM_REPETITION }
                .let { it as? UISettingsSliderV2 }
                ?.getCurrentValue())
        // The same slider conversions apply as in the chat update: token length and top K become
        // Int, while the others keep the slider's value.
        val data = YoChatPresetCreation(
            name = name,
            description = description,
            llmversion_uuid = modelUUID,
            system_prompt = systemPrompt,
            temperature = temperature,
            response_token_length = maxNewTokens?.toInt(),
            top_p = topP,
            min_p = minP,
            top_k = topK?.toInt(),
            repetition_penalty = repetition
        )
        // A missing preset UUID means a new preset is created under a fresh UUID
        val chatPresetUUID = presetUUID ?: UUID.randomUUID().toString()
        // The branch tests the original presetUUID, not chatPresetUUID, because chatPresetUUID is
        // never null; a null input creates a preset under a random UUID, and any given UUID is
        // edited in place.
        return if (presetUUID == null) {
            chatRepository.createPreset(chatPresetUUID, data)
        } else {
            chatRepository.editPreset(chatPresetUUID, data)
        }

    }


}
