/*
 * Turns YoProductApi calls into UIResultWrapper values for the UI layer. Each method passes
 * BaseRepository.apiCall the injected dispatcher and a lambda that awaits the Deferred, then maps
 * ResultWrapper.Success or Error onto UIResultWrapper. The two fetch methods also treat a
 * successful call with a null value as an error, so their callers see Success only with non-null
 * data. Both constructor parameters have defaults, so the repository can be created with no
 * arguments.
 */
package com.zallelix.yodayo.rest.api.products

import com.zallelix.yodayo.rest.api.ApiFactory
import com.zallelix.yodayo.rest.api.BaseRepository
import com.zallelix.yodayo.rest.api.ResultWrapper
import com.zallelix.yodayo.rest.api.products.model.YoGooglePlayProductsResponse
import com.zallelix.yodayo.rest.api.products.model.YoPurchaseConfirmationRequest
import com.zallelix.yodayo.rest.api.products.model.YoSubscriptionPlansResponse
import com.zallelix.yodayo.ui.model.UIResultWrapper
import com.zallelix.yodayo.yoUtils.baseError
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

class YoProductRepository(
    val api: YoProductApi = ApiFactory.productApi,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO) {

    /**
     * Get google play products from server
     */
    suspend fun getGooglePlayProducts(): UIResultWrapper<YoGooglePlayProductsResponse> {
        // The when has no else branch, so it compiles only while these two cases cover every
        // ResultWrapper subtype.
        return when (val result = BaseRepository.apiCall(dispatcher) { api.getGooglePlayProducts().await() }) {

            is ResultWrapper.Success -> {
                val googlePlayProducts = result.value
                // A successful call can still carry a null value, so it is checked here rather
                // than passed on as Success.
                if (googlePlayProducts != null) {
                    UIResultWrapper.Success(googlePlayProducts)
                } else {
                    // There is no ResultWrapper.Error to take an error from, so it is derived from
                    // the Success result through the baseError extension.
                    UIResultWrapper.Error(result.baseError)
                }
            }
            is ResultWrapper.Error -> {
                // The error produced by apiCall is passed on unchanged.
                UIResultWrapper.Error(result.error)
            }
        }
    }

    /**
     * Get subscription data for subscriptionPlans from server
     */
    suspend fun getSubscription(): UIResultWrapper<YoSubscriptionPlansResponse> {
        // This follows the same flow as getGooglePlayProducts, including the null check, but for
        // the subscription plans endpoint.
        return when (val result = BaseRepository.apiCall(dispatcher) { api.getSubscriptionPlans().await() }) {
            is ResultWrapper.Success -> {
                val subscription = result.value
                if (subscription != null) {
                    UIResultWrapper.Success(subscription)
                } else {
                    UIResultWrapper.Error(result.baseError)
                }
            }
            is ResultWrapper.Error -> {
                UIResultWrapper.Error(result.error)
            }
        }
    }

    /**
     * Verify the purchase with the backend server.
     * Returns Success(true) if the call succeeds,
     * otherwise UIResultWrapper.Error(BaseError) with details from ResultWrapper.Error.
     */
    suspend fun confirmPurchase(
        purchaseConfirmationRequest: YoPurchaseConfirmationRequest
    ): UIResultWrapper<Boolean> {
        // The endpoint returns Response<Unit>, so the success value is never inspected.
        return when (val result = BaseRepository.apiCall(dispatcher) { api.confirmPurchase(purchaseConfirmationRequest).await() }) {
            is ResultWrapper.Success -> {
                // Every Success maps to true, so this method never yields Success(false). Callers
                // should treat the Error branch as the only failure signal.
                UIResultWrapper.Success(true)
            }
            is ResultWrapper.Error -> {
                UIResultWrapper.Error(result.error)
            }
        }
    }
}
