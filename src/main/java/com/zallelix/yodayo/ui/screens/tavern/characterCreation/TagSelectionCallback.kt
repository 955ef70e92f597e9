/*
 * Runs after any tag tap and ignores which tag was clicked. It recounts all selected tags in the
 * view and sets the hint text and the action button from that count.
 */
package com.zallelix.yodayo.ui.screens.tavern.characterCreation

import com.zallelix.yodayo.R
import com.zallelix.yodayo.ui.customViews.TagItem
import com.zallelix.yodayo.ui.customViews.TagsView

class TagSelectionCallback(private val tagsView: TagsView, private val fragment: CharacterCreationFragment) : (TagItem) -> Unit {
    override fun invoke(clickedTag: TagItem) {
        val count = tagsView.getTags().count{it.selected}
        // Example: two selected tags give a count of 2, so the button is enabled; clearing the
        // last one gives 0, which disables it and asks for at least one.
        if (count > 0){
            fragment.binding.categoriesImport.tagsDescription.setText(R.string.Select_up_to_7)
            fragment.binding.actionBtn.isEnabled = true
        }
        else{
            fragment.binding.categoriesImport.tagsDescription.setText(R.string.Select_at_least_1)
            fragment.binding.actionBtn.isEnabled = false
        }
    }
}
