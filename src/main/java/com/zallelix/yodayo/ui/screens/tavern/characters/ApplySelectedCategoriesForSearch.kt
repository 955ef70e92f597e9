/*
 * Replaces the selected tags the same way, emptying them on null, but then reruns search with
 * lastSearchQuery instead of filtering the feed.
 */
package com.zallelix.yodayo.ui.screens.tavern.characters

internal suspend fun CharactersFeedViewModel.applySelectedCategoriesForSearch(
    selectedTags: List<String>?
) {
    if (selectedTags == null) {
        currentSelectedTags.clear()
    } else {
        currentSelectedTags.clear()
        currentSelectedTags.addAll(selectedTags)
    }

    search(
        true,
        lastSearchQuery,
        false
    )
}
