/*
 * Free credit amounts split by source, each one nullable.
 */
package com.zallelix.yodayo.rest.api.credits.model

data class YoFreeCreditBreakdown(
    val new_user_credits: Int?,
    val daily_free_credits: Int?,
    val promo_credits: Int?
)
