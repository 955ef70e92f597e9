/*
 * Holds the list of LLM models from a response; the list may be null.
 */
package com.zallelix.yodayo.rest.api.llm.model

data class LLMModelsResponse(
    val llms: ArrayList<LLMModel>?
)
