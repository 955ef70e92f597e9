/*
 * Turns a tap on a generation progress item into an onImageClick call that carries that item's
 * batch images.
 */
package com.zallelix.yodayo.ui.screens.generation

import com.zallelix.yodayo.ui.model.imageGeneration.UIImageGenerationProgress
import com.zallelix.yodayo.ui.model.imageGeneration.getNsfwWarning

internal class GenerationBatchImageClick(private val adapter: ImageGenerationAdapter) :
    (Int) -> Unit {
    override fun invoke(position: Int) {
        val item = adapter.items[position] as UIImageGenerationProgress

        // An item flagged by getNsfwWarning ignores the tap, so nothing reaches the listener.
        if (item.getNsfwWarning()) return

        if (item.originalImageIrl != null) {
            // If batchImages holds null, the listener gets an empty list instead.
            adapter.listener.onImageClick(item.batchImages.get() ?: arrayListOf())
        }
    }
}
