/*
 * Holds an input field's title and hint from its InputFieldType, its current and saved text, and
 * an alpha that shows it locked at half opacity.
 */
package com.zallelix.yodayo.ui.model.postCreation

import androidx.databinding.ObservableFloat
import androidx.databinding.ObservableInt

import com.zallelix.yodayo.R
import com.zallelix.yodayo.ui.model.InputFieldType

class UIPostCreationInputField(
    val type: InputFieldType,
    inputValue: String? = ""
) {
    var alpha = ObservableFloat(1f)
    val title = ObservableInt(R.string.empty)
    val hint = ObservableInt(R.string.empty)

    init {
        title.set(type.title)
        hint.set(type.hint)
    }

    /**
     * A null argument becomes "", and both values start equal.
     */
    var inputValue: String = inputValue ?: ""
    var savedValue: String = inputValue ?: ""

    fun lock() {
        alpha.set(0.5f)
    }

    fun unlock() {
        alpha.set(1f)
    }
}
