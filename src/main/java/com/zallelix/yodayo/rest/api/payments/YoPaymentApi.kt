/*
 * Retrofit interface for the payment-credit endpoints: paged credit history, the claim status for
 * a credit type, and posting a claim. Each call returns a Deferred of a Retrofit Response that
 * callers await, so the HTTP status and body are read from the Response.
 */
package com.zallelix.yodayo.rest.api.payments

import com.zallelix.yodayo.rest.api.payments.model.YoClaimBeansInfoResponse
import com.zallelix.yodayo.rest.api.payments.model.YoClaimRequest
import com.zallelix.yodayo.rest.api.payments.model.YoClaimResponse
import com.zallelix.yodayo.rest.api.payments.model.YoPaymentHistoryResponse
import kotlinx.coroutines.Deferred
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface YoPaymentApi {

    /**
     * When offset or limit is null, Retrofit leaves that query parameter out of the request.
     */
    @GET("v1/payment_credits")
    fun getPaymentsHistory(
        @Query("offset") offset: Int? = null,
        @Query("limit") limit: Int? = null
    ): Deferred<Response<YoPaymentHistoryResponse>>

    /**
     * Defaults to "daily_free", which is the same credit type that claimCredits posts by default.
     */
    @GET("v1/payment_credits/claims")
    fun getClaimInfo(@Query("credit_type") creditType: String = "daily_free"): Deferred<Response<YoClaimBeansInfoResponse>>

    /**
     * With no argument, the request body is YoClaimRequest("daily_free").
     */
    @POST("v1/payment_credits/claims")
    fun claimCredits(@Body body: YoClaimRequest = YoClaimRequest("daily_free")): Deferred<Response<YoClaimResponse>>
}
