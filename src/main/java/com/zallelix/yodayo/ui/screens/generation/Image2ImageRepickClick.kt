/*
 * Handles a repick tap on the image-to-image item with the same enabled check, then the same
 * img2imgPickImage request as the first pick.
 */
package com.zallelix.yodayo.ui.screens.generation

import com.zallelix.yodayo.ui.model.imageGeneration.UIImageGeneratorImg2Img
import com.zallelix.yodayo.yoUtils.showFLUXModelWarning

internal class Image2ImageRepickClick(
    private val adapter: ImageGenerationAdapter,
    private val holder: ImageGenerationAdapter.Image2ImageViewHolder
) : (Int) -> Unit {
    override fun invoke(position: Int) {
        val item = adapter.items[position] as UIImageGeneratorImg2Img
        // When enabled is false, only the warning appears and the pick request is skipped.
        if (!item.enabled.get()) {
            holder.binding.root.context.showFLUXModelWarning()
            return
        }
        adapter.listener.img2imgPickImage()
    }
}
