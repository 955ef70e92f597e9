/*
 * Drives a Google Play billing screen: the screen passes billing client results (connection
 * changes, purchase queries, product details, purchase updates) into these methods, which call the
 * products and credits use cases and answer with events on two shared flows, one for errors and
 * one for purchase events. A CONNECTED status asks for unfinished purchases; their result triggers
 * credit refreshes and, on the subscription tab, product request parameters; product details then
 * fill the cached item lists. `selectedTab`, changed by `getSavedProducts`, decides whether
 * subscription refreshes run, and the cached lists are shared with callers of `getSavedProducts`.
 */
package com.zallelix.yodayo.ui.screens.purchases.googleOneTime

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeResult
import com.android.billingclient.api.ProductDetailsResult
import com.android.billingclient.api.Purchase
import com.zallelix.yodayo.storages.userManager.UserLocalManager
import com.zallelix.yodayo.ui.model.UIError
import com.zallelix.yodayo.ui.model.UIResultWrapper
import com.zallelix.yodayo.ui.model.purchases.ProductType
import com.zallelix.yodayo.ui.model.purchases.UIProduct
import com.zallelix.yodayo.ui.screens.purchases.placeHolder.UICreditsSummaryInfo
import com.zallelix.yodayo.ui.useCases.credits.CreditsUseCase
import com.zallelix.yodayo.ui.useCases.purchases.RequestProductsUseCase
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import timber.log.Timber

class GooglePurchaseViewModel : ViewModel() {
    /**
     * Created with no replay and no buffer, so `emit` waits until every current collector takes
     * the value, and a value emitted while nothing collects is dropped.
     */
    private val _uiErrorFlow = MutableSharedFlow<UIError>()
    val uiErrorFlow: SharedFlow<UIError> = _uiErrorFlow.asSharedFlow()

    private val _uiPurchaseFlow = MutableSharedFlow<GooglePurchaseEvent>()
    val uiPurchaseFlow: SharedFlow<GooglePurchaseEvent> = _uiPurchaseFlow.asSharedFlow()

    val productsUseCase = RequestProductsUseCase()
    val climeBeansUseCase = CreditsUseCase()

    /**
     * Counts reconnect requests. It goes back to zero only after giving up, not on CONNECTED, so
     * attempts from separate disconnects add up.
     */
    private var mConnectionAttempts = 0
    /**
     * Read after suspension points (for example after the 1.5 s delay in `processPurchaseUpdate`),
     * so the tab selected at that moment is the one that counts.
     */
    var selectedTab = ProductType.SUBSCRIPTION

    /**
     * `getSavedProducts` returns these same instances, so a later clear and refill here also
     * changes the list the caller holds.
     */
    private val creditsItems = arrayListOf<Any>()
    private val subscriptionItems = arrayListOf<Any>()

    /**
     * Unless `justRefresh` is set, the locally stored credit info is emitted first for an instant
     * display, then the use case result is emitted, so collectors can see two updates in a row.
     */
    fun requestUserCredits(justRefresh: Boolean = false) {
        viewModelScope.launch {
            val savedInfo = if (justRefresh) null else UserLocalManager.creditInfo
            if (savedInfo != null) {
                _uiPurchaseFlow.emit(GooglePurchaseEvent.UpdateUserCreditsInfo(savedInfo))
            }
            val credits = climeBeansUseCase.getCurrentState()
            if (credits is UIResultWrapper.Success) {
                val result = credits.value as UICreditsSummaryInfo
                _uiPurchaseFlow.emit(GooglePurchaseEvent.UpdateUserCreditsInfo(result))
            } else if (credits is UIResultWrapper.Error) {
                _uiErrorFlow.emit(credits.error)
            }
        }
    }

