/*
 * Backs one row of a chat menu with observable fields for data binding. The constructor fills in
 * defaults and then calls update, which sets the title and, for each UIChatMenuType subtype, the
 * value text, credit label and visibilities. lock and unlock record the flag and dim the row. The
 * set background methods choose the corner shape, so a list can round its first, last or only row.
 */
package com.zallelix.yodayo.ui.model.menu

import android.view.View
import androidx.databinding.ObservableField
import androidx.databinding.ObservableFloat
import androidx.databinding.ObservableInt
import com.zallelix.yodayo.R
import com.zallelix.yodayo.rest.api.llm.model.creditCost

class UIChatMenu(val menu: UIChatMenuType) {

    val icon: ObservableInt
    val title: ObservableInt
    val dotVisibility: ObservableInt
    val background: ObservableInt
    val alpha: ObservableFloat
    val menuValueVisibility: ObservableInt
    val menuValue: ObservableField<String>

    val creditCostVisibility: ObservableInt
    val creditValue: ObservableField<String>

    val rightIconVisibility: ObservableInt

    var locked: Boolean

    init {
        locked = false
        // No method here changes the icon, so it keeps this default.
        icon = ObservableInt(R.drawable.ic_settings_24dp)
        title = ObservableInt(R.string.Settings)
        dotVisibility = ObservableInt(View.VISIBLE)
        background = ObservableInt(R.drawable.bg_base)
        alpha = ObservableFloat(1f)
        menuValueVisibility = ObservableInt(View.GONE)
        menuValue = ObservableField("")
        creditCostVisibility = ObservableInt(View.GONE)
        creditValue = ObservableField("")
        rightIconVisibility = ObservableInt(View.VISIBLE)

        update(menu)
    }

    /**
     * Only the matched subtype's fields are touched. A type that matches no branch changes just
     * the title. Fields a branch does not reset, such as dotVisibility outside GeneralSettings,
     * keep their earlier values.
     */
    fun update(menu: UIChatMenuType) {

        title.set(menu.title)

        if (menu is UIChatMenuType.GeneralSettings) {
            this.menuValueVisibility.set(View.GONE)
            this.creditCostVisibility.set(View.GONE)
            this.rightIconVisibility.set(View.VISIBLE)
            this.dotVisibility.set(View.GONE)
        } else if (menu is UIChatMenuType.Model) {
            this.menuValueVisibility.set(View.VISIBLE)
            // A displayName that is not a String is set as null.
            this.menuValue.set(menu.model?.displayName as? String)
            // A missing model, a missing version or a zero cost all count as 0 and show Free,
            // while a cost of 3 shows "3".
            val creditCost = menu.model?.getModelVersionByUUID()?.creditCost ?: 0
            if (creditCost > 0) this.creditValue.set("$creditCost") else this.creditValue.set("Free")
            this.creditCostVisibility.set(View.VISIBLE)
            this.rightIconVisibility.set(View.VISIBLE)
        } else if (menu is UIChatMenuType.Presets) {
            // An active preset with no name shows Set, and an inactive one shows Not Set.
            if (menu.active) this.menuValue.set(menu.preset?.name ?: "Set")
            else if (!menu.active) this.menuValue.set("Not Set")
            this.menuValueVisibility.set(View.VISIBLE)
            this.creditCostVisibility.set(View.GONE)
            this.rightIconVisibility.set(View.VISIBLE)
        } else if (menu is UIChatMenuType.UserPersona) {
            if (menu.active) this.menuValue.set(menu.persona?.title ?: "Set")
            else if (!menu.active) this.menuValue.set("Disabled")
            this.menuValueVisibility.set(View.VISIBLE)
            this.creditCostVisibility.set(View.GONE)
            this.rightIconVisibility.set(View.VISIBLE)
        } else if (menu is UIChatMenuType.MemoryBox) {
            // A null memory box or empty memory text counts as Not Set.
            if (menu.memory?.memory.isNullOrEmpty()) this.menuValue.set("Not Set")
            else this.menuValue.set("Set")
            this.menuValueVisibility.set(View.VISIBLE)
            this.creditCostVisibility.set(View.GONE)
            this.rightIconVisibility.set(View.VISIBLE)
        }

    }

    fun lock() {
        locked = true
        alpha.set(0.6f)
    }

    fun unlock() {
        locked = false
        alpha.set(1f)
    }

    /**
     * Rounds only the top corners, for the first of several rows.
     */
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
