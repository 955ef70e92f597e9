/*
 * Reports a chosen preset, or a request for its options dialog anchored at a view.
 */
package com.zallelix.yodayo.ui.screens.tavern.userPresets

import android.view.View
import com.zallelix.yodayo.ui.model.chat.UIUserPreset

// presets 액션에 대한 콜백
interface IUserPresetListener {
    fun setupUserPreset(preset: UIUserPreset)
    fun showPresetOptionDialog(anchorView: View, preset: UIUserPreset)
}
