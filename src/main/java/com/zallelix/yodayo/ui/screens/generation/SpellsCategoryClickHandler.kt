/*
 * Handles a tap on a spell category by sending the spells row item, its categories and the current
 * search box text to the listener.
 */
package com.zallelix.yodayo.ui.screens.generation

import com.zallelix.yodayo.ui.model.imageGeneration.UIImageGeneratorSpellsContainer

internal class SpellsCategoryClickHandler(
    private val holder: ImageGenerationAdapter.SpellsContainerViewHolder,
    private val adapter: ImageGenerationAdapter,
) : (Int) -> Unit {
    override fun invoke(position: Int) {
        // A null or empty search field becomes an empty query string.
        val query = holder.binding.searchView.text.let { text ->
            if (text.isNullOrEmpty()) ""
            else text.toString()
        }
        val item = adapter.items[position] as UIImageGeneratorSpellsContainer
        adapter.listener.onSpellsCategoryClick(item, query, item.categories)
    }

}
