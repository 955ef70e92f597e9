/*
 * Opens details for the selected model of the models container at a tapped position.
 */
package com.zallelix.yodayo.ui.screens.generation

import com.zallelix.yodayo.ui.model.imageGeneration.UIImageGeneratorModelsContainer

internal class ModelsContainerDetailsClick(private val adapter: ImageGenerationAdapter) :
    (Int) -> Unit {
    override fun invoke(position: Int) {
        // When selectedModel is null, the chain stops and showModelDetails is not called.
        adapter.items[position]
            .let { item -> item as UIImageGeneratorModelsContainer }
            .let { container -> container.selectedModel }?.let { model ->
                adapter.listener.showModelDetails(model)
            }
    }
}
