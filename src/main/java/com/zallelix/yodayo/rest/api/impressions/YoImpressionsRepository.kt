/*
 * Sends impression batches through the API on an injectable dispatcher and turns the wrapped
 * result into a UI-level success or error.
 */
package com.zallelix.yodayo.rest.api.impressions

import com.zallelix.yodayo.rest.api.ApiFactory
import com.zallelix.yodayo.rest.api.BaseRepository
import com.zallelix.yodayo.rest.api.ResultWrapper
import com.zallelix.yodayo.rest.api.impressions.model.YoImpressionsRequest
import com.zallelix.yodayo.ui.model.UIResultWrapper
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

class YoImpressionsRepository(
  val api: YoImpressionsApi = ApiFactory.impressionsApi,
  private val dispatcher: CoroutineDispatcher = Dispatchers.IO
) {

  /**
   * Success always yields true because the response body is Unit, and errors pass through
   * unchanged from BaseRepository.apiCall.
   */
  suspend fun impress(body: YoImpressionsRequest): UIResultWrapper<Boolean> =
    when (val response = BaseRepository.apiCall(dispatcher) { api.impress(body).await() }) {
      is ResultWrapper.Success -> UIResultWrapper.Success(true)
      is ResultWrapper.Error -> UIResultWrapper.Error(response.error)
    }
}
