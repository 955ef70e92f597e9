/*
 * Forwards a clear tap on the image-to-image item at the given position to img2imgClearImage,
 * passing the item itself.
 */
package com.zallelix.yodayo.ui.screens.generation

import com.zallelix.yodayo.ui.model.imageGeneration.UIImageGeneratorImg2Img

internal class Image2ImageClearClick(
    private val adapter: ImageGenerationAdapter
) : (Int) -> Unit {
    override fun invoke(position: Int) {
        val item = adapter.items[position] as UIImageGeneratorImg2Img
        adapter.listener.img2imgClearImage(item)
    }
}
