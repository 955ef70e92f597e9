/*
 * Expands or collapses the negative prompt section with an animation, then flips the item's
 * collapsed flag. Expanding shows the prompt container and rotates the icon one way. Collapsing
 * hides it and rotates the icon back. The views are changed directly on the holder, not through
 * notifyItemChanged.
 */
package com.zallelix.yodayo.ui.screens.generation

import com.zallelix.yodayo.ui.model.imageGeneration.UIImageGeneratorNegativePrompt
import com.zallelix.yodayo.yoUtils.hideWithAnimation
import com.zallelix.yodayo.yoUtils.rotateAndKeepRotation
import com.zallelix.yodayo.yoUtils.showFLUXModelWarning
import com.zallelix.yodayo.yoUtils.showWithAnimation

internal class NegativePromptToggleClick(
    private val adapter: ImageGenerationAdapter,
    private val holder: ImageGenerationAdapter.NegativePromptViewHolder
) :
    (Int) -> Unit {
    override fun invoke(position: Int) {
        val negativePrompt = adapter.items[position] as UIImageGeneratorNegativePrompt
        if (negativePrompt.collapsed) {
            holder.binding.promptContainer.showWithAnimation()
            holder.binding.icon.rotateAndKeepRotation(true)
            // The FLUX warning appears only when a disabled item is expanded, and the section
            // still opens.
            if (!negativePrompt.enabled.get()) {
                holder.binding.root.context.showFLUXModelWarning()
            }
        } else if (!negativePrompt.collapsed) {
            holder.binding.promptContainer.hideWithAnimation()
            holder.binding.icon.rotateAndKeepRotation(false)
        }
        // The flag is flipped last, so both branches above read the state from before the tap.
        negativePrompt.collapse(!negativePrompt.collapsed)
    }
}
