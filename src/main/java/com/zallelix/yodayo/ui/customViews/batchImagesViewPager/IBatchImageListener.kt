/*
 * Receives the index and image of each page the pager selects.
 */
package com.zallelix.yodayo.ui.customViews.batchImagesViewPager

import com.zallelix.yodayo.rest.api.imageGeneration.model.YoImage

interface IBatchImageListener {
    fun onImageSelected(position: Int, image: YoImage)
}
