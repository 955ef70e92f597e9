/*
 * Button model whose observable text starts as the use-settings string and is then replaced in
 * init by the type's title.
 */
package com.zallelix.yodayo.ui.model

import androidx.databinding.ObservableInt
import com.zallelix.yodayo.R

class UIButton(val buttonType: UIButtonType) {
    val text = ObservableInt(R.string.Use_these_settings)

    init {
        text.set(buttonType.title)
    }
}
