/*
 * Turns one text-to-image or text-to-video history record into observable fields that a data-bound
 * item layout reads: prompt, preview, date, model name, status, and which icons and buttons show.
 * Each constructor fills these once from its record and sets only raw or rawVideo, leaving the
 * other null. For image records with several outputs, the item starts in grid style.
 * onGridViewTypeClick and onLineViewTypeClick then switch between the single image view and a
 * pager, swapping the two icon tints. selectImage records the chosen batch image's URLs and
 * position.
 */
package com.zallelix.yodayo.ui.model.imageGeneration.history

import android.view.View
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import com.zallelix.yodayo.R
import com.zallelix.yodayo.rest.api.aiVideo.model.YoTextToVideo
import com.zallelix.yodayo.rest.api.aiVideo.model.YoVideoGenerationStatus
import com.zallelix.yodayo.rest.api.aiVideo.model.formattedStatus
import com.zallelix.yodayo.rest.api.aiVideo.model.timeFromCreated
import com.zallelix.yodayo.rest.api.imageGeneration.model.YoImage
import com.zallelix.yodayo.rest.api.imageGeneration.model.YoTextToImage
import com.zallelix.yodayo.rest.api.imageGeneration.model.canUseForCharacter
import com.zallelix.yodayo.rest.api.imageGeneration.model.originUrl
import com.zallelix.yodayo.rest.api.imageGeneration.model.status
import com.zallelix.yodayo.rest.api.imageGeneration.model.success
import com.zallelix.yodayo.rest.api.imageGeneration.model.timeFromCreated as timeFromCreatedImage
import com.zallelix.yodayo.ui.model.imageGeneration.ImagesViewStyle

class UIImageGenerationHistory {

    val batchIconVisibility = ObservableInt(View.GONE)
    val rootVisibility = ObservableInt(View.VISIBLE)

    val prompt = ObservableField("")
    val image = ObservableField("")
    val date = ObservableField("")
    val model = ObservableField("")
    val status = ObservableInt(R.string.empty)
    val statusVisibility = ObservableInt(View.GONE)
    val enhanceIconVisibility = ObservableInt(View.GONE)
    val saveButtonVisibility = ObservableInt(View.VISIBLE)
    val reuseButtonVisibility = ObservableInt(View.VISIBLE)
    var imageViewStyle: ImagesViewStyle = ImagesViewStyle.GRID
    val gridIconTint = ObservableInt(R.color.icon_tint)
    val lineIconTint = ObservableInt(R.color.primary)
    val batchImages = ObservableField<ArrayList<YoImage>>()
    val imageVisibility = ObservableInt(View.GONE)
    val batchViewPagerVisibility = ObservableInt(View.GONE)
    val batchActionLayoutVisibility = ObservableInt(View.GONE)

    /**
     * Fixed at construction: it is taken from the image record and is always false for a video
     * record.
     */
    val canUseForCharacterCreation : Boolean

    var rawVideo: YoTextToVideo? = null

    val uuid: String

    var raw: YoTextToImage? = null
    /**
     * Index of the batch image last picked through selectImage; it is reset to 0 when an image
     * record has output images.
     */
    var lastPosition = 0
    /**
     * Starts as the record's origin URL when output images exist and is replaced by the picked
     * image's orig_url in selectImage.
     */
    var originalImageIrl: String? = null
    var imageUrl: String? = null
    var needToBlurImage = false

    constructor(raw: YoTextToImage) {
        canUseForCharacterCreation = raw.canUseForCharacter
        this.raw = raw
        // Throws a NullPointerException if the record has no uuid, so both constructors require
        // one.
        uuid = raw.uuid!!
        needToBlurImage = false
        prompt.set(raw.prompt)
        image.set(raw.originUrl)
        raw.timeFromCreatedImage?.let(date::set)
        model.set(raw.model_display_name)
        // A record that isn't a success hides the save button and shows its short status text
        // instead.
        if (raw.success) statusVisibility.set(View.GONE) else {
            saveButtonVisibility.set(View.GONE)
            statusVisibility.set(View.VISIBLE)
            status.set(raw.status.shortDescription)
        }
        // A null enable_hr counts as disabled.
        if (raw.enable_hr == true) enhanceIconVisibility.set(View.VISIBLE) else enhanceIconVisibility.set(View.GONE)
        val photos = raw.output_images
        // When output_images is null, batchImages stays unset and imageVisibility stays GONE.
        photos?.let { imagesList ->
            batchImages.set(imagesList)
            lastPosition = 0
            originalImageIrl = raw.originUrl
            // Zero or one image shows the single view with no batch controls. Three images, for
            // example, show the batch icon and action layout and start in grid style through
            // onGridViewTypeClick.
            when (imagesList.size) {
                0, 1 -> {
                    batchActionLayoutVisibility.set(View.GONE)
                    imageViewStyle = ImagesViewStyle.SINGLE
                    batchIconVisibility.set(View.GONE)
                    imageVisibility.set(View.VISIBLE)
                }
                else -> {
                    batchActionLayoutVisibility.set(View.VISIBLE)
                    batchIconVisibility.set(View.VISIBLE)
                    onGridViewTypeClick()
                }
            }
        }
    }

    /**
     * Video records never use batch output: the enhance icon and batch controls are hidden and the
     * style is SINGLE.
     */
    constructor(rawVideo: YoTextToVideo) {
        canUseForCharacterCreation = false
        this.rawVideo = rawVideo
        this.uuid = rawVideo.uuid!!
        needToBlurImage = false
        prompt.set(rawVideo.prompt)
        // Without a thumbnail URL, the image field keeps its initial value.
        rawVideo.thumbnail_photo?.url?.let(image::set)
        rawVideo.timeFromCreated?.let(date::set)
        model.set(rawVideo.model_display_name)
        // Only the succeeded status counts as done; any other state hides the save button and
        // shows that state's short description.
        if (rawVideo.formattedStatus == YoVideoGenerationStatus.succeeded) statusVisibility.set(View.GONE) else {
            saveButtonVisibility.set(View.GONE)
            statusVisibility.set(View.VISIBLE)
            status.set(rawVideo.formattedStatus.shortDescription)
        }
        enhanceIconVisibility.set(View.GONE)
        batchActionLayoutVisibility.set(View.GONE)
        imageViewStyle = ImagesViewStyle.SINGLE
        batchIconVisibility.set(View.GONE)
        imageVisibility.set(View.VISIBLE)
    }

    /**
     * Only stores the choice; no observable field changes, so the layout is not notified.
     */
    fun selectImage(position: Int, image: YoImage) {
        imageUrl = image.url
        originalImageIrl = image.orig_url
        lastPosition = position
    }

    /**
     * Grid style shows the image view, hides the pager and gives the grid icon the primary tint.
     */
    fun onGridViewTypeClick() {
        imageViewStyle = ImagesViewStyle.GRID
        batchViewPagerVisibility.set(View.GONE)
        imageVisibility.set(View.VISIBLE)
        gridIconTint.set(R.color.primary)
        lineIconTint.set(R.color.icon_tint)
    }

    /**
     * Works like onGridViewTypeClick in reverse: it shows the pager instead of the image view and
     * moves the primary tint to the line icon.
     */
    fun onLineViewTypeClick() {
        imageViewStyle = ImagesViewStyle.PAGER
        imageVisibility.set(View.GONE)
        batchViewPagerVisibility.set(View.VISIBLE)
        gridIconTint.set(R.color.icon_tint)
        lineIconTint.set(R.color.primary)
    }

}
