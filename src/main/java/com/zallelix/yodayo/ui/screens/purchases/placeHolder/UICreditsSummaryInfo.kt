/*
 * Credits summary that PurchasesViewModel emits on success; earned_credits_per_month may be null.
 */
package com.zallelix.yodayo.ui.screens.purchases.placeHolder

data class UICreditsSummaryInfo(
    val summaryCount:Int,
    val freeCount:Int,
    val claimCount:Int,
    val canClaim:Boolean,
    val unlimitedImageGen:Boolean,
    val unlimitedChatting:Boolean,
    val earned_credits_per_month : Int?
)
