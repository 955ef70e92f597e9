/*
 * Request body that pairs a page of history with an optional origin.
 */
package com.zallelix.yodayo.rest.api.imageGeneration.model

import com.zallelix.yodayo.rest.api.search.model.YoPage

data class YoImageGenHistoryRequest(
        val page: YoPage,
        val origin: String?
)
