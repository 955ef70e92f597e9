package com.zallelix.yodayo.ui.customViews

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Rect
import android.graphics.drawable.Drawable

class CenterCropDrawable(private val originalDrawable: Drawable) : Drawable() {

    override fun onBoundsChange(bounds: Rect) {
        super.onBoundsChange(bounds)
    }

    override fun draw(canvas: Canvas) {
        val bounds = bounds
        val intrinsicWidth = originalDrawable.intrinsicWidth
        val intrinsicHeight = originalDrawable.intrinsicHeight

        val scale: Float
        val dx: Float
        val dy: Float

        // Compares aspect ratios by cross-multiplying, with no division. Example: a 200x100 image
        // in 100x100 bounds takes this branch, giving scale 1 and dx = -50, which centres the
        // overflow.
        if (intrinsicWidth * bounds.height() > intrinsicHeight * bounds.width()) {
            // Image is wider than the view, so scale to match the height of the view
            scale = bounds.height().toFloat() / intrinsicHeight.toFloat()
            dx = (bounds.width() - intrinsicWidth * scale) * 0.5f
            dy = 0f
        } else {
            // Image is taller than the view, so scale to match the width of the view
            scale = bounds.width().toFloat() / intrinsicWidth.toFloat()
            dx = 0f
            dy = (bounds.height() - intrinsicHeight * scale) * 0.5f
        }

        // Save the canvas drawing state
        val saveCount = canvas.save()

        // Apply transformations
        canvas.clipRect(bounds)
        canvas.translate(bounds.left.toFloat(), bounds.top.toFloat())
        canvas.scale(scale, scale)
        // The translation is applied after the scale, in scaled units, so dividing by scale moves
        // by dx and dy in bounds pixels.
        canvas.translate(dx / scale, dy / scale)

        // Draw the image
        originalDrawable.setBounds(0, 0, intrinsicWidth, intrinsicHeight)
        originalDrawable.draw(canvas)

        // Restore the canvas drawing state
        canvas.restoreToCount(saveCount)
    }

    override fun setAlpha(alpha: Int) {
        originalDrawable.alpha = alpha
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        originalDrawable.colorFilter = colorFilter
    }

    override fun getOpacity(): Int {
        return originalDrawable.opacity
    }
}
