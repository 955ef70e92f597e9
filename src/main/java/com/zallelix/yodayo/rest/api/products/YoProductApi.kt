/*
 * Declares the Retrofit endpoints for store products, subscription plans and purchase
 * confirmation. Each returns a Deferred that the caller awaits to get the raw HTTP Response, and
 * each relative path resolves against the Retrofit instance's base URL.
 */
package com.zallelix.yodayo.rest.api.products

import com.zallelix.yodayo.rest.api.products.model.YoGooglePlayProductsResponse
import com.zallelix.yodayo.rest.api.products.model.YoPurchaseConfirmationRequest
import com.zallelix.yodayo.rest.api.products.model.YoSubscriptionPlansResponse
import kotlinx.coroutines.Deferred
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

interface YoProductApi {

    @GET("v1/googleplay_products")
    fun getGooglePlayProducts(): Deferred<Response<YoGooglePlayProductsResponse>>

    @GET("v1/subscription_plans")
    fun getSubscriptionPlans(): Deferred<Response<YoSubscriptionPlansResponse>>

    /**
     * Response<Unit> means callers get only the status and headers, with no typed body.
     */
    @POST("v1/googleplay_purchases/confirm")
    fun confirmPurchase(@Body body: YoPurchaseConfirmationRequest): Deferred<Response<Unit>>
}
