/*
 * Loads the two preset lists shown for a chat. It fetches the chat, then that chat's character,
 * turns the character's configs into author presets and the user's own presets into a second list,
 * marks the preset the chat has selected, and gives each preset an LLM model. Both lists live in
 * fields, and the same list objects are returned. A call with force false only returns what the
 * last forced load left, which is empty before any forced load.
 */
package com.zallelix.yodayo.ui.useCases.chats

import com.zallelix.yodayo.rest.api.chat.model.YoChatPreview
import com.zallelix.yodayo.rest.api.chat.model.characterUUID
import com.zallelix.yodayo.rest.api.chat.model.selectedCharacterConfig
import com.zallelix.yodayo.rest.api.tavern.model.YoTavernCharacter
import com.zallelix.yodayo.ui.model.UIResultWrapper
import com.zallelix.yodayo.ui.model.chat.UIUserPreset
import com.zallelix.yodayo.ui.screens.tavern.chatSettings.ChatSettingsStorage
import com.zallelix.yodayo.ui.screens.tavern.userPresets.UserPresetType
import com.zallelix.yodayo.ui.useCases.characters.RequestCharacterDetailsUseCase
import com.zallelix.yodayo.ui.useCases.user.RequestUserProfileUseCase

class CharacterPresetsUseCase(
    val chatUseCase: ChatUseCase,
    val characterUseCase: RequestCharacterDetailsUseCase,
    val userProfileUseCase: RequestUserProfileUseCase
) {
    val authorsPresets = arrayListOf<UIUserPreset>()
    val minePresets = arrayListOf<UIUserPreset>()

    private var currentCharacter: YoTavernCharacter? = null

    var currentChat: YoChatPreview? = null

    suspend fun loadPresets(
        force: Boolean,
        presetType: UserPresetType,
        chatUUID: String?
    ): UIResultWrapper<ArrayList<UIUserPreset>> {
        if (force.not()) {
            return UIResultWrapper.Success(value = returnSavedData(presetType))
        }

        val result = chatUseCase.getChatByUUID(chatUUID.orEmpty())
        // Returning here leaves both lists and currentChat as the previous load left them.
        if (result is UIResultWrapper.Error) return result
        val chat = (result as UIResultWrapper.Success<YoChatPreview>).value
        currentChat = chat

        // On a failed character lookup, currentCharacter keeps the character from the previous
        // load, so its configs are used again below.
        when (val character = characterUseCase.getRaw(chat?.characterUUID.orEmpty())) {
            is UIResultWrapper.Success -> {
                currentCharacter = character.value
            }
            else -> {}
        }

        val charactersConfigs = currentCharacter?.character_configs

        authorsPresets.clear()
        authorsPresets.addAll(charactersConfigs?.map { UIUserPreset(it) } ?: listOf())

        userProfileUseCase.getUserPresets().apply {
            // By this point authorsPresets has already been replaced, so this error leaves new
            // author presets next to the old user presets.
            if (this is UIResultWrapper.Error) return this
            minePresets.clear()
            minePresets.addAll((this as UIResultWrapper.Success<ArrayList<UIUserPreset>>).value)
        }

        val currentSelectedPreset = currentChat?.selectedCharacterConfig

        // Only the first preset in each list whose uuid matches the chat's selected config is
        // selected; the other presets are left unchanged.
        currentSelectedPreset?.let { selectedPresetUUID ->
            minePresets.find { it.raw.uuid == selectedPresetUUID }?.select(true)
            authorsPresets.find { it.raw.uuid == selectedPresetUUID }?.select(true)
        }

        minePresets.forEach {
            val llmModel = ChatSettingsStorage
                .getLLMModelByVersion(it.raw.llmversion?.uuid)
            it.fillModel(llmModel)
        }

        authorsPresets.forEach {
            val llmModel = ChatSettingsStorage
                .getLLMModelByVersion(it.raw.llmversion?.uuid)
            it.fillModel(llmModel)
        }

        authorsPresets.forEach { it.hideMenu() }

        return UIResultWrapper.Success(value = returnSavedData(presetType))
    }

    /**
     * Returns the live field list rather than a copy, so the next forced load changes what callers
     * hold.
     */
    fun returnSavedData(presetType: UserPresetType): ArrayList<UIUserPreset> {
        return when (presetType) {
            UserPresetType.AUTHOR -> authorsPresets
            UserPresetType.MINE -> minePresets
        }
    }
}
