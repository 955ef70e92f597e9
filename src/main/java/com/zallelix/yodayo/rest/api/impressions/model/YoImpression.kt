/*
 * One impression record for a request; each field may be null.
 */
package com.zallelix.yodayo.rest.api.impressions.model

data class YoImpression(
    val uuid: String?,
    val type: String?,
    val timestamp: String?,
    val screenName: String?
)
