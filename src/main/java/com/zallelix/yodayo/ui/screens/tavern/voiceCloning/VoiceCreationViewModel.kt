/*
 * Loads the state for voice recording, builds the item list for a recorded file and uploads it,
 * publishing each result on its own shared flow. getInitialState fetches the state once and caches
 * it, getFullInfoState emits items for a file path, and uploadVoice wraps the upload in loading
 * true and false signals before reporting success or error.
 */
package com.zallelix.yodayo.ui.screens.tavern.voiceCloning

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.zallelix.yodayo.rest.api.tavern.YoVoiceRepository
import com.zallelix.yodayo.ui.model.UIError
import com.zallelix.yodayo.ui.model.UIResultWrapper
import com.zallelix.yodayo.ui.useCases.voice.VoiceCloningUseCase

import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

class VoiceCreationViewModel : ViewModel() {

    private var _recordState: UIVoiceRecordState = UIVoiceRecordState()

    /**
     * These flows have no replay or buffer, so an emission with no active collector is dropped;
     * collect them before calling the methods below.
     */
    private val _uiStateFlow = MutableSharedFlow<ArrayList<Any>>()
    val uiStateFlow: SharedFlow<ArrayList<Any>> = _uiStateFlow.asSharedFlow()

    private val _uiErrorFlow = MutableSharedFlow<UIError>()
    val uiErrorFlow: SharedFlow<UIError> = _uiErrorFlow.asSharedFlow()

    private val _uiSuccessCloningFlow = MutableSharedFlow<Boolean>()
    val uiSuccessCloningFlow: SharedFlow<Boolean> =
        _uiSuccessCloningFlow.asSharedFlow()

    private val _uiCloningLoadingFlow = MutableSharedFlow<Boolean>()
    val uiCloningLoadingFlow: SharedFlow<Boolean> =
        _uiCloningLoadingFlow.asSharedFlow()

    private val voiceCloneUseCase = VoiceCloningUseCase(YoVoiceRepository())

    // Set once the initial data has been loaded, so later calls reuse the cached state
    private var canUseSavedState: Boolean = false

    fun getInitialState() {
        viewModelScope.launch {
            // Once a load has succeeded, later calls re-emit the cached state without calling the
            // use case.
            if (canUseSavedState) {
                _uiStateFlow.emit(arrayListOf(_recordState))
            } else {
                when (val response = voiceCloneUseCase.getInitialDataForCloning(_recordState)) {
                    is UIResultWrapper.Success -> {
                        // Set only on success, so after an Error the next call tries the load
                        // again.
                        canUseSavedState = true
                        _recordState = response.value
                        _recordState.permissionsGranted()
                        _uiStateFlow.emit(arrayListOf(_recordState))
                    }
                    is UIResultWrapper.Error ->
                        _uiErrorFlow.emit(response.error)
                }
            }
        }
    }

    fun getFullInfoState(filePath: String) {
        viewModelScope.launch {
            // This has no error branch; the list from the use case is emitted as it is.
            _uiStateFlow.emit(voiceCloneUseCase.getVoiceCreationData(filePath))
        }
    }

    fun uploadVoice(items: ArrayList<Any>) {
        viewModelScope.launch {
            _uiCloningLoadingFlow.emit(true)
            when (val response = voiceCloneUseCase.uploadVoice(items)) {
                is UIResultWrapper.Success -> {
                    _uiCloningLoadingFlow.emit(false)
                    _uiSuccessCloningFlow.emit(response.value)
                }
                is UIResultWrapper.Error -> {
                    // Loading is set to false in both branches, before the outcome is emitted.
                    _uiCloningLoadingFlow.emit(false)
                    _uiErrorFlow.emit(response.error)
                }
            }
        }
    }

    /**
     * Returns the current cached object, which is replaced after the first successful load.
     */
    val recordState: UIVoiceRecordState get() = _recordState
}
