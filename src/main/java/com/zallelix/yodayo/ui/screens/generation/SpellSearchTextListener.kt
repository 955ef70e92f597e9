/*
 * Turns text changes in the spells row's search box into spell searches through the adapter
 * listener, limited to the row's selected category. Both callbacks read the holder's current
 * adapter position first and do nothing when it is NO_POSITION, for example after the row has been
 * removed.
 */
package com.zallelix.yodayo.ui.screens.generation

import androidx.recyclerview.widget.RecyclerView
import com.zallelix.yodayo.ui.model.imageGeneration.UIImageGeneratorSpellsContainer
import com.zallelix.yodayo.yoUtils.delayedTextWatcher.ITextChangeListener

class SpellSearchTextListener(
    private val holder: ImageGenerationAdapter.SpellsContainerViewHolder,
    private val adapter: ImageGenerationAdapter,
) : ITextChangeListener {
    override fun onTextChanged(value: String) {
        val position = holder.bindingAdapterPosition
        if (position != RecyclerView.NO_POSITION) {
            val item = adapter.items[position] as UIImageGeneratorSpellsContainer
            // Skips the request when the text equals the query last searched, so typing the same
            // text again sends nothing.
            if (item.lastSearchQuery != value)
                adapter.listener.searchSpells(value, item.selectedCategory.identifierAsString)
        }
    }

    override fun onClearClick() {
        super.onClearClick()
        val position = holder.bindingAdapterPosition
        if (position != RecyclerView.NO_POSITION) {
            val item = adapter.items[position] as UIImageGeneratorSpellsContainer
            // Clearing always searches with an empty query, even if the last query was already
            // empty.
            adapter.listener.searchSpells("", item.selectedCategory.identifierAsString)
        }
    }
}
