/*
 * Tracks whether one or two images are requested and mirrors that choice into two observable
 * drawable ids, so the chosen option gets the bordered background and the other the plain one.
 */
package com.zallelix.yodayo.ui.model.imageGeneration.chat

import androidx.databinding.ObservableInt
import com.zallelix.yodayo.R

class UIChatGenerationImagesCount(count: Int) {

    val firstBackground = ObservableInt(R.drawable.bg_base_rounded_corners)
    val secondBackground = ObservableInt(R.drawable.bg_base_rounded_corners)

    var imagesCount: Int = 2

    init {
        updateCount(count)
    }

    fun updateCount(count: Int) {
        imagesCount = count
        // A count other than 1 or 2 is stored but leaves both backgrounds as they were; for
        // example, 3 at construction keeps both plain.
        when (count) {
            1 -> selectFirst()
            2 -> selectSecond()
        }
    }

    fun selectFirst() {
        firstBackground.set(R.drawable.bg_base_rounded_corners_with_border)
        secondBackground.set(R.drawable.bg_base_rounded_corners)
        imagesCount = 1
    }

    fun selectSecond() {
        firstBackground.set(R.drawable.bg_base_rounded_corners)
        secondBackground.set(R.drawable.bg_base_rounded_corners_with_border)
        imagesCount = 2
    }

}
