/*
 * Holds the list of parameter presets from a response; the list may be null.
 */
package com.zallelix.yodayo.rest.api.llm.model

data class LLMParamPresetsResponse(
    val llmparams_presets: ArrayList<LLMParamPreset>?
)
