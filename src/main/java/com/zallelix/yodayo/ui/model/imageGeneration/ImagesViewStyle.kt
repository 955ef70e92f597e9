/*
 * Lists the image view layouts, each with flags for whether posting and upscaling are offered;
 * only GRID turns both off.
 */
package com.zallelix.yodayo.ui.model.imageGeneration

enum class ImagesViewStyle(val postEnabled: Boolean, val upscaleEnabled: Boolean) {
    PAGER(postEnabled = true, upscaleEnabled = true),
    GRID(postEnabled = false, upscaleEnabled = false),
    SINGLE(postEnabled = true, upscaleEnabled = true)
}
