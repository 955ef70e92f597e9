/*
 * Loads generation settings as a list of UI items, pushes them through a shared flow, and writes
 * edited settings back to the store they came from. requestSettings records the source, and
 * saveCurrentSettings reads it to choose the generator store or the chat store. Video settings
 * have their own load and save path but use the same flow.
 */
package com.zallelix.yodayo.ui.screens.generation.settings

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zallelix.yodayo.storages.imageGenerationManager.ImageGenerationManager
import com.zallelix.yodayo.storages.imageGenerationManager.model.IGSettings
import com.zallelix.yodayo.storages.imageGenerationManager.model.getUIStateList
import com.zallelix.yodayo.storages.videoGenerationManager.VideoGenerationManager
import com.zallelix.yodayo.storages.videoGenerationManager.model.VideoGenerationSettings
import com.zallelix.yodayo.ui.model.imageGeneration.settings.UICustomCanvasSize
import com.zallelix.yodayo.ui.model.imageGeneration.settings.UIImageGenerationSettingsType
import com.zallelix.yodayo.ui.model.imageGeneration.settings.UISettingsSelector
import com.zallelix.yodayo.ui.screens.generation.modelPicker.ModelPickerSource
import com.zallelix.yodayo.ui.screens.tavern.imageGen.ChatImageGenerationLocalManager
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

class ImageGenerationSettingsViewModel : ViewModel() {

    /**
     * Set on each requestSettings call whose list has a canvas-size selector, even when the custom
     * item is then dropped from the emitted list; it is null if the list held no custom item.
     */
    var customCanvasSize: UICustomCanvasSize? = null

    val videoStorage = VideoGenerationManager

    val storage = ImageGenerationManager
    val chatStorage = ChatImageGenerationLocalManager

    /**
     * There is no replay, so a list emitted while nothing collects is lost.
     */
    private val _uiItemsFlow = MutableSharedFlow<ArrayList<Any>>()
    val uiItemsFlow: SharedFlow<ArrayList<Any>> = _uiItemsFlow.asSharedFlow()

    /**
     * Any value other than GENERATOR sends loads and saves to the chat store.
     */
    var mSource: String = "GENERATOR"

    fun requestSettings(source: String) {
        viewModelScope.launch {
            mSource = source
            val settingsList =
                if (source == "GENERATOR") storage.getSettingsList()
                else chatStorage.currentSettings.getUIStateList(ModelPickerSource.CHAT)

            val canvasSizeSelector = settingsList.firstOrNull { (it as? UISettingsSelector)?.type == UIImageGenerationSettingsType.CANVAS_SIZE } as? UISettingsSelector
            if (canvasSizeSelector != null) {
                customCanvasSize = settingsList.firstOrNull { it is UICustomCanvasSize } as? UICustomCanvasSize
                // The custom-size item stays in the list only when the selected identifier is
                // CUSTOM. For any other preset it is removed before emitting. A list without a
                // canvas-size selector is emitted unchanged.
                if (canvasSizeSelector.selectedItem?.identifierAsString != "CUSTOM") settingsList.removeIf { it is UICustomCanvasSize }
            }

            _uiItemsFlow.emit(settingsList)
        }
    }

    fun saveCurrentSettings(currentSettings: IGSettings) {
        viewModelScope.launch {
            // Follows the last requestSettings source, or GENERATOR if that was never called.
            if (mSource == "GENERATOR") storage.applySettings(currentSettings)
            else chatStorage.applySettings(currentSettings)
        }
    }

    fun requestVideoSettings() {
        viewModelScope.launch {
            val settingsList = videoStorage.getSettingsList()
            _uiItemsFlow.emit(settingsList)
        }
    }

    fun saveCurrentVideoSettings(currentVideoSettings: VideoGenerationSettings) {
        viewModelScope.launch {
            videoStorage.saveSettings(currentVideoSettings)
        }
    }
}
