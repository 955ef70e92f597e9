/*
 * Wraps a list of impressions as the body of one POST.
 */
package com.zallelix.yodayo.rest.api.impressions.model

data class YoImpressionsRequest(
    val items: ArrayList<YoImpression>
)
