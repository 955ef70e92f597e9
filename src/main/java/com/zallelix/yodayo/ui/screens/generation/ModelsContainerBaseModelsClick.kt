/*
 * Forwards a base-models category tap to the listener, passing both the models container at that
 * position and its baseModelsCategories.
 */
package com.zallelix.yodayo.ui.screens.generation

import com.zallelix.yodayo.ui.model.imageGeneration.UIImageGeneratorModelsContainer

internal class ModelsContainerBaseModelsClick(private val adapter: ImageGenerationAdapter) :
    (Int) -> Unit {
    override fun invoke(position: Int) {
        val model = adapter.items[position] as UIImageGeneratorModelsContainer
        adapter.listener.onBaseModelsCategoryClick(model, model.baseModelsCategories)
    }
}
