/*
 * Restores the negative prompt item at a tapped position to its original text and brings the view
 * holder's tracked state in line with it.
 */
package com.zallelix.yodayo.ui.screens.generation

import com.zallelix.yodayo.ui.model.imageGeneration.UIImageGeneratorNegativePrompt

internal class NegativePromptResetClick(
    private val adapter: ImageGenerationAdapter,
    private val holder: ImageGenerationAdapter.NegativePromptViewHolder
) : (Int) -> Unit {
    override fun invoke(position: Int) {
        val positivePrompt = adapter.items[position] as UIImageGeneratorNegativePrompt
        positivePrompt.resetToOriginal()
        // The holder is marked as not user-edited, and it takes the item's originalPrompt, which
        // is read after the reset.
        holder.isEditByUser = false
        holder.originalPrompt = positivePrompt.originalPrompt
    }
}
