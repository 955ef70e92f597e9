/*
 * Loads the video generation history page by page and deletes entries. Each loaded page goes to
 * uiStateFlow and each failure to uiErrorFlow. Both are SharedFlows with no replay, so only
 * collectors active at emit time receive a value. The canMakeQuery flag stops loadMore from
 * starting while a request is running.
 */
package com.zallelix.yodayo.ui.screens.aiVideo.history

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.zallelix.yodayo.rest.api.aiVideo.YoVideoGenerationRepository
import com.zallelix.yodayo.ui.model.UIError
import com.zallelix.yodayo.ui.model.UIPaginatedPage
import com.zallelix.yodayo.ui.model.UIResultWrapper
import com.zallelix.yodayo.ui.model.imageGeneration.history.UIImageGenerationHistory
import com.zallelix.yodayo.ui.useCases.aiVideo.RequestVideoHistoryUseCase

import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

class VideoGenerationHistoryVideModel : ViewModel() {
    val videoGenerationRepository = YoVideoGenerationRepository()
    val requestVideoHistoryUseCase: RequestVideoHistoryUseCase =
        RequestVideoHistoryUseCase(videoGenerationRepository)

    private val _uiErrorFlow = MutableSharedFlow<UIError>()
    val uiErrorFlow: SharedFlow<UIError> = _uiErrorFlow.asSharedFlow()

    private val _uiStateFlow = MutableSharedFlow<UIPaginatedPage<UIImageGenerationHistory>>()
    val uiStateFlow: SharedFlow<UIPaginatedPage<UIImageGenerationHistory>> = _uiStateFlow.asSharedFlow()

    /**
     * Cleared when a request starts and set back only on success. After an error it stays false,
     * so loadMore returns early until a later refresh succeeds.
     */
    var canMakeQuery: Boolean = true

    fun removeByUUID(uuid: String?) {
        if (uuid == null) return

        viewModelScope.launch {
            val result = videoGenerationRepository.removeVideo(uuid)

            // A successful delete emits nothing, so the shown page is not updated here; only a
            // failure is reported, through uiErrorFlow.
            if (result is UIResultWrapper.Success) {

            } else if (result is UIResultWrapper.Error) {
                _uiErrorFlow.emit(result.error)
            }
        }
    }

    fun refresh() {
        // Refresh does not check the flag, so it can start while a loadMore is still running.
        canMakeQuery = false

        viewModelScope.launch {
            val result = requestVideoHistoryUseCase.refresh()

            if (result is UIResultWrapper.Success) {
                canMakeQuery = true

                _uiStateFlow.emit(result.value)
            } else if (result is UIResultWrapper.Error) {
                _uiErrorFlow.emit(result.error)
            }
        }
    }

    fun loadMore() {
        if (canMakeQuery == false) return
        // Stops once the use case's pagination reports no further page.
        if (requestVideoHistoryUseCase.pagePagination.canLoadMore == false) return

        canMakeQuery = false

        viewModelScope.launch {
            val result = requestVideoHistoryUseCase.get()

            if (result is UIResultWrapper.Success) {
                canMakeQuery = true

                _uiStateFlow.emit(result.value)
            } else if (result is UIResultWrapper.Error) {
                _uiErrorFlow.emit(result.error)
            }
        }
    }
}
