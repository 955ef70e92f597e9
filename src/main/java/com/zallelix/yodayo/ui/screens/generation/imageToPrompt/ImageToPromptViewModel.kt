/*
 * Runs an image-to-prompt lookup in viewModelScope and reports it through three shared flows:
 * loading state, the resulting prompt and errors. getPromptForImage emits true on the loading
 * flow, waits for the use case, then branches on the result wrapper. On success it emits the
 * prompt before clearing loading; on error it clears loading before emitting the error.
 */
package com.zallelix.yodayo.ui.screens.generation.imageToPrompt

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.zallelix.yodayo.rest.api.files.YoFileRepository
import com.zallelix.yodayo.rest.api.files.model.YoInputImagePromptResponse
import com.zallelix.yodayo.ui.model.UIError
import com.zallelix.yodayo.ui.model.UIResultWrapper
import com.zallelix.yodayo.ui.model.postCreation.UIImportedMedia
import com.zallelix.yodayo.ui.useCases.imageToPrompt.ImageToPromptUseCase

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

class ImageToPromptViewModel: ViewModel() {

    val imageToPromptUseCase = ImageToPromptUseCase(YoFileRepository())

    /**
     * Created with no replay and no extra buffer, so emit waits for active collectors, and values
     * emitted while nothing collects are lost.
     */
    private val _uiLoadingFlow = MutableSharedFlow<Boolean>()
    val uiLoadingFlow: SharedFlow<Boolean> = _uiLoadingFlow.asSharedFlow()

    private val _uiPromptFlow = MutableSharedFlow<YoInputImagePromptResponse>()
    val uiPromptFlow: SharedFlow<YoInputImagePromptResponse> = _uiPromptFlow.asSharedFlow()

    private val _uiErrorFlow = MutableSharedFlow<UIError>()
    val uiErrorFlow: SharedFlow<UIError> = _uiErrorFlow.asSharedFlow()

    fun getPromptForImage(uiMedia: UIImportedMedia) {
        viewModelScope.launch{
            _uiLoadingFlow.emit(true)
            val toFetch = imageToPromptUseCase.getPromptForImage(uiMedia)
            when(toFetch) {
                is UIResultWrapper.Success -> {
                    // A Success carrying a null value emits no prompt, so collectors see only
                    // loading go back to false.
                    toFetch.value?.let { _uiPromptFlow.emit(it) }
                    _uiLoadingFlow.emit(false)
                }
                is UIResultWrapper.Error -> {
                    _uiLoadingFlow.emit(false)
                    _uiErrorFlow.emit(toFetch.error)
                }
            }
        }
    }
}