    /**
     * Worked example starting from zero: three DISCONNECTED calls raise the counter to 1, 2 and 3
     * and each asks for a reconnect; the fourth emits the final failure and resets the counter to
     * 0. Statuses other than DISCONNECTED and CONNECTED are ignored.
     */
    fun billingConnectionStateChanged(status: YoBillingConnectionStatus, billingResult: BillingResult) {
        viewModelScope.launch {
            Timber.tag("GOOGLE_ONE_TIME_PURCHASE").d("Billing connection changed, status: ${status.name} result: $billingResult")
            when (status) {
                YoBillingConnectionStatus.DISCONNECTED -> {
                    if (mConnectionAttempts != 3) {
                        mConnectionAttempts += 1
                        _uiPurchaseFlow.emit(GooglePurchaseEvent.ConnectToBillingService)
                    } else {
                        mConnectionAttempts = 0
                        _uiPurchaseFlow.emit(GooglePurchaseEvent.BillingConnectionCompletelyFail)
                        return@launch
                    }
                }

                YoBillingConnectionStatus.CONNECTED -> {
                    _uiPurchaseFlow.emit(GooglePurchaseEvent.RequestUnfinishedPurchasesBeforeStart)
                }
                else -> {} // do nothing
            }
        }
    }

    /**
     * Both branches emit `UnconfirmedPurchasesInfo`, with an empty list when there are no
     * purchases. `getProductsRequestParams` and `requestUserCredits` start their own coroutines,
     * so their events can reach collectors before or after this one.
     */
    fun processPurchasesResponse(billingResult: BillingResult, purchases: List<Purchase>) {
        viewModelScope.launch {
            Timber.tag("GOOGLE_ONE_TIME_PURCHASE").d("Unfinished purchase check result: $billingResult, purchases count: ${purchases.size}")
            if (purchases.isNotEmpty()) {
                // Passes the purchases to the use case before product parameters are requested.
                productsUseCase.setupCurrentSubscriptionPurchase(purchases)
                if (selectedTab == ProductType.SUBSCRIPTION) {
                    getProductsRequestParams()
                }

                // Only purchases that are not yet acknowledged are reported as unconfirmed.
                val unconfirmedList = arrayListOf<Purchase>()
                for (purchase in purchases) {
                    if (!purchase.isAcknowledged) {
                        unconfirmedList.add(purchase)
                    }
                }
                requestUserCredits(true)
                _uiPurchaseFlow.emit(GooglePurchaseEvent.UnconfirmedPurchasesInfo(unconfirmedList))
            } else {
                _uiPurchaseFlow.emit(GooglePurchaseEvent.UnconfirmedPurchasesInfo(arrayListOf()))
                if (selectedTab == ProductType.SUBSCRIPTION) {
                    getProductsRequestParams()
                }
            }
        }
    }

    /**
     * Whatever event the use case returns is emitted unchanged on the purchase flow.
     */
    fun getProductsRequestParams() {
        viewModelScope.launch {
            val productsInfo = productsUseCase.getProductsRequestParams()
            if (productsInfo is UIResultWrapper.Success) {
                _uiPurchaseFlow.emit(productsInfo.value)
            } else if (productsInfo is UIResultWrapper.Error) {
                _uiErrorFlow.emit(productsInfo.error)
            }
        }
    }

    /**
     * Either result may be null; both are handed to the use case as they are.
     */
    fun processProductsDetailsResult(
        oneTime: ProductDetailsResult?,
        sub: ProductDetailsResult?
    ) {
        viewModelScope.launch {
            Timber.tag("GOOGLE_ONE_TIME_PURCHASE").d("Request oneTime product from Google result: ${oneTime}.billingResult, product count: ${oneTime?.productDetailsList?.size}")
            Timber.tag("GOOGLE_ONE_TIME_PURCHASE").d("Request sub product from Google result: ${sub}.billingResult, product count: ${sub?.productDetailsList?.size}")
            val loadedProducts = productsUseCase.processProductsDetailsResult(oneTime, sub)
            if (loadedProducts is UIResultWrapper.Success) {
                val result = loadedProducts.value
                // Only an `UpdateUIItems` result replaces the cached lists; any other event is
                // emitted without touching them.
                if (result is GooglePurchaseEvent.UpdateUIItems) {
                    creditsItems.clear()
                    creditsItems.addAll(result.credits)
                    subscriptionItems.clear()
                    subscriptionItems.addAll(result.subscriptions)
                }
                _uiPurchaseFlow.emit(result)
            } else if (loadedProducts is UIResultWrapper.Error) {
                _uiErrorFlow.emit(loadedProducts.error)
            }
        }
    }

