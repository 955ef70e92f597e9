/*
 * Layers two images loaded through Glide: a full-size, center-cropped background and an
 * ImageViewTopCrop foreground on a MATRIX scale type that sits below a 56 dp top margin. Whenever
 * a foreground is shown, a plain drawable is laid over the background, and clearing the foreground
 * removes it again. setContent applies both layers through the setters that store the models,
 * while setContentForChat loads only non-empty strings and leaves the stored models untouched.
 */
package com.zallelix.yodayo.ui.customViews

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.ImageView

import androidx.core.content.ContextCompat

import com.zallelix.yodayo.GlideApp
import com.zallelix.yodayo.R
import com.zallelix.yodayo.yoUtils.px

class ParallaxView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private var backgroundUrl: Any? = null
    private var foregroundUrl: Any? = null

    private val backgroundImageView: ImageView
    private val foregroundImageView: ImageViewTopCrop

    /**
     * Fills the parent but is inset 56 dp from the top and pinned to the bottom; this same object
     * is also passed to addView below.
     */
    private val foregroundLayoutParams = LayoutParams(
        LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT
    ).apply {
        setMargins(0, 56.px, 0, 0)
        gravity = Gravity.BOTTOM
    }

    init {
        backgroundImageView = ImageView(context).apply {
            layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
            scaleType = ImageView.ScaleType.CENTER_CROP
        }
        foregroundImageView = ImageViewTopCrop(context).apply {
            layoutParams = foregroundLayoutParams
            adjustViewBounds = true
            scaleType = ImageView.ScaleType.MATRIX
        }

        addView(backgroundImageView)
        addView(foregroundImageView, foregroundLayoutParams)
    }

    fun setViewBackground(url: Any?) {
        // Clears only when a model was stored before; a null with nothing stored takes the else
        // branch and is handed to load.
        if (backgroundUrl != null && url == null) {
            GlideApp.with(context).clear(backgroundImageView)
            backgroundUrl = null
        } else {
            backgroundUrl = url
            GlideApp.with(this).load(backgroundUrl).into(backgroundImageView)
        }
    }

    fun setViewForeground(url: Any?) {
        if (url == null) {
            foregroundUrl = null
            backgroundImageView.foreground = null
            GlideApp.with(this).clear(foregroundImageView)
        } else {
            foregroundUrl = url
            backgroundImageView.foreground = ContextCompat.getDrawable(context, R.drawable.foreground_plain)
            GlideApp.with(this).load(foregroundUrl).into(foregroundImageView)
        }
    }

    fun setContent(backgroundUrl: Any?, foregroundUrl: Any?) {
        setViewBackground(backgroundUrl)
        setViewForeground(foregroundUrl)
    }

    fun setContentForChat(backgroundUrl: String?, foregroundUrl: String?, withParallax: Boolean = false, chat: Boolean = false) {
        // Null or empty urls leave whatever image is already shown, and neither url is stored, so
        // a later setViewBackground(null) clears only what setViewBackground itself recorded.
        if (!backgroundUrl.isNullOrEmpty()) {
            GlideApp.with(this).load(backgroundUrl).into(backgroundImageView)
        }
        if (!foregroundUrl.isNullOrEmpty()) {
            GlideApp.with(this).load(foregroundUrl).into(foregroundImageView)
        }

        if (chat || !foregroundUrl.isNullOrEmpty()) {
            backgroundImageView.foreground = ContextCompat.getDrawable(context, R.drawable.foreground_plain)
        }
    }

}
