/*
 * Declares three Retrofit GET endpoints for LLM models, parameter presets and system presets, each
 * returning a Deferred response that the caller must await.
 */
package com.zallelix.yodayo.rest.api.llm

import com.zallelix.yodayo.rest.api.llm.model.LLMModelsResponse
import com.zallelix.yodayo.rest.api.llm.model.LLMParamPresetsResponse
import com.zallelix.yodayo.rest.api.llm.model.LLMPresetsResponse
import kotlinx.coroutines.Deferred
import retrofit2.Response
import retrofit2.http.GET

interface YoLlmApi {

  @GET("v1/llms")
  fun getLLMModels(): Deferred<Response<LLMModelsResponse>>

  @GET("v1/llmparams_presets")
  fun getLLMParamPresets(): Deferred<Response<LLMParamPresetsResponse>>

  @GET("v1/llmsys_presets")
  fun getLLMPresets(): Deferred<Response<LLMPresetsResponse>>
}
