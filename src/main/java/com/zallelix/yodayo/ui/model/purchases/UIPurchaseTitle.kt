/*
 * Holds a title and a description string resource id as observable ints. Both start at
 * R.string.empty until the constructor arguments replace them.
 */
package com.zallelix.yodayo.ui.model.purchases

import androidx.databinding.ObservableInt
import com.zallelix.yodayo.R

class UIPurchaseTitle(
    title : Int,
    description : Int
) {

    val title = ObservableInt(R.string.empty)
    val description = ObservableInt(R.string.empty)

    init {
        this.title.set(title)
        this.description.set(description)
    }
}
