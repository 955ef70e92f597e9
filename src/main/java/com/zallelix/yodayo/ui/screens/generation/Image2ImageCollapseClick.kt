/*
 * Toggles the collapsed state of the image-to-image item at a tapped position, then asks the
 * adapter to rebind that row.
 */
package com.zallelix.yodayo.ui.screens.generation

import com.zallelix.yodayo.ui.model.imageGeneration.UIImageGeneratorImg2Img
import com.zallelix.yodayo.yoUtils.showFLUXModelWarning

internal class Image2ImageCollapseClick(
    private val adapter: ImageGenerationAdapter,
    private val holder: ImageGenerationAdapter.Image2ImageViewHolder
) : (Int) -> Unit {
    override fun invoke(position: Int) {
        val item = adapter.items[position] as UIImageGeneratorImg2Img
        // The warning shows only when a disabled item is being expanded; collapsing never shows
        // it, and the toggle still happens.
        if (item.collapsed && !item.enabled.get()) {
            holder.binding.root.context.showFLUXModelWarning()
        }
        item.collapse(!item.collapsed)
        adapter.notifyItemChanged(position)
    }
}
