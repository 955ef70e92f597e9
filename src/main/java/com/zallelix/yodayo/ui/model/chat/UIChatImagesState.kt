/*
 * Drives two image slots for a text-to-image chat message. A request, or a message's generation
 * record, first sets how many slots are visible from its batch size. Each slot's ratio, progress,
 * image or error then follows the generation status. A succeeded result also replaces the contents
 * of outputImages with its output images.
 */
package com.zallelix.yodayo.ui.model.chat

import android.view.View
import androidx.databinding.ObservableInt
import com.zallelix.yodayo.rest.api.imageGeneration.model.YoGenerationState
import com.zallelix.yodayo.rest.api.imageGeneration.model.YoImage
import com.zallelix.yodayo.rest.api.imageGeneration.model.YoTextToImage
import com.zallelix.yodayo.rest.api.imageGeneration.model.YoTextToImageRequest
import com.zallelix.yodayo.rest.api.imageGeneration.model.imagesRatio
import com.zallelix.yodayo.rest.api.imageGeneration.model.status

class UIChatImagesState {

    val firstImageVisibility = ObservableInt(View.GONE)
    val firstImageState = UIChatImage()
    val secondImageVisibility = ObservableInt(View.GONE)
    val secondImageState = UIChatImage()
    /**
     * Cleared and refilled only when the status is succeeded, so it mirrors the latest
     * output_images. Other statuses leave it as it was.
     */
    val outputImages = arrayListOf<YoImage>()

    fun beginGeneration(textToImageRequest: YoTextToImageRequest) {
        // Runs before the ratio step. For a batch_size of 0, the error set here is cleared again
        // by beginGeneration, and both slots keep their earlier visibility.
        processImagesCount(textToImageRequest.batch_size)
        beginGeneration(textToImageRequest.imagesRatio)
    }

    fun beginGeneration(ratio: String) {
        firstImageState.beginGeneration(ratio)
        secondImageState.beginGeneration(ratio)
    }

    /**
     * Maps batch size to slot visibility. A count of 1 shows only the first slot, and 2 or more
     * shows both, as does a negative count. A count of 0 leaves visibility unchanged and puts both
     * slots into the error state.
     */
    fun processImagesCount(count: Int) {
        when (count) {
            0 -> {
                processErrorGenerationState()
            }

            1 -> {
                firstImageVisibility.set(View.VISIBLE)
                secondImageVisibility.set(View.GONE)
            }

            else -> {
                firstImageVisibility.set(View.VISIBLE)
                secondImageVisibility.set(View.VISIBLE)
            }
        }
    }

    fun processTextToImageFromChatMessage(textToImage: YoTextToImage) {
        val ratio = textToImage.imagesRatio
        // A missing batch size counts as one image.
        val count = textToImage.batch_size ?: 1
        processImagesCount(count)

        // received and queued show progress, failed and canceled show errors, and succeeded shows
        // images. Any other status is handled as an error.
        when (textToImage.status) {
            YoGenerationState.received, YoGenerationState.queued -> {
                beginGeneration(ratio)
            }

            YoGenerationState.failed, YoGenerationState.canceled -> {
                processErrorGenerationState()
            }

            YoGenerationState.succeeded -> {
                // Sets only the ratio. Each slot's progress and error views are reset by
                // showImage.
                setupImagesRation(ratio)

                // Only indices 0 and 1 reach the slots; any later images are kept only in
                // outputImages. A slot without a matching image keeps its previous state, e.g. one
                // output with batch_size 2 leaves the second slot untouched.
                textToImage.output_images?.onEachIndexed { index, yoImage ->
                    if (index == 0) {
                        firstImageState.showImage(yoImage.url)
                    }

                    if (index == 1) {
                        secondImageState.showImage(yoImage.url)
                    }
                }

                outputImages.clear()
                textToImage.output_images?.let {
                    outputImages.addAll(it)
                }
            }

            else -> {
                processErrorGenerationState()
            }
        }
    }

    /**
     * Updates the ratio of both slots without touching any visibility.
     */
    fun setupImagesRation(ratio: String) {
        firstImageState.ratio.set(ratio)
        secondImageState.ratio.set(ratio)
    }

    fun processErrorGenerationState(error: String? = null) {
        firstImageState.showError()
        secondImageState.showError()
    }

}
