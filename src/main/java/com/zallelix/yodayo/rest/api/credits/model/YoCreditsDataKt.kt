/*
 * Maps the credits response into the purchases summary, replacing each null count with 0 and each
 * null flag with false.
 */
package com.zallelix.yodayo.rest.api.credits.model

import com.zallelix.yodayo.ui.screens.purchases.placeHolder.UICreditsSummaryInfo

/**
 * Always reports claimCount 0 and canClaim false; paid_credits and free_credit_breakdown
 * are dropped.
 */
fun YoCreditsData.getCreditInfo(): UICreditsSummaryInfo {
    // earned_credits_per_month is always left null here.
    return UICreditsSummaryInfo(
        summaryCount = remaining_credits ?: 0,
        freeCount = free_credits ?: 0,
        claimCount = 0,
        canClaim = false,
        unlimitedImageGen = has_unlimited_image_gen ?: false,
        unlimitedChatting = has_unlimited_chatting ?: false,
        earned_credits_per_month = null,
    )
}
