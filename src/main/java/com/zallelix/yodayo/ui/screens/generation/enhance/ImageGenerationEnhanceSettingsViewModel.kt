/*
 * Lets a settings screen read, save and price enhance settings in one of two stores, picked by the
 * source string last passed to requestEnhanceSettings. That call records the source in mSource and
 * emits the enabled flag with the item list on uiItemsFlow. Later saveCurrentSettings and
 * requestPrice are routed by mSource. Prices are emitted on priceFlow and failures on uiErrorFlow.
 * These shared flows have no replay, so values emitted before the screen starts collecting are
 * lost.
 */
package com.zallelix.yodayo.ui.screens.generation.enhance

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zallelix.yodayo.rest.api.imageGeneration.YoImageGenerationRepository
import com.zallelix.yodayo.storages.imageGenerationManager.ImageGenerationManager
import com.zallelix.yodayo.storages.imageGenerationManager.model.IGEnhanceSettings
import com.zallelix.yodayo.storages.imageGenerationManager.model.uiStateList
import com.zallelix.yodayo.ui.model.UIError
import com.zallelix.yodayo.ui.model.UIResultWrapper
import com.zallelix.yodayo.ui.screens.tavern.imageGen.ChatImageGenerationLocalManager
import com.zallelix.yodayo.ui.useCases.textToImage.RequestPriceForGenerationUseCase
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

class ImageGenerationEnhanceSettingsViewModel : ViewModel() {
    val storage = ImageGenerationManager

    val chatStorage = ChatImageGenerationLocalManager
    val repository = YoImageGenerationRepository()

    private val _priceFlow = MutableSharedFlow<Int>()
    val priceFlow: SharedFlow<Int> = _priceFlow.asSharedFlow()
    private val _uiErrorFlow = MutableSharedFlow<UIError>()
    val uiErrorFlow: SharedFlow<UIError> = _uiErrorFlow.asSharedFlow()
    private val _uiItemsFlow = MutableSharedFlow<Pair<Boolean, ArrayList<Any>>>()
    val uiItemsFlow: SharedFlow<Pair<Boolean, ArrayList<Any>>> = _uiItemsFlow.asSharedFlow()
    /**
     * Defaults to the generator store. Any value other than "GENERATOR" or "CHAT" makes the
     * routing methods below do nothing.
     */
    var mSource = "GENERATOR"

    fun requestEnhanceSettings(source: String) {
        viewModelScope.launch {
            // The source is stored before the branch. An unknown source still changes where later
            // saves and price requests go, but it emits no items.
            mSource = source
            when(mSource) {
                "GENERATOR" -> {
                    val list = storage.getEnhanceSettingsList()
                    _uiItemsFlow.emit(Pair(storage.currentEnhanceSettings.enable, list))
                }
                "CHAT" -> {
                    val list = chatStorage.currentEnhanceSettings.uiStateList
                    _uiItemsFlow.emit(Pair(chatStorage.currentEnhanceSettings.enable, list))
                }
            }
        }
    }

    fun saveCurrentSettings(currentSettings: IGEnhanceSettings) {
        when(mSource) {
            "GENERATOR" -> storage.applyEnhanceSettings(currentSettings)
            "CHAT" -> chatStorage.applyEnhanceSettings(currentSettings)
        }
    }

    fun requestPrice(currentSettings: IGEnhanceSettings? = null) {
        viewModelScope.launch {
            // Applies the given settings to the routed store before asking for a price. With null,
            // the store is left unchanged.
            currentSettings?.let { saveCurrentSettings(it) }
            when(mSource) {
                "GENERATOR" -> updatePrice()
                "CHAT" -> updatePriceForChatImage()
            }
        }
    }

    private suspend fun updatePrice() {
        // A new use case is made on each call. Its success value is emitted directly as the price.
        val rpfguc = RequestPriceForGenerationUseCase()
        val result = rpfguc.request()
        when(result) {
            is UIResultWrapper.Success -> _priceFlow.emit(result.value)
            is UIResultWrapper.Error -> _uiErrorFlow.emit(result.error)
        }
    }

    private suspend fun updatePriceForChatImage() {
        val textToImage = ChatImageGenerationLocalManager.getTextToImageForRequest(null)
        val result = repository.getPriceForGeneration(textToImage)
        when(result) {
            is UIResultWrapper.Success -> _priceFlow.emit((result.value).credits ?: 0)
            is UIResultWrapper.Error -> _uiErrorFlow.emit(result.error)
        }
    }
}
