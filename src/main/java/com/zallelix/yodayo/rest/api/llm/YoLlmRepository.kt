/*
 * Fetches model lists, presets and parameter presets from the LLM API and turns each network
 * result into a UI result. Each method runs its request through BaseRepository.apiCall on the
 * given dispatcher and awaits the response. A success becomes UIResultWrapper.Success carrying the
 * value, and an error becomes UIResultWrapper.Error carrying the error.
 */
package com.zallelix.yodayo.rest.api.llm

import com.zallelix.yodayo.rest.api.ApiFactory
import com.zallelix.yodayo.rest.api.BaseRepository
import com.zallelix.yodayo.rest.api.ResultWrapper
import com.zallelix.yodayo.rest.api.llm.model.LLMModelsResponse
import com.zallelix.yodayo.rest.api.llm.model.LLMParamPresetsResponse
import com.zallelix.yodayo.rest.api.llm.model.LLMPresetsResponse
import com.zallelix.yodayo.ui.model.UIResultWrapper
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/**
 * Both dependencies have defaults, the shared llmApi and the IO dispatcher, and callers may pass
 * their own instead.
 */
class YoLlmRepository(
    val api: YoLlmApi = ApiFactory.llmApi,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO
) {

    suspend fun getLLMModels(): UIResultWrapper<LLMModelsResponse> {
        // The when has no else branch, so ResultWrapper must be covered by just these two cases,
        // or this will not compile.
        return when (val result = BaseRepository.apiCall(dispatcher) { api.getLLMModels().await() }) {
            is ResultWrapper.Success -> UIResultWrapper.Success(result.value)
            is ResultWrapper.Error -> UIResultWrapper.Error(result.error)
        }
    }

    suspend fun getLLMPresets(): UIResultWrapper<LLMPresetsResponse> {
        return when (val result = BaseRepository.apiCall(dispatcher) { api.getLLMPresets().await() }) {
            is ResultWrapper.Success -> UIResultWrapper.Success(result.value)
            is ResultWrapper.Error -> UIResultWrapper.Error(result.error)
        }
    }

    suspend fun getLLMParamsPresets(): UIResultWrapper<LLMParamPresetsResponse> {
        return when (val result = BaseRepository.apiCall(dispatcher) { api.getLLMParamPresets().await() }) {
            is ResultWrapper.Success -> UIResultWrapper.Success(result.value)
            is ResultWrapper.Error -> UIResultWrapper.Error(result.error)
        }
    }

}
