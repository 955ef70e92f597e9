/*
 * Binding adapters that carry XML data-binding attribute values into views: Glide image loads that
 * clear the view when the URL is null or empty, list setters for the custom image and tag views,
 * and text formatting. For video, the object keeps one ExoPlayer per PlayerView in playerMap,
 * shared by all views. The first bind builds the player and installs a detach listener. Detaching
 * releases the player and removes it from the map, and a later reattach rebuilds it from the last
 * URI. Layout helpers change the view's LayoutParams, either directly or after a post once the
 * view has a width.
 */
package com.zallelix.yodayo.yoUtils

import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.net.toUri
import androidx.databinding.BindingAdapter
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerView
import androidx.media3.ui.R
import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.zallelix.yodayo.AppConstants
import com.zallelix.yodayo.GlideApp
import com.zallelix.yodayo.rest.api.imageGeneration.model.YoImage
import com.zallelix.yodayo.ui.customViews.BatchImageGridView
import com.zallelix.yodayo.ui.customViews.TagItem
import com.zallelix.yodayo.ui.customViews.TagsView
import com.zallelix.yodayo.ui.customViews.TypewriterTextView
import com.zallelix.yodayo.ui.customViews.batchImagesViewPager.BatchImagesViewPager
import com.zallelix.yodayo.yoUtils.ui.formatText
import jp.wasabeef.glide.transformations.ColorFilterTransformation
import kotlin.jvm.JvmStatic

object YoBindingAdapter {

    // One player per view, reused when the view is bound again
    private val playerMap = mutableMapOf<PlayerView, ExoPlayer>()

    @BindingAdapter("batchImages")
    @JvmStatic
    fun setBatchImages(
        view: BatchImageGridView,
        images: ArrayList<YoImage>?
    ) {
        // A null list leaves the view's current images as they are.
        images?.let { view.setImages(it) }
    }

    @BindingAdapter("batchPages")
    @JvmStatic
    fun setBatchPages(
        view: BatchImagesViewPager,
        images: ArrayList<YoImage>?
    ) {
        // A null list leaves the pager unchanged.
        images?.let { view.updateImagesList(it) }
    }

    @BindingAdapter("tintFromRes")
    @JvmStatic
    fun setTintFromRes(
        view: ImageView,
        @ColorRes color: Int?
    ) {
        // The value is a color resource id, not a color. Null skips tinting.
        color?.let { view.setTint(view.context, it) }
    }

    @BindingAdapter("constraintRation")
    @JvmStatic
    fun bindConstraintRationImage(
        view: View,
        imageRatio: String?
    ) {
        // The cast throws ClassCastException unless the view sits directly in a ConstraintLayout.
        val layoutParams = view.layoutParams as ConstraintLayout.LayoutParams
        // Null falls back to a square. For example, "16:9" on a view whose height is 0dp gives a
        // height of width × 9 / 16.
        layoutParams.dimensionRatio = imageRatio ?: "1:1"
        // Assigning the params back triggers a new layout so the ratio takes effect.
        view.layoutParams = layoutParams
    }

    @BindingAdapter("urlImage")
    @JvmStatic
    fun bindUrlImage(
        view: ImageView,
        imageUrl: String?
    ) {
        if (!imageUrl.isNullOrEmpty()) {
            GlideApp.with(view)
                .load(imageUrl)
                .centerCrop()
                .into(view)
        } else {
            // Clearing cancels any load still in flight, so an older request can't replace the
            // blanked image on a reused view.
            GlideApp.with(view).clear(view)
            view.setImageBitmap(null)
        }
    }

    @BindingAdapter("urlImageRaw")
    @JvmStatic
    fun bindUrlImageRaw(
        view: ImageView,
        imageUrl: String?
    ) {
        if (!imageUrl.isNullOrEmpty()) {
            // Unlike urlImage there is no centerCrop, so the ImageView's own scaleType decides the
            // fit.
            GlideApp.with(view)
                .load(imageUrl)
                .into(view)
        } else {
            GlideApp.with(view).clear(view)
            view.setImageBitmap(null)
        }
    }

    /**
     * requireAll means the adapter runs only when both attributes are set.
     */
    @BindingAdapter("urlImageGenRaw", "urlBlurImageGenRaw", requireAll = true)
    @JvmStatic
    fun bindUrlGenImageRaw(
        view: ImageView,
        imageUrl: String?,
        blur: Boolean = false
    ) {
        if (!imageUrl.isNullOrEmpty()) {
            if (blur) {
                // MultiTransformation applies its steps in order: blur first, then a black overlay
                // at alpha 150 of 255, about 59% darkening.
                GlideApp.with(view)
                    .load(imageUrl)
                    .transform(
                        MultiTransformation(
                            AppConstants.BLUR_TRANSFORMATION_FOR_IMAGE_GEN,
                            ColorFilterTransformation(Color.argb(150, 0, 0, 0))
                        )
                    )
                    .into(view)
            } else {
                GlideApp.with(view)
                    .load(imageUrl)
                    .into(view)
            }
        } else {
            GlideApp.with(view).clear(view)
            view.setImageBitmap(null)
        }
    }

    @BindingAdapter("tags")
    @JvmStatic
    fun setTagsItems(
        view: TagsView,
        items: ArrayList<TagItem>?
    ) {
        items?.let { view.addTags(it) }
    }

