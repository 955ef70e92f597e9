/*
 * Page request sent with searches; size defaults to 50 when omitted.
 */
package com.zallelix.yodayo.rest.api.search.model

data class YoPage(
    val current: Int,
    val size: Int = 50
)
