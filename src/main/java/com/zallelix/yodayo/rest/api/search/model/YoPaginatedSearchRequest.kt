/*
 * Search body shared by history, hashtag and post searches; top_time defaults to null.
 */
package com.zallelix.yodayo.rest.api.search.model

data class YoPaginatedSearchRequest(
    val query: String?,
    val page: YoPage?,
    val top_time: String? = null
)
