/*
 * Loads the details of one generated image and reapplies its settings for a new generation,
 * reporting results to the screen through three shared flows. getImage passes a uuid to
 * RequestImageInfoUseCase and emits either the item list or the error. useSettingsForGeneration
 * passes a YoTextToImage, the held worker manager and a new repository to
 * ApplySettingsFromHistoryUseCase, then emits true or the error. Both run in viewModelScope, so
 * pending work stops when the view model is cleared.
 */
package com.zallelix.yodayo.ui.screens.generation.details

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.zallelix.yodayo.rest.api.imageGeneration.YoImageGenerationRepository
import com.zallelix.yodayo.rest.api.imageGeneration.model.YoTextToImage
import com.zallelix.yodayo.services.generationWorker.TextToImageWorkerManager
import com.zallelix.yodayo.ui.model.UIError
import com.zallelix.yodayo.ui.model.UIResultWrapper
import com.zallelix.yodayo.ui.useCases.textToImage.ApplySettingsFromHistoryUseCase
import com.zallelix.yodayo.ui.useCases.textToImage.RequestImageInfoUseCase

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

class ImageGenerationDetailsViewModel(
    private val workerManager: TextToImageWorkerManager
) : ViewModel() {

    fun getWorkerManager() = workerManager

    /**
     * With no replay or buffer, emit suspends until each current collector takes the value, and a
     * value emitted while nothing collects is lost, so the screen must collect before it calls
     * getImage.
     */
    private val _uiItemsFlow = MutableSharedFlow<ArrayList<Any>>()
    private val uiItemsFlow: SharedFlow<ArrayList<Any>> = _uiItemsFlow.asSharedFlow()
    fun getUiItemsFlow(): SharedFlow<ArrayList<Any>> {
        return uiItemsFlow
    }
    private val _uiErrorFlow = MutableSharedFlow<UIError>()
    private val uiErrorFlow: SharedFlow<UIError> = _uiErrorFlow.asSharedFlow()
    fun getUiErrorFlow(): SharedFlow<UIError> {
        return uiErrorFlow
    }
    /**
     * Carries only true, as a done signal; a failed apply goes to the error flow instead.
     */
    private val _uiApplySettingsFlow = MutableSharedFlow<Boolean>()
    private val uiApplySettingsFlow: SharedFlow<Boolean> = _uiApplySettingsFlow.asSharedFlow()
    fun getUiApplySettingsFlow(): SharedFlow<Boolean> {
        return uiApplySettingsFlow
    }

    fun getImage(uuid: String?) {
        // A null uuid returns at once, with no request and no emission on any flow.
        if (uuid == null) {
            return
        }

        viewModelScope.launch {

            when (val result = RequestImageInfoUseCase().getInfo(uuid)) {
                is UIResultWrapper.Success -> {
                    _uiItemsFlow.emit(result.value)
                }
                is UIResultWrapper.Error -> {
                    _uiErrorFlow.emit(result.error)
                }
            }
        }
    }
    fun useSettingsForGeneration(textToImage: YoTextToImage) {
        viewModelScope.launch {

            // A new use case and repository are built on each call rather than kept by the view
            // model.
            val asfhuc = ApplySettingsFromHistoryUseCase(workerManager, YoImageGenerationRepository())
            when (val result = asfhuc.apply(textToImage, true, false)) {
                is UIResultWrapper.Success -> {
                    _uiApplySettingsFlow.emit(true)
                }
                is UIResultWrapper.Error -> {
                    _uiErrorFlow.emit(result.error)
                }
            }
        }
    }
}
