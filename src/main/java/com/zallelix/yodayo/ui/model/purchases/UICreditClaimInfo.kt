/*
 * Holds bindable claim state built from a credits summary: the claimable amount, whether the claim
 * button is enabled, and an earnings line. successClaim resets the amount and the button after a
 * claim.
 */
package com.zallelix.yodayo.ui.model.purchases

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField

import com.zallelix.yodayo.ui.screens.purchases.placeHolder.UICreditsSummaryInfo

class UICreditClaimInfo(raw:UICreditsSummaryInfo) {
    val  balanceDescription = ObservableField<String>()
    val claimBtnEnabled = ObservableBoolean(false)
    val earnInfo = ObservableField<String>()

    init {
        // claimCount is shown only when canClaim is true; otherwise the label reads zero.
        balanceDescription.set(if (raw.canClaim) "${raw.claimCount} Mochi" else "0 Mochi")
        claimBtnEnabled.set(raw.canClaim)
        earnInfo.set("You've earned ${raw.earned_credits_per_month} credits out of 3000 in last 30 days.")
    }

    /**
     * earnInfo is left as it was.
     */
    fun successClaim(){
        balanceDescription.set("0 Mochi")
        claimBtnEnabled.set(false)
    }
}
