/*
 * Loads a chat's user presets and lets the screen switch the creator-preset setting, pick a preset
 * or delete one, reporting results through shared flows. All use cases are built on one chat
 * repository, and CharacterPresetsUseCase combines the chat, character-detail and user-profile use
 * cases. initPresets reads selectedPresetType and, on success, emits the preset list and then the
 * creator-preset flag read from presetsUseCase.currentChat after the load. Every failure goes to
 * uiErrorFlow. The write calls go straight to the repository and never re-emit the preset list.
 */
package com.zallelix.yodayo.ui.screens.tavern.userPresets

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.google.gson.JsonObject
import com.zallelix.yodayo.rest.api.chat.YoChatRepository
import com.zallelix.yodayo.rest.api.tavern.YoTavernRepository
import com.zallelix.yodayo.ui.model.UIError
import com.zallelix.yodayo.ui.model.UIResultWrapper
import com.zallelix.yodayo.ui.model.chat.UIUserPreset
import com.zallelix.yodayo.ui.useCases.characters.RequestCharacterDetailsUseCase
import com.zallelix.yodayo.ui.useCases.chats.ApplyChatSettingsUseCase
import com.zallelix.yodayo.ui.useCases.chats.CharacterPresetsUseCase
import com.zallelix.yodayo.ui.useCases.chats.ChatUseCase
import com.zallelix.yodayo.ui.useCases.user.RequestUserProfileUseCase

import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

class UserPresetsViewModel : ViewModel() {

    private val requestUserProfileUseCase = RequestUserProfileUseCase()
    private val chatRepository = YoChatRepository()
    private val chatUseCase = ChatUseCase(chatRepository)
    private val tavernRepository = YoTavernRepository()
    private val characterUseCase = RequestCharacterDetailsUseCase(tavernRepository)
    /**
     * This depends on the three use cases declared above, so those fields must stay before it,
     * because Kotlin initializes properties in declaration order.
     */
    private val presetsUseCase = CharacterPresetsUseCase(
        chatUseCase, characterUseCase, requestUserProfileUseCase
    )

    /**
     * These flows are created with no replay, so a value emitted while nothing collects is
     * dropped. Collectors must be active before initPresets or the write calls run.
     */
    private val _uiPresetUsageUpdateFlow: MutableSharedFlow<Boolean> =
        MutableSharedFlow<Boolean>()
    val uiPresetUsageUpdateFlow: SharedFlow<Boolean> = _uiPresetUsageUpdateFlow.asSharedFlow()

    private val _uiChatPersonaUpdateFlow: MutableSharedFlow<Boolean> =
        MutableSharedFlow<Boolean>()
    val uiChatPersonaUpdateFlow: SharedFlow<Boolean> = _uiChatPersonaUpdateFlow.asSharedFlow()

    private val _uiErrorFlow: MutableSharedFlow<UIError> =
        MutableSharedFlow<UIError>()
    val uiErrorFlow: SharedFlow<UIError> = _uiErrorFlow.asSharedFlow()

    private val _uiPresetsFlow: MutableSharedFlow<ArrayList<UIUserPreset>> =
        MutableSharedFlow<ArrayList<UIUserPreset>>()
    val uiPresetsFlow: SharedFlow<ArrayList<UIUserPreset>> = _uiPresetsFlow.asSharedFlow()

    /**
     * initPresets reads this when its coroutine starts. It stays MINE until requestSavedPresets
     * changes it.
     */
    var selectedPresetType: UserPresetType = UserPresetType.MINE

    /**
     * This is public and built on the same repository instance that the write methods below use.
     */
    val chatSettingsUseCase = ApplyChatSettingsUseCase(chatRepository)

    /**
     * force goes straight to loadPresets. requestSavedPresets always passes false here.
     */
    fun initPresets(chatUUID: String?, force: Boolean) {
        viewModelScope.launch {
            val result = presetsUseCase.loadPresets(
                force,
                selectedPresetType,
                chatUUID
            )
            when (result) {
                is UIResultWrapper.Success -> {
                    _uiPresetsFlow.emit(result.value)
                    // Report whether the current chat uses the creator's preset
                    val usePresetResult = presetsUseCase.currentChat?.use_creator_preset ?: false
                    _uiPresetUsageUpdateFlow.emit(usePresetResult)
                }

                is UIResultWrapper.Error -> {
                    _uiErrorFlow.emit(result.error)
                }
            }
        }
    }

    fun requestSavedPresets(chatUUID: String?, presetType: UserPresetType) {
        // The type is set before launching so the new load uses the requested type.
        selectedPresetType = presetType
        initPresets(chatUUID, false)
    }

    fun enableUserPreset(chatUUID: String?, enable: Boolean) {
        viewModelScope.launch {
            val request = JsonObject()
            request.addProperty("use_creator_preset", enable)
            // A null chatUUID is sent as an empty string.
            val updateResult = chatRepository.updateChatProperties(chatUUID.orEmpty(), request)
            // Success emits nothing; a failure puts the switch back to the state the server kept.
            when (updateResult) {
                is UIResultWrapper.Success -> {}
                is UIResultWrapper.Error -> {
                    _uiPresetUsageUpdateFlow.emit(!enable)
                    _uiErrorFlow.emit(updateResult.error)
                }
            }
        }
    }

    fun selectPreset(chatUUID: String?, preset: UIUserPreset) {
        viewModelScope.launch {
            // The request body comes from the preset itself. On success the preset list and usage
            // flag stay as last emitted.
            val result = chatRepository.updateChatProperties(chatUUID.orEmpty(), preset.getEnableRequest())
            when (result) {
                is UIResultWrapper.Success -> {}
                is UIResultWrapper.Error -> {
                    _uiErrorFlow.emit(result.error)
                }
            }
        }
    }

    fun removePreset(preset: UIUserPreset) {
        viewModelScope.launch {
            // Deletes by the preset's raw uuid, sending null as an empty string. The list is not
            // reloaded here, so the screen keeps showing the last emitted list until initPresets
            // runs again.
            val result = chatRepository.deletePreset(preset.raw.uuid.orEmpty())
            when (result) {
                is UIResultWrapper.Success -> {}
                is UIResultWrapper.Error -> {
                    _uiErrorFlow.emit(result.error)
                }
            }
        }
    }
}
