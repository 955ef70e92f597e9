/*
 * Response page counters; canLoadMore counts null as 0, so current 2 of total_pages 3 is true.
 */
package com.zallelix.yodayo.rest.api.search.model

data class YoPageStats(
    val current: Int?,
    val total_pages: Int?,
    val total_results: Int?,
    val size: Int
)

val YoPageStats.canLoadMore: Boolean get() = (current ?: 0) < (total_pages ?: 0)
