/*
 * Events passed around the Google Play purchase screen, as a sealed hierarchy so a `when` over
 * them can be exhaustive. Object cases are bare signals. Data classes carry what their step needs:
 * billing-library Purchase, query and flow parameters, or UI models for credits and products.
 */
package com.zallelix.yodayo.ui.screens.purchases.googleOneTime

import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.QueryProductDetailsParams
import com.zallelix.yodayo.ui.model.purchases.UIProduct
import com.zallelix.yodayo.ui.screens.purchases.placeHolder.UICreditsSummaryInfo

sealed class GooglePurchaseEvent {
    data class UnconfirmedPurchasesInfo(val purchases: ArrayList<Purchase>) : GooglePurchaseEvent()
    data object ShowSuccessPurchaseDialog : GooglePurchaseEvent()
    data object ConnectToBillingService : GooglePurchaseEvent()
    data object RequestUnfinishedPurchasesBeforeStart : GooglePurchaseEvent()
    data class ConfirmPurchase(val purchase: Purchase) : GooglePurchaseEvent()
    /**
     * Carries two separate queries, one for one-time products and one for subscriptions.
     */
    data class RequestProducts(val onTimeRequestParams: QueryProductDetailsParams,
                               val subscriptionRequestParams: QueryProductDetailsParams) : GooglePurchaseEvent()
    data object BillingConnectionCompletelyFail : GooglePurchaseEvent()
    data class ShowFatalErrorWithRefreshButton(val description: String) : GooglePurchaseEvent()
    data class RefreshUI(val loading: Boolean) : GooglePurchaseEvent()
    /**
     * The lists are typed Any, so credit and subscription rows may hold items of different UI
     * types.
     */
    data class UpdateUIItems(val credits: ArrayList<Any>, val subscriptions: ArrayList<Any>):
        GooglePurchaseEvent()
    data class UpdateUserCreditsInfo(val userCredits: UICreditsSummaryInfo) : GooglePurchaseEvent()
    data class BeginPurchase(val product: UIProduct, val billingParams: BillingFlowParams) : GooglePurchaseEvent()
}
