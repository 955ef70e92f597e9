/*
 * On a tap in the spells row, asks the listener to load liked loras with the item's likeSelected
 * flag inverted, so repeated taps toggle the filter.
 */
package com.zallelix.yodayo.ui.screens.generation

import com.zallelix.yodayo.ui.model.imageGeneration.UIImageGeneratorSpellsContainer

internal class LikedLorasHandler(private val adapter: ImageGenerationAdapter) : (Int) -> Unit {
    override fun invoke(position: Int) {
        val item = adapter.items[position] as UIImageGeneratorSpellsContainer
        adapter.listener.loadLikedLoras(true, !item.likeSelected)
    }
}
