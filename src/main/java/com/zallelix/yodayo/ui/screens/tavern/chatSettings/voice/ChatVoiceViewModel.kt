/*
 * Builds the voice settings screen for the chat held in ChatSettingsStorage and sends the screen's
 * changes to the server. getVoicePriceInfo puts the TTS read-all switch first, then the chat's
 * characters, then an optional pricing header and the price entries, and emits that list on
 * uiStateFlow. selectVoice and changeTTSReadState each send one JSON property through
 * YoChatRepository and report a failure on uiErrorFlow. Every call runs in viewModelScope. Neither
 * shared flow replays, so a value emitted before anything collects it is lost.
 */
package com.zallelix.yodayo.ui.screens.tavern.chatSettings.voice

import android.view.View
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.gson.JsonObject
import com.zallelix.yodayo.R
import com.zallelix.yodayo.rest.api.chat.YoChatRepository
import com.zallelix.yodayo.ui.model.UIError
import com.zallelix.yodayo.ui.model.UIResultWrapper
import com.zallelix.yodayo.ui.model.UITitleSubtitle
import com.zallelix.yodayo.ui.model.chat.UIVoiceSpeaker
import com.zallelix.yodayo.ui.model.imageGeneration.settings.UISettingsSwitch
import com.zallelix.yodayo.ui.model.imageGeneration.settings.UISwitchType
import com.zallelix.yodayo.ui.model.tavern.UICharacter
import com.zallelix.yodayo.ui.screens.tavern.chatSettings.ChatSettingsStorage
import com.zallelix.yodayo.ui.useCases.voice.ChatVoiceUseCase
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

class ChatVoiceViewModel : ViewModel() {

    /**
     * The list is typed Any because it mixes switches, characters, titles and price entries in
     * display order.
     */
    private val _uiStateFlow: MutableSharedFlow<ArrayList<Any>> = MutableSharedFlow()
    val uiStateFlow = _uiStateFlow.asSharedFlow()

    private val _uiErrorFlow: MutableSharedFlow<UIError> = MutableSharedFlow()
    val uiErrorFlow = _uiErrorFlow.asSharedFlow()

    private val chatRepository = YoChatRepository()
    val voiceUseCase = ChatVoiceUseCase(chatRepository)

    fun getVoicePriceInfo() {
        viewModelScope.launch {
            val items: ArrayList<Any> = arrayListOf()
            // A null saved chat gives a switch set to false and no character rows.
            val savedChat = ChatSettingsStorage.savedChat
            items.add(
                UISettingsSwitch(
                    switchType = UISwitchType.TTS_READ_ALL,
                    switchValue = savedChat?.tts_read_all ?: false
                )
            )
            items.addAll(
                savedChat?.characters?.map{ UICharacter(it) } ?: emptyList()
            )
            when (val result = voiceUseCase.getVoicePriceInfo()) {
                is UIResultWrapper.Success -> {
                    // Only the header depends on titleVisibility; the prices are added either way.
                    if (result.value.titleVisibility == View.VISIBLE)
                        items.add(
                            UITitleSubtitle(
                                R.string.Voice_Pricing,
                                result.value.title
                            )
                        )
                    items.addAll(result.value.prices)
                    _uiStateFlow.emit(items)
                }
                is UIResultWrapper.Error -> {
                    // On failure the switch and characters are still shown without pricing, and
                    // nothing is sent to uiErrorFlow.
                    _uiStateFlow.emit(items)
                }
            }
        }
    }

    fun selectVoice(
        characterUUID: String,
        selectedVoice: UIVoiceSpeaker
    ) {
        viewModelScope.launch {
            // A null chat uuid becomes an empty string, and the request is still sent.
            val chatUUID = ChatSettingsStorage.savedChat?.uuid
            val params = JsonObject().also {
                // Only the uuid of the selected speaker goes to the server.
                it.addProperty("chat_speaker_uuid", selectedVoice.raw.uuid)
            }
            when (val result = chatRepository.updateCharacterProperties(
                chatUUID = chatUUID.orEmpty(),
                characterUUID = characterUUID,
                request = params
            )) {
                is UIResultWrapper.Success -> Unit
                is UIResultWrapper.Error -> {
                    _uiErrorFlow.emit(result.error)
                }
            }
        }
    }

    fun changeTTSReadState(item: UISettingsSwitch) {
        viewModelScope.launch {
            val chatUUID = ChatSettingsStorage.savedChat?.uuid
            val params = JsonObject().also {
                // The switch's current value is sent, so the caller must already have flipped it;
                // the revert below relies on this.
                it.addProperty("tts_read_all", item.switchValue.get())
            }
            when (val result = chatRepository.updateChatProperties(
                uuid = chatUUID.orEmpty(),
                request = params
            )) {
                is UIResultWrapper.Success -> Unit
                is UIResultWrapper.Error -> {
                    // revert the switch since the server rejected the change
                    item.changeValue(!item.switchValue.get())
                    _uiErrorFlow.emit(result.error)
                }
            }
        }
    }

}
