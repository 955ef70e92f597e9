/*
 * Shows the empty-comments placeholder only when the section is built with empty set to true.
 */
package com.zallelix.yodayo.ui.model.posts

import android.view.View
import androidx.databinding.ObservableInt

class UICommentsSection(empty: Boolean) {

    val placeholderVisibility = ObservableInt(View.GONE)

    init {
        if (empty)
            placeholderVisibility.set(View.VISIBLE)
        else
            placeholderVisibility.set(View.GONE)
    }

}
