/*
 * A subscription plan's names, features, prices, recommended flag and photo, all nullable.
 */
package com.zallelix.yodayo.rest.api.user.model

data class YoSubscriptionPlan(
    val display_name: String?,
    val name: String?,
    val features: ArrayList<YoSubscriptionFeature>?,
    val recommended: Boolean?,
    val price: Int?,
    val price_original: Int?,
    val photo: YoPhoto?,
)
