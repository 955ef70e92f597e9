/*
 * Filters the spells already held in ImageGenerationManager's UI state, first by category and then
 * by a text query, off the main thread, and always wraps the outcome in Success.
 */
package com.zallelix.yodayo.ui.useCases.search

import com.zallelix.yodayo.storages.imageGenerationManager.ImageGenerationManager
import com.zallelix.yodayo.ui.model.UIResultWrapper
import com.zallelix.yodayo.ui.model.imageGeneration.UIImageGeneratorSpell

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

@Deprecated("new api")
class SearchSpellsUseCase {
    val storage = ImageGenerationManager

    suspend fun search(
        searchQuery: String?,
        category: String?
    ) = withContext(Dispatchers.IO) {
        val spellsByCategory = ArrayList<UIImageGeneratorSpell>()
        val allSpells = storage.currentStateForUI.spellsContainer.deprecatedSpells
        // A null category or "all" keeps every spell; "NSFW" keeps spells whose raw nsfw flag is
        // true, and any other value must equal raw.category exactly.
        if (category == null || category == "all") {
            spellsByCategory.addAll(allSpells)
        } else {
            allSpells.forEach { spell ->
                val isNsfw = category == "NSFW"
                if (isNsfw) {
                    if (spell.raw.nsfw == true) {
                        spellsByCategory.add(spell)
                    }
                } else {
                    if (spell.raw.category == category) {
                        spellsByCategory.add(spell)
                    }
                }
            }
        }
        val spellsByQuery = ArrayList<UIImageGeneratorSpell>()
        // The query is lowercased and matched with contains against each spell's searchIndex, and
        // a null or empty query skips this step; for example, category "NSFW" with query "Cat"
        // keeps NSFW spells whose index contains "cat".
        if (!searchQuery.isNullOrEmpty()) {
            spellsByCategory.forEach {
                if (it.searchIndex.contains(other = searchQuery.lowercase())) {
                    spellsByQuery.add(it)
                }
            }
            return@withContext UIResultWrapper.Success(spellsByQuery)
        }
        return@withContext UIResultWrapper.Success(spellsByCategory)
    }
}
