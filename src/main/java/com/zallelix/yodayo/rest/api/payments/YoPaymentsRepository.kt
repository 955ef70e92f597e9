/*
 * Turns the payment API calls into UIResultWrapper results for the UI. Each method awaits its
 * request inside BaseRepository.apiCall on the injected dispatcher, then maps the ResultWrapper. A
 * Success with a value becomes UIResultWrapper.Success, a Success holding null becomes an Error
 * built from baseError, and an Error passes its error through.
 */
package com.zallelix.yodayo.rest.api.payments

import com.zallelix.yodayo.rest.api.ApiFactory
import com.zallelix.yodayo.rest.api.BaseRepository
import com.zallelix.yodayo.rest.api.ResultWrapper
import com.zallelix.yodayo.rest.api.payments.model.YoClaimBeansInfoResponse
import com.zallelix.yodayo.rest.api.payments.model.YoClaimResponse
import com.zallelix.yodayo.rest.api.payments.model.YoPaymentHistoryResponse
import com.zallelix.yodayo.ui.model.UIResultWrapper
import com.zallelix.yodayo.yoUtils.baseError
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/**
 * The API defaults to ApiFactory.paymentsApi and the dispatcher defaults to Dispatchers.IO.
 */
class YoPaymentsRepository(
    val api: YoPaymentApi = ApiFactory.paymentsApi,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO
) {

    suspend fun getPaymentHistory(
        offset: Int? = null,
        limit: Int? = null
    ): UIResultWrapper<YoPaymentHistoryResponse> {
        // The await runs inside the block given to apiCall, so the request finishes within that
        // call on the given dispatcher.
        val wrapper = BaseRepository.apiCall(dispatcher) { api.getPaymentsHistory(offset,limit).await() }
        return when (wrapper) {
            is ResultWrapper.Success -> {
                // A successful wrapper can still hold null, and that case is reported as an Error
                // rather than a Success.
                wrapper.value?.let {
                    UIResultWrapper.Success(it)
                } ?: UIResultWrapper.Error(wrapper.baseError)
            }
            is ResultWrapper.Error -> {
                UIResultWrapper.Error(wrapper.error)
            }
        }
    }

    suspend fun getClimeInfo(): UIResultWrapper<YoClaimBeansInfoResponse>{
        // This relies on the API's default credit type, so only "daily_free" is queried.
        val wrapper = BaseRepository.apiCall(dispatcher){ api.getClaimInfo().await() }
        return when(wrapper){
            is ResultWrapper.Success -> {
                wrapper.value?.let {
                    UIResultWrapper.Success(it)
                } ?: UIResultWrapper.Error(wrapper.baseError)
            }
            is ResultWrapper.Error -> {
                UIResultWrapper.Error(wrapper.error)
            }
        }
    }

    suspend fun claimBeans(): UIResultWrapper<YoClaimResponse> {
        // This posts the default "daily_free" claim, and each call sends a new request.
        val wrapper = BaseRepository.apiCall(dispatcher){ api.claimCredits().await() }
        return when(wrapper){
            is ResultWrapper.Success -> {
                wrapper.value?.let {
                    UIResultWrapper.Success(it)
                } ?: UIResultWrapper.Error(wrapper.baseError)
            }
            is ResultWrapper.Error -> {
                UIResultWrapper.Error(wrapper.error)
            }
        }
    }

}
