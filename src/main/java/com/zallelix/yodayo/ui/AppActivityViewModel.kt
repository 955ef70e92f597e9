/*
 * Turns Google Play Billing callbacks into GooglePurchaseEvent values that the UI collects through
 * getUiPurchaseFlow. A connection change either asks for unfinished purchases or asks to
 * reconnect. Reconnect requests are counted in mConnectionAttempts until a final failure event is
 * sent. The result of the purchase query is cut down to unacknowledged purchases and passed to
 * RequestProductsUseCase for confirmation, and then an event is emitted.
 */
package com.zallelix.yodayo.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.zallelix.yodayo.ui.model.UIResultWrapper
import com.zallelix.yodayo.ui.screens.purchases.googleOneTime.GooglePurchaseEvent
import com.zallelix.yodayo.ui.screens.purchases.googleOneTime.YoBillingConnectionStatus
import com.zallelix.yodayo.ui.useCases.purchases.RequestProductsUseCase
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import timber.log.Timber

class AppActivityViewModel : ViewModel() {

  /**
   * Counts reconnect requests since the last reset. Disconnects one to three move it from 0 to 3,
   * and each one asks to reconnect, so the fourth disconnect in a row sees 3 and reports failure.
   * A CONNECTED status does not reset it.
   */
  internal var mConnectionAttempts = 0
  /**
   * This flow has no replay or buffer, so emit suspends until every current collector takes the
   * event, and events emitted while nothing is collecting are dropped.
   */
  internal val _uiPurchaseFlow = MutableSharedFlow<GooglePurchaseEvent>()
  private val uiPurchaseFlow: SharedFlow<GooglePurchaseEvent> = _uiPurchaseFlow.asSharedFlow()

  fun getUiPurchaseFlow() = uiPurchaseFlow

  private val productsUseCase: RequestProductsUseCase = RequestProductsUseCase()

  fun getProductsUseCase(): RequestProductsUseCase {
    return productsUseCase
  }

  fun billingConnectionStateChanged(
    status: YoBillingConnectionStatus,
    billingResult: BillingResult
  ) {
    // emit suspends, so the callback passes the work to a coroutine, which is cancelled when the
    // view model is cleared.
    viewModelScope.launch {
      Timber.tag("GOOGLE_ONE_TIME_PURCHASE")
        .d("Billing connection changed, status: ${status.name} result: $billingResult")
      when (status) {
        YoBillingConnectionStatus.CONNECTED -> {
          _uiPurchaseFlow.emit(GooglePurchaseEvent.RequestUnfinishedPurchasesBeforeStart)
        }

        YoBillingConnectionStatus.DISCONNECTED -> {
          // After three failed reconnects, reset the counter and report a final failure
          if (mConnectionAttempts == 3) {
            mConnectionAttempts = 0
            _uiPurchaseFlow.emit(GooglePurchaseEvent.BillingConnectionCompletelyFail)
            return@launch
          }
          mConnectionAttempts++
          _uiPurchaseFlow.emit(GooglePurchaseEvent.ConnectToBillingService)
        }

        else -> {
          // do nothing
        }
      }
    }
  }

  fun processPurchasesResponse(
    billingResult: BillingResult,
    purchases: List<Purchase>
  ) {
    viewModelScope.launch {
      Timber.tag("GOOGLE_ONE_TIME_PURCHASE")
        .d("Unfinished purchase check result: $billingResult, purchases count: ${purchases.size}")
      buildList {
        purchases
          .forEach { item ->
            Timber.tag("GOOGLE_ONE_TIME_PURCHASE")
              .d("Unfinished purchase $item")
            // Only unacknowledged purchases are kept. If none qualify, confirmPurchases still runs
            // with an empty list.
            if (item.isAcknowledged.not()) {
              add(item)
            }
          }
      }.let { listOfPurchases ->
        when (val responseResult = productsUseCase.confirmPurchases(listOfPurchases)) {
          is UIResultWrapper.Success -> {
            _uiPurchaseFlow.emit(GooglePurchaseEvent.BillingConnectionCompletelyFail)
          }

          is UIResultWrapper.Error -> {
            _uiPurchaseFlow.emit(GooglePurchaseEvent.BillingConnectionCompletelyFail)
          }
        }
      }
    }
  }
}
