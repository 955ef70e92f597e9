/*
 * Starts image picking for the image-to-image item at a tapped position, unless that item is
 * disabled.
 */
package com.zallelix.yodayo.ui.screens.generation

import com.zallelix.yodayo.ui.model.imageGeneration.UIImageGeneratorImg2Img
import com.zallelix.yodayo.yoUtils.showFLUXModelWarning

internal class Image2ImagePickClick(
    private val adapter: ImageGenerationAdapter,
    private val holder: ImageGenerationAdapter.Image2ImageViewHolder
) : (Int) -> Unit {
    override fun invoke(position: Int) {
        val item = adapter.items[position] as UIImageGeneratorImg2Img
        // A disabled item shows the FLUX model warning instead, and the listener is not called.
        if (!item.enabled.get()) {
            holder.binding.root.context.showFLUXModelWarning()
            return
        }
        adapter.listener.img2imgPickImage()
    }
}