    @BindingAdapter("formattedText", "userName", "textColor", requireAll = true)
    @JvmStatic
    fun formatText(
        view: TextView,
        inputText: String?,
        userName: String,
        @ColorRes textColor: Int
    ) {
        // Null or empty input shows a single space rather than empty text.
        if (!inputText.isNullOrEmpty()) {
            // The color resource is resolved to a color int before it is handed to formatText.
            val formattedText =
                inputText.formatText(
                    userName,
                    ContextCompat.getColor(view.context, textColor)
                )
            view.text = formattedText
        } else {
            view.text = " "
        }
    }

    /**
     * Data binding picks this overload over the TextView one when the view is a TypewriterTextView
     * and all four attributes are set.
     */
    @BindingAdapter("formattedText", "userName", "textColor", "animate", requireAll = true)
    @JvmStatic
    fun formatText(
        view: TypewriterTextView,
        inputText: String?,
        userName: String,
        @ColorRes textColor: Int,
        animate: Boolean
    ) {
        if (!inputText.isNullOrEmpty()) {
            val formattedText =
                inputText.formatText(
                    userName,
                    ContextCompat.getColor(view.context, textColor)
                )
            // The whole view is also given the color, because only the plain string reaches the
            // typewriter below.
            view.setTextColor(ContextCompat.getColor(view.context, textColor))
            // toString keeps only the characters, so any spans formatText attached are not passed
            // on.
            val stringFormattedText = formattedText.toString()
            if (animate) {
                view.animateText(stringFormattedText)
            } else {
                view.setTextWithoutAnimation(stringFormattedText)
            }
        } else {
            view.text = " "
        }
    }

    @BindingAdapter("videoUrl")
    @JvmStatic
    fun setVideoUrl(view: PlayerView, videoUrl: String?) {
        val context = view.context
        if (!videoUrl.isNullOrEmpty()) {
            // A player is reused for the same view. Only a newly built one is attached, recorded
            // and given a detach listener.
            val player = playerMap[view] ?: ExoPlayer.Builder(context).build().also { newPlayer ->
                view.player = newPlayer
                playerMap[view] = newPlayer
                releaseOnDetach(view)
            }

            // Every bind replaces the media item and prepares again, even with an unchanged URL.
            // Playback starts by itself and loops the item.
            player.apply {
                playWhenReady = true
                repeatMode = Player.REPEAT_MODE_ALL
                setMediaItem(MediaItem.fromUri(videoUrl.toUri()))
                prepare()
            }
        }
    }

    // Frees the view's player when it leaves the window and starts the same clip again if it
    // returns without being bound anew.
    private fun releaseOnDetach(view: PlayerView) {
        view.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            // Set only on detach. It holds the URI of the item that was playing.
            private var lastUri: String? = null

            override fun onViewAttachedToWindow(v: View) {
                // The first attach after the listener is added comes before any detach, so it is
                // ignored and the listener stays.
                val uri = lastUri ?: return
                // The listener removes itself because setVideoUrl installs a new one with the new
                // player.
                view.removeOnAttachStateChangeListener(this)
                // If a bind already built a player while the view was detached, that player is
                // kept.
                if (playerMap[view] == null) setVideoUrl(view, uri)
            }

            override fun onViewDetachedFromWindow(v: View) {
                // Removing the entry before releasing means the next bind builds a fresh player
                // rather than reusing a released one.
                val player = playerMap.remove(view) ?: return
                lastUri = player.currentMediaItem?.localConfiguration?.uri?.toString()
                view.player = null
                player.release()
            }
        })
    }

    @BindingAdapter("previewUrl")
    @JvmStatic
    fun setPreviewUrl(view: PlayerView, previewUrl: String?) {
        if (!previewUrl.isNullOrEmpty()) {
            // exo_artwork is the artwork ImageView inside media3's PlayerView layout. If it is
            // absent, nothing is loaded.
            val imageUrl = view.findViewById<ImageView>(R.id.exo_artwork)

            imageUrl?.let {
                Glide.with(view.context)
                    .load(previewUrl)
                    .centerCrop()
                    .into(it)
            }
        }
    }

    @BindingAdapter("videoWidth", "videoHeight", requireAll = true)
    @JvmStatic
    fun setAspectRatioSize(view: PlayerView, videoWidth: Int?, videoHeight: Int?) {
        // Null or zero sizes are skipped, which also avoids dividing by zero.
        if (videoWidth != null && videoHeight != null && videoWidth != 0 && videoHeight != 0) {
            // The view width is only known once it has been laid out
            view.post {
                // For example, a 1920×1080 video gives 0.5625, and a 1080 px wide view becomes 607
                // px tall after truncation.
                val aspectRatio = videoHeight.toFloat() / videoWidth.toFloat()
                // Before layout, width is 0, so measuredWidth is tried. If both are 0 the height
                // stays as it is.
                val screenWidth = if (view.width > 0) view.width else view.measuredWidth

                if (screenWidth > 0) {
                    val params = view.layoutParams
                    params.height = (screenWidth * aspectRatio).toInt()

                    view.layoutParams = params
                    view.requestLayout()
                }
            }
        }
    }
}
