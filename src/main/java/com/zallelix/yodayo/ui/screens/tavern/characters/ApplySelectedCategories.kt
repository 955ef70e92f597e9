/*
 * Replaces the view model's selected tags with the given list, or empties them on null, then runs
 * filterCharacters.
 */
package com.zallelix.yodayo.ui.screens.tavern.characters

internal suspend fun CharactersFeedViewModel.applySelectedCategories(
    selectedTags: List<String>?,
) {
    if (selectedTags == null) {
        currentSelectedTags.clear()
    } else {
        currentSelectedTags.clear()
        currentSelectedTags.addAll(selectedTags)
    }

    filterCharacters()
}
