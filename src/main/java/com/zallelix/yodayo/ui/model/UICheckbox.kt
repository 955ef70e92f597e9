/*
 * Observable checkbox model built from a CheckboxType, with init copying the constructor's checked
 * and enabled flags and filling the title and description from the type. A type with no
 * description keeps the empty-string description and GONE visibility.
 */
package com.zallelix.yodayo.ui.model

import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt
import com.zallelix.yodayo.R

class UICheckbox(checked: Boolean = false, enabled: Boolean = true, val type: CheckboxType) {
    val checked = ObservableBoolean(false)
    val enabled = ObservableBoolean(true)

    val title = ObservableInt(R.string.empty)

    val description = ObservableInt(R.string.empty)
    val descriptionVisibility = ObservableInt(View.GONE)

    init {
        // The this prefix is needed because the constructor parameters share these names and are
        // plain Booleans with no set method.
        this.checked.set(checked)
        this.enabled.set(enabled)
        title.set(type.title)
        if (type.description == null) {
            descriptionVisibility.set(View.GONE)
        } else {
            descriptionVisibility.set(View.VISIBLE)
            description.set(type.description)
        }
    }
}
