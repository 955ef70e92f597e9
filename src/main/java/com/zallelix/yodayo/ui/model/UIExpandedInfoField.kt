/*
 * Observable model for an info row with an optional icon, a title resource, text, and expand and
 * copy icons. Init turns each argument into field values, so by default the copy icon shows and
 * the expand icon is hidden.
 */
package com.zallelix.yodayo.ui.model

import android.view.View
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import com.zallelix.yodayo.R

class UIExpandedInfoField(
    icon: Int? = null,
    title: Int,
    text: String,
    canExpanded: Boolean = false,
    canCopy: Boolean = true
) {
    val icon = ObservableInt(R.drawable.ic_prompt_24dp)
    val iconVisibility = ObservableInt(View.VISIBLE)

    val title = ObservableInt(R.string.empty)
    /**
     * The start value 0 equals View.VISIBLE, but init always replaces it with VISIBLE or GONE.
     */
    val expandIconVisibility = ObservableInt(0)

    val text = ObservableField<String>("")
    val copyIconVisibility = ObservableInt(0)

    init {

        // A null icon hides the icon view and leaves the default prompt drawable in place.
        if (icon == null) {
            iconVisibility.set(View.GONE)
        } else {
            iconVisibility.set(View.VISIBLE)
            this.icon.set(icon)
        }

        this.title.set(title)
        this.text.set(text)

        if(canExpanded) {
            expandIconVisibility.set(View.VISIBLE)
        } else {
            expandIconVisibility.set(View.GONE)
        }

        if(canCopy) {
            copyIconVisibility.set(View.VISIBLE)
        } else {
            copyIconVisibility.set(View.GONE)
        }
    }
}
