/*
 * One plan feature: whether it is included, its text and tooltip.
 */
package com.zallelix.yodayo.rest.api.user.model

data class YoSubscriptionFeature(
    val is_included: Boolean?,
    val text: String?,
    val tooltip_text: String?,
)
