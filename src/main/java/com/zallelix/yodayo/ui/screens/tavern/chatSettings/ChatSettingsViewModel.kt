/*
 * Connects the chat settings screen to the use cases that load and save settings. Each action
 * starts a coroutine in viewModelScope and calls one use case. A Success result goes to that
 * action's own flow, and an Error goes to uiErrorFlow. Both loaders emit on uiSettingsFlow, so a
 * collector cannot tell which request produced a list. The preset lookups are the exception: they
 * return synchronously on the caller's thread.
 */
package com.zallelix.yodayo.ui.screens.tavern.chatSettings

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zallelix.yodayo.rest.api.chat.YoChatRepository
import com.zallelix.yodayo.rest.api.llm.YoLlmRepository
import com.zallelix.yodayo.rest.api.llm.model.LLMParamPreset
import com.zallelix.yodayo.rest.api.llm.model.LLMPreset
import com.zallelix.yodayo.ui.model.UIError
import com.zallelix.yodayo.ui.model.UIResultWrapper
import com.zallelix.yodayo.ui.model.tavern.UILLMModel
import com.zallelix.yodayo.ui.useCases.chats.ApplyChatSettingsUseCase
import com.zallelix.yodayo.ui.useCases.chats.ChatUseCase
import com.zallelix.yodayo.ui.useCases.llm.LLmSettingsUseCase
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

class ChatSettingsViewModel : ViewModel() {

	/**
	 * These MutableSharedFlows have no replay or buffer, so emit suspends until every current
	 * collector takes the value. A value emitted while no collector is active is dropped.
	 */
	private val _uiSaveFlow = MutableSharedFlow<Boolean>()
	val uiSaveFlow: SharedFlow<Boolean> = _uiSaveFlow.asSharedFlow()

	/**
	 * Carries the creditCost of the model that was just applied, not a success flag.
	 */
	private val _uiSaveLLMFlow = MutableSharedFlow<Int>()
	val uiSaveLLMFlow: SharedFlow<Int> = _uiSaveLLMFlow.asSharedFlow()

	private val _uiSettingsFlow = MutableSharedFlow<ArrayList<Any>>()
	val uiSettingsFlow: SharedFlow<ArrayList<Any>> = _uiSettingsFlow.asSharedFlow()

	private val _uiErrorFlow = MutableSharedFlow<UIError>()
	val uiErrorFlow: SharedFlow<UIError> = _uiErrorFlow.asSharedFlow()

	/**
	 * One chatRepository is shared by chatUseCase and chatSettingsUseCase, and chatUseCase is also
	 * passed into llmSettingUseCase.
	 */
	val chatRepository = YoChatRepository()
	val chatUseCase = ChatUseCase(chatRepository)
	val llmRepository = YoLlmRepository()
	val llmSettingUseCase = LLmSettingsUseCase(llmRepository, chatUseCase)
	val chatSettingsUseCase = ApplyChatSettingsUseCase(chatRepository)

	fun getChatSettings(uuid: String?) {
		viewModelScope.launch {
			when (val result = llmSettingUseCase.getLLMSettingsForChat(uuid)) {
				is UIResultWrapper.Success -> {
					_uiSettingsFlow.emit(result.value)
				}
				is UIResultWrapper.Error -> {
					_uiErrorFlow.emit(result.error)
				}
			}
		}
	}

	fun getPresetSettings(chatUUID: String?, presetUUID: String?) {
		viewModelScope.launch {
			when (val result = llmSettingUseCase.getSettingsForUserPreset(chatUUID, presetUUID)) {
				is UIResultWrapper.Success -> {
					_uiSettingsFlow.emit(result.value)
				}
				is UIResultWrapper.Error -> {
					_uiErrorFlow.emit(result.error)
				}
			}
		}
	}

	fun getPresetByUUID(uuid: String?): LLMPreset? {
		return llmSettingUseCase.getPresetByUUID(uuid)
	}

	fun getPresetParamsByUUID(uuid: String?): LLMParamPreset? {
		return llmSettingUseCase.getPresetParamsByUUID(uuid)
	}

	fun applyChatSettings(chatUUID: String?, items: ArrayList<Any>) {
		viewModelScope.launch {
			// A null chat UUID is sent to the use case as an empty string.
			when (val result = chatSettingsUseCase.applySettingsForChat(chatUUID.orEmpty(), items)) {
				is UIResultWrapper.Success -> {
					_uiSaveFlow.emit(true)
				}
				is UIResultWrapper.Error -> {
					_uiErrorFlow.emit(result.error)
				}
			}
		}
	}

	fun applyLLMModel(chatUUID: String?, model: UILLMModel) {
		viewModelScope.launch {
			// The request body comes from the UI model. Its creditCost is emitted only after the
			// update succeeds.
			when (val result = chatUseCase.updateLLMModel(chatUUID.orEmpty(), model.getRequestBody())) {
				is UIResultWrapper.Success -> {
					_uiSaveLLMFlow.emit(model.creditCost)
				}
				is UIResultWrapper.Error -> {
					_uiErrorFlow.emit(result.error)
				}
			}
		}
	}

	fun applyPresetSettings(chatUUID: String?, presetUUID: String?, items: ArrayList<Any>) {
		viewModelScope.launch {
			when (val result = chatSettingsUseCase.applyPresetSettingsUseCase(presetUUID, items)) {
				is UIResultWrapper.Success -> {
					// Emits the use case's own Boolean, which can be false. applyChatSettings, by
					// contrast, always emits true on success.
					_uiSaveFlow.emit(result.value)
				}
				is UIResultWrapper.Error -> {
					_uiErrorFlow.emit(result.error)
				}
			}
		}
	}
}
