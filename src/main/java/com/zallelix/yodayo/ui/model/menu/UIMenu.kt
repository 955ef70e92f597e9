/*
 * Holds the observable state of one menu row for data binding, built from a UIMenuType. The init
 * block copies the type's icon and title, sets the switch value, applies the enabled state, and
 * chooses whether the switch or the right icon is shown. enabled and the four background setters
 * can be called later, and each change reaches the bound views through the observables.
 */
package com.zallelix.yodayo.ui.model.menu

import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableFloat
import androidx.databinding.ObservableInt
import com.zallelix.yodayo.R

class UIMenu(
    val type: UIMenuType,
    switchValue: Boolean = false,
    mEnabled: Boolean = true
) {
    /**
     * These are starting values only. init replaces the icon, title, switch value, alpha and both
     * visibilities, while background stays bg_base until a setter runs.
     */
    val icon = ObservableInt(R.drawable.ic_settings_24dp)
    val title = ObservableInt(R.string.Settings)
    val background = ObservableInt(R.drawable.bg_base)
    val alpha = ObservableFloat(1f)
    val switchVisibility = ObservableInt(View.GONE)
    val switchValue = ObservableBoolean(false)
    val switchEnabled = ObservableBoolean(false)
    val rightVisibility = ObservableInt(View.VISIBLE)

    init {
        icon.set(type.icon)
        title.set(type.title)
        this.switchValue.set(switchValue)
        enabled(mEnabled)
        // A switch row hides the right icon with GONE. Otherwise the switch is INVISIBLE, so it
        // still takes its layout space, and the right icon follows hasRightIcon.
        if (type.hasSwitch) {
            switchVisibility.set(View.VISIBLE)
            rightVisibility.set(View.GONE)
        } else {
            switchVisibility.set(View.INVISIBLE)
            rightVisibility.set(if (type.hasRightIcon) View.VISIBLE else View.GONE)
        }
    }

    /**
     * Sets whether the switch is enabled and sets the row alpha to 1 when true or 0.6 when false.
     */
    fun enabled(value: Boolean) {
        switchEnabled.set(value)
        if (value) {
            alpha.set(1f)
        } else if (!value) {
            alpha.set(0.6f)
        }
    }

    fun setFirstBackground() {
        background.set(R.drawable.bg_base_top_corners)
    }

    fun setLastBackground() {
        background.set(R.drawable.bg_base_bottom_corners)
    }

    fun setSingleBackground() {
        background.set(R.drawable.bg_base_rounded_corners)
    }

    fun setDefaultBackground() {
        background.set(R.drawable.bg_base)
    }

}
