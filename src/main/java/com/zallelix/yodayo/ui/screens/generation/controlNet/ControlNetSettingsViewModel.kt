/*
 * Runs the control-net use case for a settings screen and publishes results on three shared flows:
 * screen state, processing output and errors. Each call launches in viewModelScope, so pending
 * work is cancelled when the ViewModel is cleared. The flows keep no replay, so a value reaches
 * only collectors that are active when it is emitted. `canMakeActions` reads false while a process
 * run is pending, and `lastSettings` holds whatever list the screen last passed to `saveState`.
 */
package com.zallelix.yodayo.ui.screens.generation.controlNet

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zallelix.yodayo.rest.api.files.YoFileRepository
import com.zallelix.yodayo.rest.api.imageGeneration.YoImageGenerationRepository
import com.zallelix.yodayo.storages.imageGenerationManager.ImageGenerationManager
import com.zallelix.yodayo.ui.model.UIError
import com.zallelix.yodayo.ui.model.UIResultWrapper
import com.zallelix.yodayo.ui.model.imageGeneration.UIControlNetTypeSettings
import com.zallelix.yodayo.ui.useCases.textToImage.ControlNetUseCase
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

class ControlNetSettingsViewModel: ViewModel() {

    /**
     * This refers to a shared object rather than a new instance, so the use case works on the same
     * state as other users of it.
     */
    val imageGenManager = ImageGenerationManager
    val imageGenerationRepository = YoImageGenerationRepository()
    val filerRepository = YoFileRepository()
    val controlNetUseCase = ControlNetUseCase(
        localeManager = imageGenManager,
        imageGenerationRepository = imageGenerationRepository,
        fileRepository = filerRepository
    )

    // api state manager
    var canMakeActions = true

    /**
     * Holds the list that was passed in, not a copy, so later changes the caller makes to that
     * list show up here.
     */
    var lastSettings: ArrayList<Any>? = null

    // current control net processing data
    private val _uiControlProcessFlow = MutableSharedFlow<UIControlNetTypeSettings>()
    val uiControlProcessFlow: SharedFlow<UIControlNetTypeSettings> = _uiControlProcessFlow.asSharedFlow()

    // main control nets
    private val _uiControlNetFlow = MutableSharedFlow<UIControlNetsData>()
    val uiControlNetFlow: SharedFlow<UIControlNetsData> = _uiControlNetFlow.asSharedFlow()

    // main error flow for control net usecase
    private val _uiErrorFlow = MutableSharedFlow<UIError>()
    val uiErrorFlow: SharedFlow<UIError> = _uiErrorFlow.asSharedFlow()

    // get control net data
    fun getControlNetData(firstSection: Boolean, edit: Boolean) {
        viewModelScope.launch {
            when(val result = controlNetUseCase.getStateData(firstSection, edit)) {
                is UIResultWrapper.Success -> {
                    _uiControlNetFlow.emit(result.value)
                }
                is UIResultWrapper.Error -> {
                    _uiErrorFlow.emit(result.error)
                }
            }
        }
    }

    fun runControlNetProcess(settings: UIControlNetTypeSettings) {
        viewModelScope.launch {
            // Cleared before the suspending call and set back on both outcomes, before the emit,
            // so collectors already see it as true when they receive the result.
            canMakeActions = false
            when(val result = controlNetUseCase.runProcess(settings)) {
                is UIResultWrapper.Success -> {
                    canMakeActions = true
                    _uiControlProcessFlow.emit(result.value)
                }
                is UIResultWrapper.Error -> {
                    canMakeActions = true
                    _uiErrorFlow.emit(result.error)
                }
            }
        }
    }

    /** save current last state */
    fun saveState(items: ArrayList<Any> ) {
        lastSettings = items
    }

    fun hasSavedState(): Boolean {
        // True only for a non-null list with at least one entry; a saved empty list gives false.
        return  !(lastSettings == null || lastSettings.isNullOrEmpty())
    }
}
