/*
 * Model search results; page is a YoPage, without the totals that YoPageStats carries.
 */
package com.zallelix.yodayo.rest.api.search.model

import com.zallelix.yodayo.rest.api.imageGeneration.model.YoModel

data class YoPaginatedModelsResponse(
    val models: ArrayList<YoModel>?,
    val page: YoPage?,
)
