/*
 * Fetches remaining credits through YoCreditsApi and turns the lower-level ResultWrapper into a
 * UIResultWrapper for the UI layer. By default the API comes from ApiFactory and the dispatcher is
 * Dispatchers.IO, and both can be passed in instead.
 */
package com.zallelix.yodayo.rest.api.credits

import com.zallelix.yodayo.rest.api.ApiFactory
import com.zallelix.yodayo.rest.api.BaseRepository
import com.zallelix.yodayo.rest.api.ResultWrapper
import com.zallelix.yodayo.rest.api.credits.model.YoCreditsData
import com.zallelix.yodayo.ui.model.UIResultWrapper
import com.zallelix.yodayo.yoUtils.baseError

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

class YoCreditsRepository(
    val api: YoCreditsApi = ApiFactory.creaditsApi,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO
) {
    /**
     * A successful call with a null body still becomes an Error built from result.baseError, so
     * callers only get Success with non-null data.
     */
    suspend fun getRemainingCredits(): UIResultWrapper<YoCreditsData> {
        return when (val result = BaseRepository.apiCall(dispatcher) {
            // await suspends until the Deferred completes, inside the block handed to apiCall
            // along with this dispatcher.
            api.getRemainingCredits().await()
        }) {
            is ResultWrapper.Success -> {
                result.value?.let { UIResultWrapper.Success(it) }
                    ?: UIResultWrapper.Error(result.baseError)
            }

            is ResultWrapper.Error -> UIResultWrapper.Error(result.error)
        }
    }

}
