/*
 * Forwards an image picked in the batch images view to the generation item this holder currently
 * shows. It passes both the index within the batch and the image to selectImage.
 */
package com.zallelix.yodayo.ui.screens.generation

import androidx.recyclerview.widget.RecyclerView
import com.zallelix.yodayo.rest.api.imageGeneration.model.YoImage
import com.zallelix.yodayo.ui.customViews.batchImagesViewPager.IBatchImageListener
import com.zallelix.yodayo.ui.model.imageGeneration.UIImageGenerationProgress

class GenerationImageSelectListener(
    private val holder: ImageGenerationAdapter.GenerationViewHolder,
    private val adapter: ImageGenerationAdapter,
) :
    IBatchImageListener {
    override fun onImageSelected(position: Int, image: YoImage) {
        val adapterPosition = holder.bindingAdapterPosition
        // The position is read at call time, and when it is NO_POSITION the holder is unbound and
        // the selection is dropped.
        if (adapterPosition != RecyclerView.NO_POSITION) {
            (adapter.items[adapterPosition] as UIImageGenerationProgress)
                .selectImage(position, image)
        }
    }
}
