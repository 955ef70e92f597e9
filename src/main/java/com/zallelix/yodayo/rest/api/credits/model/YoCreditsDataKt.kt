package com.zallelix.yodayo.rest.api.credits.model

import com.zallelix.yodayo.ui.screens.purchases.placeHolder.UICreditsSummaryInfo

/**
 * Always reports max_credit_cap 0 and is_subscribed false; paid_credits and free_credit_breakdown
 * are dropped.
 */
fun YoCreditsData.getCreditInfo(): UICreditsSummaryInfo {
    return UICreditsSummaryInfo(
        remaining_credits = remaining_credits ?: 0,
        free_credits = free_credits ?: 0,
        max_credit_cap = 0,
        is_subscribed = false,
        has_unlimited_image_gen = has_unlimited_image_gen ?: false,
        has_unlimited_chatting = has_unlimited_chatting ?: false,
    )
}
