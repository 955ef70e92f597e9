/*
 * Reports a click on a generation item's image to the listener with the item's batch images. The
 * click is ignored while getNsfwWarning() returns true or while originalImageIrl is null.
 */
package com.zallelix.yodayo.ui.screens.generation

import com.zallelix.yodayo.rest.api.imageGeneration.model.YoImage
import com.zallelix.yodayo.ui.model.imageGeneration.UIImageGenerationProgress
import com.zallelix.yodayo.ui.model.imageGeneration.getNsfwWarning

import java.util.ArrayList

internal class GenerationImageClick(
    private val adapter: ImageGenerationAdapter,
) : Function1<Int, Unit> {
    override fun invoke(position: Int) {
        val data = adapter.items[position] as UIImageGenerationProgress

        // The NSFW check runs first, so a warned item never opens even when its image is present.
        if (data.getNsfwWarning()) {
            return@invoke
        }

        if (data.originalImageIrl != null) {
            // A null batchImages value becomes an empty ArrayList, so the listener always gets a
            // non-null list.
            adapter.listener.onImageClick(
                data.batchImages.get() as ArrayList<YoImage>? ?: ArrayList()
            )
        }
    }
}
