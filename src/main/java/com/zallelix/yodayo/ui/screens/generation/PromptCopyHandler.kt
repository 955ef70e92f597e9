/*
 * Copies a prompt row's current text to the clipboard when its copy action is tapped, labelled
 * with the localized Prompt string.
 */
package com.zallelix.yodayo.ui.screens.generation

import com.zallelix.yodayo.R
import com.zallelix.yodayo.ui.model.imageGeneration.UIImageGeneratorPrompt
import com.zallelix.yodayo.yoUtils.copyToClipboard

internal class PromptCopyHandler(
    private val adapter: ImageGenerationAdapter,
    private val holder: ImageGenerationAdapter.PromptViewHolder,
) :
    (Int) -> Unit {
    override fun invoke(position: Int) {
        val item = adapter.items[position] as UIImageGeneratorPrompt
        val text = item.value.get()
        // A null prompt value copies nothing, while an empty string is still copied.
        text?.let {
            val snackText = holder.binding.root.context.getString(R.string.Prompt)
            it.copyToClipboard(snackText, holder.binding.root.context)
        }
    }
}
