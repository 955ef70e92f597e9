/*
 * Declares a Retrofit endpoint that POSTs a batch of impressions and returns a Deferred response
 * with no body.
 */
package com.zallelix.yodayo.rest.api.impressions

import com.zallelix.yodayo.rest.api.impressions.model.YoImpressionsRequest
import kotlinx.coroutines.Deferred
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface YoImpressionsApi {

  @POST("v1/impressions")
  fun impress(@Body body: YoImpressionsRequest): Deferred<Response<Unit>>
}
