/*
 * Retrofit interface that reads the remaining credit balance as a Deferred response.
 */
package com.zallelix.yodayo.rest.api.credits

import com.zallelix.yodayo.rest.api.credits.model.YoCreditsData

import kotlinx.coroutines.Deferred

import retrofit2.Response
import retrofit2.http.GET

interface YoCreditsApi {
    /**
     * Relative path, resolved against the Retrofit base URL.
     */
    @GET("v1/payment_credits/remaining")
    fun getRemainingCredits(): Deferred<Response<YoCreditsData>>

}
