package com.zallelix.yodayo.storages.imageGenerationManager.model

import com.zallelix.yodayo.ui.model.imageGeneration.settings.ISelectableItem

/**
 * The upscaler name serves as both identifier and display name.
 */
class IGUpscaler(val upscaler: String): ISelectableItem{
    override val identifierAsString: String get() = upscaler
    override val displayName: Any get() = upscaler
}
