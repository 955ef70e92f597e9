/*
 * Builds a data-bound subscription summary from an optional user subscription. Init takes one of
 * two fill paths. A null subscription gives the inactive free state with a Subscribe button.
 * Otherwise the current plan name, a monthly price and one description are set; the description
 * covers a scheduled plan change, a scheduled cancellation or regular billing. The
 * androidSubscription flag then decides whether the Google Play management button or the
 * web-subscription note is shown, and whether the upgrade button appears.
 */
package com.zallelix.yodayo.ui.model.subscription

import android.view.View
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import com.zallelix.yodayo.R
import com.zallelix.yodayo.rest.api.user.model.YoUserSubscription
import com.zallelix.yodayo.rest.api.user.model.androidSubscription
import com.zallelix.yodayo.rest.api.user.model.formattedPrice
import com.zallelix.yodayo.yoUtils.parseDateTo_MMMdd_yyyy

class UIUserSubscriptionSummary(
    raw: YoUserSubscription?
) {

    val subscriptionName = ObservableField<String>()
    val price = ObservableField<String>()
    val description = ObservableField<String>()
    val webSubscriptionDescriptionVisibility = ObservableInt(View.GONE)
    val manageOnGooglePlayBtnVisibility = ObservableInt(View.GONE)
    val upgradeButtonText = ObservableInt(R.string.Upgrade)
    val upgradeButtonVisibility = ObservableInt(View.VISIBLE)
    /**
     * Set only from the record in processSubscriptionState; stays false for the empty state.
     */
    var androidSubscription = false
    var active = false

    init {
        if(raw == null) {
            processEmptySubscriptionState()
        } else {
            processSubscriptionState(raw)
        }
    }

    /**
     * upgradeButtonVisibility is not set here, so it keeps its initial VISIBLE and the button
     * shows with the Subscribe text.
     */
    private fun processEmptySubscriptionState() {
        active = false
        subscriptionName.set("Subscription")
        description.set("Pick the perfect subscription for the best deal! Enjoy more creations and loads of fun!")
        price.set("Free")
        webSubscriptionDescriptionVisibility.set(View.GONE)
        upgradeButtonText.set(R.string.Subscribe)
        manageOnGooglePlayBtnVisibility.set(View.GONE)
    }

    private fun processSubscriptionState(raw: YoUserSubscription) {
        active = true
        val currentPlan = raw.subscription_plan
        val futurePlan = raw.next_plan

        subscriptionName.set(currentPlan?.display_name)

        price.set("${currentPlan?.formattedPrice} $/month")

        // A pending next plan wins over a scheduled cancellation. All three messages use
        // period_end as their date.
        if (futurePlan != null) {
            description.set("The transition to this plan ${futurePlan.display_name} is scheduled for ${raw.period_end?.parseDateTo_MMMdd_yyyy()}")
        } else {
            if (raw.is_cancel_scheduled == true) {
                description.set("Subscription will be cancelled on ${raw.period_end?.parseDateTo_MMMdd_yyyy()}")
            } else {
                description.set("Billing once every 1 month, next charge ${raw.period_end?.parseDateTo_MMMdd_yyyy()}")
            }
        }

        androidSubscription = raw.androidSubscription

        // Web subscriptions hide the upgrade button and show the web note. Play subscriptions show
        // both the management button and the upgrade button. Both branches use the Upgrade text.
        if (androidSubscription == false) {
            manageOnGooglePlayBtnVisibility.set(View.GONE)
            webSubscriptionDescriptionVisibility.set(View.VISIBLE)
            upgradeButtonText.set(R.string.Upgrade)
            upgradeButtonVisibility.set(View.GONE)
        } else {
            manageOnGooglePlayBtnVisibility.set(View.VISIBLE)
            webSubscriptionDescriptionVisibility.set(View.GONE)
            upgradeButtonText.set(R.string.Upgrade)
            upgradeButtonVisibility.set(View.VISIBLE)
        }
    }
}
