/*
 * Holds the data-binding state for one image generation run: the loading view, status text, result
 * image, size label, NSFW warning and batch views. setResult is the entry point. A successful
 * result with an image URL fills URLs, size, batch list and visibilities through onImageLoaded,
 * then records the UUID and time. Any other result only updates the status text. resetState brings
 * back the loading view before a new run, and the grid and line handlers switch a batch between
 * the single image view and the pager.
 */
package com.zallelix.yodayo.ui.model.imageGeneration

import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import com.zallelix.yodayo.R
import com.zallelix.yodayo.rest.api.imageGeneration.model.YoGenerationState
import com.zallelix.yodayo.rest.api.imageGeneration.model.YoImage
import com.zallelix.yodayo.rest.api.imageGeneration.model.YoTextToImage
import com.zallelix.yodayo.rest.api.imageGeneration.model.imageUrl
import com.zallelix.yodayo.rest.api.imageGeneration.model.nsfw
import com.zallelix.yodayo.rest.api.imageGeneration.model.originUrl
import com.zallelix.yodayo.rest.api.imageGeneration.model.status
import com.zallelix.yodayo.rest.api.imageGeneration.model.success
import com.zallelix.yodayo.yoUtils.YoUtils
import java.time.LocalDateTime
import java.time.temporal.ChronoUnit

class UIImageGenerationProgress {

    val loadingViewVisibility = ObservableInt(View.VISIBLE)
    val status = ObservableInt(R.string.empty)
    val image = ObservableField<String>()
    val blurImage = ObservableBoolean(false)
    val imageVisibility = ObservableInt(View.GONE)
    val nsfwWarningVisibility = ObservableInt(View.GONE)
    val imageSize = ObservableField("")
    val imageSizeVisibility = ObservableInt(View.GONE)
    val batchViewPagerVisibility = ObservableInt(View.GONE)
    val batchActionLayoutVisibility = ObservableInt(View.GONE)
    /**
     * Set only by a successful setResult and cleared by resetState.
     */
    var textToImageUUID: String? = null

    var originalWidth: Int? = null
    var originalHeigth: Int? = null
    var originalImageIrl: String? = null
    var imageUrl: String? = null
    /**
     * Recorded when a result loads; while it is null, needToReloadImage returns false.
     */
    var generatedAt: LocalDateTime? = null

    val batchImages = ObservableField<ArrayList<YoImage>>()
    /**
     * Index of the selected batch item; each loaded batch resets it to 0.
     */
    var lastPosition: Int = 0
    var imageViewStyle: ImagesViewStyle = ImagesViewStyle.GRID

    /**
     * These hold color resource ids; the active style's icon gets primary and the other gets
     * icon_tint.
     */
    val gridIconTint = ObservableInt(R.color.icon_tint)
    val lineIconTint = ObservableInt(R.color.primary)

    /**
     * ChronoUnit.MINUTES.between counts whole minutes only, so a result 9 min 59 s old gives 9 and
     * false, while one 10 min old gives true.
     */
    fun needToReloadImage(): Boolean {
        val at = generatedAt ?: return false
        val now = LocalDateTime.now()
        val timeDifference = ChronoUnit.MINUTES.between(at, now)
        return timeDifference >= 10
    }

    /**
     * Changes only the plain fields, not the bound image field.
     */
    fun selectImage(position: Int, image: YoImage) {
        imageUrl = image.url
        originalImageIrl = image.orig_url
        lastPosition = position
    }

    private fun onImageLoaded(textToImage: YoTextToImage) {

        imageUrl = textToImage.imageUrl

        originalImageIrl = textToImage.originUrl
        // When the origin URL is null, this block does nothing and the previous size values stay.
        // When the size can't be parsed from the URL, both dimensions are cleared and the label is
        // hidden.
        originalImageIrl?.let { url ->
            val size = YoUtils.extractImageSizeFromGoogleUrl(url)
            if (size != null) {
                originalWidth = size.first
                originalHeigth = size.second
                imageSize.set("Image size: $originalWidth × $originalHeigth")
                imageSizeVisibility.set(View.VISIBLE)
            } else {
                originalWidth = null
                originalHeigth = null
                imageSizeVisibility.set(View.GONE)
            }
        }
        // The bound image is only set when an origin URL exists.
        originalImageIrl?.let { url ->
            processImageOriginUrl(url, textToImage.nsfw)
        }

        textToImage.output_images?.let {
            batchImages.set(it)
            lastPosition = 0
            val itemsCount = it.size
            // With 0 or 1 items the batch controls are hidden and the style is SINGLE. With, say,
            // 4 items the controls show and onGridViewTypeClick sets grid style, tints and main
            // image visibility.
            if (itemsCount == 0 || itemsCount == 1) {
                batchActionLayoutVisibility.set(View.GONE)
                imageViewStyle = ImagesViewStyle.SINGLE
            } else {
                batchActionLayoutVisibility.set(View.VISIBLE)
                onGridViewTypeClick()
            }
        }

        loadingViewVisibility.set(View.GONE)
        imageVisibility.set(View.VISIBLE)
    }

    /**
     * Publishes the origin URL to the bound image. For a non-NSFW result it also hides the warning
     * and makes the size row visible, after the size step in onImageLoaded has run.
     */
    private fun processImageOriginUrl(url: String, nsfw: Boolean) {
        image.set(url)
        if (nsfw) {
            blurImage.set(false)
        }
        else if (!nsfw) {
            blurImage.set(false)
            nsfwWarningVisibility.set(View.GONE)
            imageSizeVisibility.set(View.VISIBLE)
        }
    }

    /**
     * Swaps the size row for the NSFW warning; getNsfwWarning reads this visibility.
     */
    fun processGooglePolicyState() {
        imageSizeVisibility.set(View.GONE)
        nsfwWarningVisibility.set(View.VISIBLE)
    }

    fun updateStatus(status: YoGenerationState) {
        this.status.set(status.description)
    }

    /**
     * Both checks must pass. A failed or unfinished result only changes the status and leaves all
     * image state as it was.
     */
    fun setResult(textToImage: YoTextToImage) {
        val success = textToImage.success
        val imageUrl = textToImage.imageUrl
        if (success && imageUrl != null) {
            onImageLoaded(textToImage)
            this.textToImageUUID = textToImage.uuid
            generatedAt = LocalDateTime.now()
        } else {
            val state = textToImage.status
            updateStatus(state)
        }
    }

    fun resetState() {
        imageUrl = null
        originalImageIrl = null
        textToImageUUID = null
        generatedAt = null
        imageVisibility.set(View.GONE)
        imageSizeVisibility.set(View.GONE)
        loadingViewVisibility.set(View.VISIBLE)
        nsfwWarningVisibility.set(View.GONE)
        batchActionLayoutVisibility.set(View.GONE)
        batchViewPagerVisibility.set(View.GONE)
        status.set(R.string.empty)
    }

    /**
     * Grid shows the main image view and hides the pager; onLineViewTypeClick does the reverse and
     * swaps the tints.
     */
    fun onGridViewTypeClick() {
        imageViewStyle = ImagesViewStyle.GRID
        batchViewPagerVisibility.set(View.GONE)
        imageVisibility.set(View.VISIBLE)
        gridIconTint.set(R.color.primary)
        lineIconTint.set(R.color.icon_tint)
    }

    fun onLineViewTypeClick() {
        imageViewStyle = ImagesViewStyle.PAGER
        imageVisibility.set(View.GONE)
        batchViewPagerVisibility.set(View.VISIBLE)
        gridIconTint.set(R.color.icon_tint)
        lineIconTint.set(R.color.primary)
    }
}
