package com.zallelix.yodayo.ui.screens.tavern.characterCreation

import com.zallelix.yodayo.ui.customViews.TagItem

/**
 * Copies the selected tags from tagsNSFW when nsfw is set, otherwise from tags.
 */
val CharacterCreationStep.Categories.getSelectedCategories: ArrayList<TagItem>
    get() {
        return if (nsfw) {
            ArrayList(tagsNSFW.filter {
                it.selected
            }.toList())
        } else {
            ArrayList(tags.filter {
                it.selected
            }.toList())
        }
    }
