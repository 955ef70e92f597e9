/*
 * Body shared by top and trending character searches; every field may be null.
 */
package com.zallelix.yodayo.rest.api.tavern.model

import com.zallelix.yodayo.rest.api.search.model.YoPage

data class YoCharactersBaseRequest(
    val categories: List<String>?,
    val page: YoPage?,
    val top_time: String?
)
