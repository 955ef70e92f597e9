/*
 * Backs the upscale screen using the shared ImageGenerationManager object. requestUpscaleSettings
 * reads the upscale options, source size and scale factor from that storage and emits them on
 * uiItemsFlow. requestPrice can first write new upscale settings to the same storage, then asks
 * the price use case for a cost. A successful price goes to priceFlow and a failure to
 * uiErrorFlow. These are MutableSharedFlows with no replay, so the UI must already be collecting
 * when it calls a request method, or the emission is dropped.
 */
package com.zallelix.yodayo.ui.screens.generation.upscale

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.zallelix.yodayo.storages.imageGenerationManager.ImageGenerationManager
import com.zallelix.yodayo.storages.imageGenerationManager.model.IGSettings
import com.zallelix.yodayo.storages.imageGenerationManager.model.IGUpscaleSettings
import com.zallelix.yodayo.storages.imageGenerationManager.model.canvasHeight
import com.zallelix.yodayo.storages.imageGenerationManager.model.canvasWidth
import com.zallelix.yodayo.storages.imageGenerationManager.model.scaleFactorValue
import com.zallelix.yodayo.ui.model.UIError
import com.zallelix.yodayo.ui.model.UIResultWrapper
import com.zallelix.yodayo.ui.useCases.textToImage.RequestPriceForGenerationUseCase

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

class ImageGenerationUpscaleViewModel : ViewModel() {
    val priceUseCase = RequestPriceForGenerationUseCase()
    private var currentSettings: IGSettings? = null
    val storage = ImageGenerationManager
    private val _priceFlow = MutableSharedFlow<Int>()
    val priceFlow: SharedFlow<Int> = _priceFlow.asSharedFlow()
    private val _uiErrorFlow = MutableSharedFlow<UIError>()
    val uiErrorFlow: SharedFlow<UIError> = _uiErrorFlow.asSharedFlow()
    private val _uiItemsFlow = MutableSharedFlow<UIUpscaleStructure>()
    val uiItemsFlow: SharedFlow<UIUpscaleStructure> = _uiItemsFlow.asSharedFlow()

    fun requestUpscaleSettings() {
        viewModelScope.launch {
            val items = storage.getUpscaleSettingsList()
            val settings = storage.currentSettings
            // Prefer the original image size; fall back to the canvas size of the current settings
            val data = UIUpscaleStructure(
                width = storage.currentStateForUI.generation.originalWidth ?: settings.canvasWidth,
                height = storage.currentStateForUI.generation.originalHeigth
                    ?: settings.canvasHeight,
                scale = storage.currentUpscaleSettings.scaleFactorValue, items = items
            )
            currentSettings = settings
            _uiItemsFlow.emit(data)
        }
    }


    /**
     * Stores the settings without requesting a new price.
     */
    fun saveCurrentSettings(currentSettings: IGUpscaleSettings) {
        storage.applyUpscaleSettings(currentSettings)
    }

    /**
     * Applying the settings and requesting the price run in one coroutine, so the price is always
     * computed after the new settings are stored; a null argument prices whatever the storage
     * already holds.
     */
    fun requestPrice(currentSettings: IGUpscaleSettings? = null) {
        viewModelScope.launch {
            currentSettings?.let { storage.applyUpscaleSettings(it) }
            updatePrice()
        }
    }

    private suspend fun updatePrice(
    ) {

        // Hires-fix settings are excluded so the price covers only the upscale step; a result that
        // is neither Success nor Error emits nothing.
        val value = priceUseCase.request(includeHiresFixSettings = false, includeUpscaleSettings = true)
        if (value is UIResultWrapper.Success) {
            _priceFlow.emit(value.value)
        } else if (value is UIResultWrapper.Error) {
            _uiErrorFlow.emit(value.error)
        }
    }
}
