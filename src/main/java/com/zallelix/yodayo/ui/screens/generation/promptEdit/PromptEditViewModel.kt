/*
 * Declares a lifecycle ViewModel whose single method has an empty body.
 */
package com.zallelix.yodayo.ui.screens.generation.promptEdit

import androidx.lifecycle.ViewModel

class PromptEditViewModel:ViewModel() {
    fun getPto() { }
}
