/*
 * Holds claim eligibility and daily and monthly credit amounts; all nullable.
 */
package com.zallelix.yodayo.rest.api.payments.model

data class YoClaimBeansInfoResponse (
        val can_claim: Boolean?,
        val daily_free_credits: Int?,
        val earned_credits_per_month: Int?
)
