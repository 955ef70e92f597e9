/*
 * Paged text-to-image history results, with YoPageStats counters for loading further pages.
 */
package com.zallelix.yodayo.rest.api.search.model

import com.zallelix.yodayo.rest.api.imageGeneration.model.YoTextToImage

data class YoPaginatedGenHistoryResponse(
    val text_to_images: ArrayList<YoTextToImage>?,
    val page: YoPageStats?,
)
