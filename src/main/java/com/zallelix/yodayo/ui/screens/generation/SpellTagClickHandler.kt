/*
 * Passes a tapped spell tag straight to the adapter listener, with no lookup or state change.
 */
package com.zallelix.yodayo.ui.screens.generation

import com.zallelix.yodayo.ui.customViews.TagItem

internal class SpellTagClickHandler(private val adapter: ImageGenerationAdapter) :
    (TagItem) -> Unit {
    override fun invoke(tag: TagItem) {
        adapter.listener.onSpellTagClick(tag)
    }
}
