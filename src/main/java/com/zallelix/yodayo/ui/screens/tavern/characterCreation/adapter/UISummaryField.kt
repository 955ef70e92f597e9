/*
 * Holds one summary row: a titled text tied to its step, an optional avatar shown according to
 * avatarVisibility, and a mutable expanded flag that starts collapsed.
 */
package com.zallelix.yodayo.ui.screens.tavern.characterCreation.adapter

import android.view.View
import androidx.annotation.StringRes
import androidx.databinding.Bindable
import com.zallelix.yodayo.ui.screens.tavern.characterCreation.CharacterCreationStep

class UISummaryField(
    val avatarVisibility: Int = View.GONE,
    val avatarUrl: Any? = null,
    @StringRes val title: Int,
    val content: String,
    val step: CharacterCreationStep,
    val avatarStep: CharacterCreationStep? = null
) {
    @Bindable
    var expanded = false
}
