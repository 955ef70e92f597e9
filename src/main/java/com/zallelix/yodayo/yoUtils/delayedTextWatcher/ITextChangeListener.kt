/*
 * Callback for debounced text; clear clicks default to doing nothing.
 */
package com.zallelix.yodayo.yoUtils.delayedTextWatcher

interface ITextChangeListener {
    fun onTextChanged(value: String)
    fun onClearClick() = Unit
}
