/*
 * Holds the bound state of the hires fix row: a description whose color shows whether it is on,
 * and a settings line shown only while it is on. The constructor calls disableSettings, so a new
 * instance shows Off in the details color with settings hidden, even though settingsVisibility
 * starts as VISIBLE. enabled and alpha are set separately by setupModel.
 */
package com.zallelix.yodayo.ui.model.imageGeneration

import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableFloat
import androidx.databinding.ObservableInt
import com.zallelix.yodayo.R

class UIImageGeneratorHiresFixSettings {
    val icon = ObservableInt(R.drawable.ic_menu_generation_active_24dp)
    val title = ObservableInt(R.string.Hires_fix)
    val description = ObservableField("")
    val descriptionColor = ObservableInt(R.color.primary)
    val settingsVisibility = ObservableInt(View.VISIBLE)
    val settingsText = ObservableField("")
    val enabled = ObservableBoolean(true)
    val alpha = ObservableFloat(1f)

    init {
        disableSettings()
    }

    fun enableSettings(description: String, settings: String) {
        this.description.set(description)
        this.descriptionColor.set(R.color.primary)
        settingsVisibility.set(View.VISIBLE)
        settingsText.set(settings)
    }

    /**
     * settingsText is left as it is; the next enableSettings overwrites it.
     */
    fun disableSettings() {
        description.set("Off")
        descriptionColor.set(R.color.text_details)
        settingsVisibility.set(View.GONE)
    }
}
