/*
 * Receives taps from the credit balance list; the two subscription callbacks also get the tapped
 * row's summary.
 */
package com.zallelix.yodayo.ui.screens.purchases.balance

import com.zallelix.yodayo.ui.model.subscription.UIUserSubscriptionSummary

interface IUserBalanceListener {
    fun onPurchaseClick()
    fun claimClick()
    fun showMoreClick()
    fun showHowToEarn()
    fun upgradeSubscriptionClick(subscription:UIUserSubscriptionSummary)
    fun manageSubscriptionOnGooglePlayClick(subscription:UIUserSubscriptionSummary)

}
