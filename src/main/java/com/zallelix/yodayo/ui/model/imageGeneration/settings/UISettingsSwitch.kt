/*
 * Binds a toggle row to a UISwitchType. The title is taken from the type once. Each changeValue
 * call first sets the subtitle to the type's on or off text and then sets the switch state,
 * starting with the constructor's value.
 */
package com.zallelix.yodayo.ui.model.imageGeneration.settings

import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt
import com.zallelix.yodayo.R

class UISettingsSwitch(
    val switchType: UISwitchType,
    switchValue: Boolean,
) {

    var switchValue: ObservableBoolean
    val title: ObservableInt
    val subtitle: ObservableInt
    val subtitleVisibility: ObservableInt

    var onValueSubtitle: String? = null
    var offValueSubtitle: String? = null

    init {
        // This starts as false. The changeValue call at the end of init sets the real value.
        this.switchValue = ObservableBoolean(false)
        title = ObservableInt(R.string.empty)
        subtitle = ObservableInt(R.string.empty)
        subtitleVisibility = ObservableInt(View.VISIBLE)

        title.set(switchType.title)

        changeValue(switchValue)
    }

    fun changeValue(newValue: Boolean) {
        when {
            newValue -> subtitle.set(switchType.onValueSubtitle)
            !newValue -> subtitle.set(switchType.offValueSubtitle)
        }

        switchValue.set(newValue)
    }

}
