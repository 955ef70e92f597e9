/*
 * Handles the liked filter tap on the models container: it clears the saved search query, then
 * requests liked loras with likeSelected inverted.
 */
package com.zallelix.yodayo.ui.screens.generation

import com.zallelix.yodayo.ui.model.imageGeneration.UIImageGeneratorModelsContainer

internal class ModelsContainerLikedClick(private val adapter: ImageGenerationAdapter) :
    (Int) -> Unit {
    override fun invoke(position: Int) {
        val model = adapter.items[position] as UIImageGeneratorModelsContainer
        model.lastSearchQuery = ""
        adapter.listener.loadLikedLoras(false, !model.likeSelected)
    }
}
