/*
 * True when summaryCount is at most 100: 100 gives true, 101 false.
 */
@file:JvmName("UICreditsSummaryInfoKt")

package com.zallelix.yodayo.ui.screens.purchases.placeHolder

val UICreditsSummaryInfo.needToShowCreditsPurchaseRemainder: Boolean
    get() = summaryCount <= 100
