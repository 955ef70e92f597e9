/*
 * Pairs a step with its selected tags for one summary row, so an edit tap can lead back to that
 * step.
 */
package com.zallelix.yodayo.ui.screens.tavern.characterCreation.adapter

import androidx.databinding.Bindable
import com.zallelix.yodayo.ui.customViews.TagItem
import com.zallelix.yodayo.ui.screens.tavern.characterCreation.CharacterCreationStep

class UISummaryCategories(
    val step: CharacterCreationStep,
    @Bindable val selectedCategories: ArrayList<TagItem>
)