    /**
     * A null list is treated as empty, so nothing is emitted.
     */
    fun processPurchaseUpdate(billingResult: BillingResult, purchases: List<Purchase>?) {
        viewModelScope.launch {
            Timber.tag("GOOGLE_ONE_TIME_PURCHASE").d("Purchase product updated: ${billingResult}.billingResult, products: ${purchases?.joinToString { it.toString() }}")
            var needRefreshCredits = false
            var needShowSuccessDialog = false
            for (purchase in purchases.orEmpty()) {
                // A purchase matches if it is unacknowledged, unspecified or pending. For example,
                // a single acknowledged PURCHASED purchase matches none of these and leaves both
                // flags false.
                if (!purchase.isAcknowledged || purchase.purchaseState == Purchase.PurchaseState.UNSPECIFIED_STATE ||
                            purchase.purchaseState == Purchase.PurchaseState.PENDING) {
                    needRefreshCredits = true
                    needShowSuccessDialog = true
                }
            }
            if (needShowSuccessDialog) {
                // On the subscription tab, a UI refresh is emitted before the success dialog
                // event.
                if (selectedTab == ProductType.SUBSCRIPTION) _uiPurchaseFlow.emit(GooglePurchaseEvent.RefreshUI(true))
                _uiPurchaseFlow.emit(GooglePurchaseEvent.ShowSuccessPurchaseDialog)
            }
            if (needRefreshCredits) {
                // Runs as a child of the launched coroutine, and its result is never awaited. It
                // waits 1500 ms, skips the cached credit value when refreshing, and on the
                // subscription tab asks again for unfinished purchases.
                async {
                    // wait briefly before refreshing credits
                    delay(1500)
                    requestUserCredits(true)
                    if (selectedTab == ProductType.SUBSCRIPTION) _uiPurchaseFlow.emit(GooglePurchaseEvent.RequestUnfinishedPurchasesBeforeStart)
                }
            }
        }
    }

    /**
     * The consume result is only logged.
     */
    fun processPurchaseConfirmResult(consumeResult: ConsumeResult) {
        viewModelScope.launch {
            Timber.tag("GOOGLE_ONE_TIME_PURCHASE").d("Product purchase confirmation result: $consumeResult")
        }
    }

    /**
     * Also records the tab the caller asked for as `selectedTab`.
     */
    fun getSavedProducts(productType: ProductType): ArrayList<Any> {
        selectedTab = productType
        return when (productType) {
            ProductType.CREDITS -> {
                creditsItems
            }
            ProductType.SUBSCRIPTION -> {
                subscriptionItems
            }
        }
    }

    /**
     * The use case turns the product into an event for the screen; a failure goes to the error
     * flow instead.
     */
    fun beginPurchase(product: UIProduct) {
        viewModelScope.launch {
            val productInfo = productsUseCase.purchase(product)
            if (productInfo is UIResultWrapper.Success) {
                _uiPurchaseFlow.emit(productInfo.value)
            } else if (productInfo is UIResultWrapper.Error) {
                _uiErrorFlow.emit(productInfo.error)
            }
        }
    }

    /**
     * The success value is cast to `UpdateUIItems` to fill both caches. An Error result emits
     * nothing, unlike the other loaders here.
     */
    fun requestProductsForApk() {
        viewModelScope.launch {
            val productsInfo = productsUseCase.getProductsForApk()
            if (productsInfo is UIResultWrapper.Success) {
                creditsItems.clear()
                creditsItems.addAll((productsInfo.value as GooglePurchaseEvent.UpdateUIItems).credits)
                subscriptionItems.clear()
                subscriptionItems.addAll((productsInfo.value as GooglePurchaseEvent.UpdateUIItems).subscriptions)
                _uiPurchaseFlow.emit(productsInfo.value)
            }
        }
    }

}
