/*
 * ViewPager2 page transformer that shifts each page toward the current one by a distance built
 * from two dimension resources, so neighbours peek in, and fades pages away from the centre.
 */
package com.zallelix.yodayo.yoUtils.ui

import android.content.Context
import android.view.View
import androidx.core.view.ViewCompat
import androidx.viewpager2.widget.ViewPager2
import com.zallelix.yodayo.R
import kotlin.math.abs
import kotlin.math.max

class ScalePageTransformer(
    val context: Context
): ViewPager2.PageTransformer {

    val pageMarginPx = context.resources.getDimensionPixelOffset(R.dimen.productPageMargin)
    val offsetPx = context.resources.getDimensionPixelOffset(R.dimen.productPageOffset)

    override fun transformPage(page: View, position: Float) {
        val pager = page.parent.parent as ViewPager2
        // With offsetPx 20 and pageMarginPx 10, a page at position 1 moves back by 50 px.
        val offset = position * -(2 * offsetPx + pageMarginPx)
        if (pager.orientation == ViewPager2.ORIENTATION_HORIZONTAL) {
            if (ViewCompat.getLayoutDirection(pager) == ViewCompat.LAYOUT_DIRECTION_RTL) {
                page.translationX = -offset
            } else {
                page.translationX = offset
            }
        } else {
            page.translationY = offset
        }
        // Position 0 gives 1 and 0.2 gives 0.8; from 0.3 outward it stays at 0.7.
        page.alpha = max(0.7f, 1 - abs(position))
    }
}
