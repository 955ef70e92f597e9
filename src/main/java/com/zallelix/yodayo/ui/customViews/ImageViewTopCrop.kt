package com.zallelix.yodayo.ui.customViews

import android.content.Context
import android.graphics.Matrix
import android.graphics.drawable.Drawable
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatImageView

import kotlin.math.roundToInt

/**
 * Scales its drawable through the image matrix so that it fills the padded area. A wider image is
 * centered horizontally, and a taller one is anchored to the top edge. The matrix is recomputed
 * whenever the drawable, the frame or the layout changes.
 */
class ImageViewTopCrop @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        if (changed) {
            updateMatrix(drawable)
        }
    }

    override fun setImageDrawable(drawable: Drawable?) {
        super.setImageDrawable(drawable)
        updateMatrix(drawable)
    }

    override fun setFrame(l: Int, t: Int, r: Int, b: Int): Boolean {
        // This runs before super.setFrame, so it still sees the old size. The recompute in
        // onLayout, on a changed layout, picks up the new one.
        updateMatrix(drawable)
        return super.setFrame(l, t, r, b)
    }

    private fun updateMatrix(drawable: Drawable?) {
        // A null drawable leaves the current matrix in place.
        if (drawable == null) return
        val matrix = Matrix()
        val viewWidth = width - paddingLeft - paddingRight
        val viewHeight = height - paddingTop - paddingBottom
        val intrinsicWidth = drawable.intrinsicWidth
        val intrinsicHeight = drawable.intrinsicHeight

        val scale: Float
        val dx: Float
        val dy: Float

        // Aspect ratios are compared by cross-multiplying integers. A 200x100 drawable in a
        // 100x100 area gives 20000 > 10000, so scale is 1.0 and dx is (100 - 200) * 0.5 = -50,
        // which centers it. A 100x200 drawable takes the else branch with scale 1.0 and shows its
        // top 100 rows.
        if (intrinsicWidth * viewHeight > intrinsicHeight * viewWidth) {
            scale = viewHeight / intrinsicHeight.toFloat()
            dx = (viewWidth - intrinsicWidth * scale) * 0.5f
            dy = 0f
        } else {
            scale = viewWidth / intrinsicWidth.toFloat()
            dx = 0f
            dy = 0f
        }

        matrix.setScale(scale, scale)
        // dx is rounded to whole pixels; dy is zero, as ImageView already offsets by the padding.
        matrix.postTranslate(dx.roundToInt().toFloat(), dy)
        imageMatrix = matrix
    }
}
