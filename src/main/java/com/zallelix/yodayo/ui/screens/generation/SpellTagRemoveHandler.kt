/*
 * When a spell tag is removed, finds the spell in the spells list whose uuid matches the tag and
 * reports it to the listener, or null if none matches.
 */
package com.zallelix.yodayo.ui.screens.generation

import com.zallelix.yodayo.ui.customViews.TagItem
import com.zallelix.yodayo.ui.model.imageGeneration.UIImageGeneratorModel

internal class SpellTagRemoveHandler(private val adapter: ImageGenerationAdapter) :
    (TagItem) -> Unit {
    override fun invoke(tag: TagItem) {
        val spell = adapter.spellsAdapter.items.find {
            it as UIImageGeneratorModel
            it.uuid == tag.identifier
        } as UIImageGeneratorModel?
        adapter.listener.onSpellRemoved(tag.identifier, spell)
    }
}
