/*
 * Opens the negative prompt editor when the negative prompt item at a tapped position is enabled.
 */
package com.zallelix.yodayo.ui.screens.generation

import com.zallelix.yodayo.ui.model.imageGeneration.UIImageGeneratorNegativePrompt
import com.zallelix.yodayo.ui.screens.generation.promptEdit.PromptType

internal class NegativePromptEditClick(private val adapter: ImageGenerationAdapter) :
    (Int) -> Unit {
    override fun invoke(position: Int) {
        val positivePrompt = adapter.items[position] as UIImageGeneratorNegativePrompt
        // A disabled item ignores the tap, and onPromptEditClick is never reached.
        if (!positivePrompt.enabled.get()) return
        adapter.listener.onPromptEditClick(PromptType.NEGATIVE_PROMPT)
    }
}
