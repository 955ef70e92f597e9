/*
 * Loads a chat's image-generation settings and then their credit price, and publishes loading
 * state, settings, price and errors on four separate shared flows for the screen to collect.
 * getSettings drives the sequence. It turns loading on, fetches through the use case and turns
 * loading off. It then emits either the settings followed by a price request, or the error.
 */
package com.zallelix.yodayo.ui.screens.tavern.imageGen

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.zallelix.yodayo.rest.api.chat.YoChatRepository
import com.zallelix.yodayo.rest.api.imageGeneration.YoImageGenerationRepository
import com.zallelix.yodayo.ui.model.UIError
import com.zallelix.yodayo.ui.model.UIResultWrapper
import com.zallelix.yodayo.ui.useCases.chats.ImageInChatUseCase

import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

class ChatImageGenerationSettingsViewModel : ViewModel() {

    /**
     * The same imageGenerationRepository instance serves both the use case and updatePrice's
     * direct price call.
     */
    val imageGenerationRepository = YoImageGenerationRepository()
    val chatRepository = YoChatRepository()
    val imageInChatUseCase = ImageInChatUseCase(imageGenerationRepository, chatRepository)

    /**
     * These flows have no replay and no buffer. Emit waits for current collectors, and a value
     * emitted while nothing is collecting is dropped, so the screen must already be collecting
     * before getSettings runs.
     */
    private val _uiLoadingFlow = MutableSharedFlow<Boolean>()
    val uiLoadingFlow: SharedFlow<Boolean> = _uiLoadingFlow.asSharedFlow()

    private val _uiStateFlow = MutableSharedFlow<UIChatGenerationState>()
    val uiStateFlow: SharedFlow<UIChatGenerationState> = _uiStateFlow.asSharedFlow()

    private val _uiPriceUpdate = MutableSharedFlow<Int>()
    val uiPriceUpdate: SharedFlow<Int> = _uiPriceUpdate.asSharedFlow()

    private val _uiErrorFlow = MutableSharedFlow<UIError>()
    val uiErrorFlow: SharedFlow<UIError> = _uiErrorFlow.asSharedFlow()

    fun getSettings(chatUUID: String?, imageType: String?) {
        viewModelScope.launch {
            _uiLoadingFlow.emit(true)
            // A null chat UUID or image type reaches the use case as an empty string.
            val response = imageInChatUseCase.getImageSettingsForImageType(chatUUID.orEmpty(), imageType.orEmpty())
            if (response is UIResultWrapper.Success) {
                _uiLoadingFlow.emit(false)
                _uiStateFlow.emit(response.value)
                // The price is fetched in its own coroutine, started only after the settings state
                // has been emitted.
                updatePrice(chatUUID)
            } else if (response is UIResultWrapper.Error) {
                _uiLoadingFlow.emit(false)
                _uiErrorFlow.emit(response.error)
            }
        }
    }

    fun updatePrice(chatUUID: String?) {
        viewModelScope.launch {
            val request =
                ChatImageGenerationLocalManager.getTextToImageForRequest(chatUUID)
            val result = imageGenerationRepository.getPriceForGeneration(request)
            if (result is UIResultWrapper.Success) {
                // Missing credits in a successful result are published as 0. An error result emits
                // nothing on any flow, so price failures never reach uiErrorFlow.
                _uiPriceUpdate.emit(result.value.credits ?: 0)
            }
        }
    }
}
