/*
 * When more spells are requested, continues either the plain spell listing or the active search,
 * depending on the container row's last query.
 */
package com.zallelix.yodayo.ui.screens.generation

import com.zallelix.yodayo.ui.model.imageGeneration.UIImageGeneratorSpellsContainer
import com.zallelix.yodayo.yoUtils.recyclerView.YoPaginationListener

class SpellsPaginationListener(private val adapter: ImageGenerationAdapter) : YoPaginationListener {
    override fun loadMore() {
        val index = adapter.spellsContainerIndex
        // A negative index means there is no spells container row, so nothing is loaded.
        if (index < 0) return
        val spellsContainer = adapter.items[index] as UIImageGeneratorSpellsContainer
        // An empty last query means no search is active, so the plain listing is loaded further;
        // otherwise the same query and category are sent again.
        if (spellsContainer.lastSearchQuery.isEmpty()) {
            adapter.listener.loadMoreSpells()
        } else {
            adapter.listener.searchSpells(
                spellsContainer.lastSearchQuery,
                spellsContainer.selectedCategory.identifierAsString,
            )
        }
    }
}
