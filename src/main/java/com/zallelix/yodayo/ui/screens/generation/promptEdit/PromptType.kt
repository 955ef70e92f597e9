/*
 * Lists the two prompt kinds, each tied to the string resource used as its tab and clipboard
 * label.
 */
package com.zallelix.yodayo.ui.screens.generation.promptEdit

import androidx.annotation.StringRes
import com.zallelix.yodayo.R

enum class PromptType(@StringRes val displayText:Int) {
    PROMPT(R.string.Prompt), NEGATIVE_PROMPT(R.string.Negative_Prompt) }
