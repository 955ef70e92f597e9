/*
 * Holds the bindable label of a trigger words header button, which starts as the Select all text.
 */
package com.zallelix.yodayo.ui.model.imageGeneration.triggerWords

import androidx.databinding.ObservableInt
import com.zallelix.yodayo.R

class UITriggerWordsHeader {

    val buttonText: ObservableInt

    init {
        buttonText = ObservableInt(R.string.Select_all)
    }

}
