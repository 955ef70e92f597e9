/*
 * Lays out a batch of images in a flexbox inflated from a layout and loads each URL into its own
 * ImageView with Glide. Each call to setImages replaces the views from the previous call. Tile
 * width comes from the screen width minus fixed margins, with a single image taking the full width
 * and any other count taking half.
 */
package com.zallelix.yodayo.ui.customViews

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout

import com.bumptech.glide.Glide
import com.google.android.flexbox.FlexboxLayout
import com.zallelix.yodayo.R
import com.zallelix.yodayo.rest.api.imageGeneration.model.YoImage
import com.zallelix.yodayo.yoUtils.px

class BatchImageGridView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val flexboxLayout: FlexboxLayout
    val screenMargins = 32.px
    val defaultImagesMargins = 2.px

    init {
        val view =
            LayoutInflater.from(context).inflate(R.layout.layout_batch_images_flex, this, true)
        flexboxLayout = view.findViewById(R.id.flexbox_layout)
    }

    fun setImages(images: List<YoImage>) {
        // The old views are removed first so that repeated calls do not add up.
        flexboxLayout.removeAllViews()

        // With screenMargins at 32 and defaultImagesMargins at 2 in pixels, a 1080-pixel-wide
        // screen gives 1080 - 32 - 8 = 1040 pixels.
        var imageSize =
            resources.displayMetrics.widthPixels - screenMargins - (defaultImagesMargins * 4)

        // Two or more images each get half of that width, 520 in the example. An empty list also
        // halves the width, but the loop then adds nothing.
        if (images.size != 1){
            imageSize = imageSize/2
        }

        images.forEach { image ->
            val imageView = ImageView(context).apply {
                layoutParams =
                    FlexboxLayout.LayoutParams(imageSize, if (images.size == 1) 400.px else FlexboxLayout.LayoutParams.WRAP_CONTENT).apply {
                        setMargins(
                            defaultImagesMargins,
                            defaultImagesMargins,
                            defaultImagesMargins,
                            defaultImagesMargins
                        )
                    }
                scaleType = ImageView.ScaleType.CENTER_INSIDE
                adjustViewBounds = true
            }
            Glide.with(imageView.context)
                .load(image.url)
                .into(imageView)
            flexboxLayout.addView(imageView)
        }
    }

    private fun calculateImageSize(imageCount: Int): Int {
        val screenWidth = resources.displayMetrics.widthPixels
        return if (imageCount <= 2) {
            screenWidth/2
        } else {
            screenWidth / 2
        }
    }
}
