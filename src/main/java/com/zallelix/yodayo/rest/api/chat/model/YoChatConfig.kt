/*
 * Holds a chat's generation settings as they arrive from the API: the system prompt, sampling
 * parameters, token length and two presets, all nullable.
 */
package com.zallelix.yodayo.rest.api.chat.model

import com.zallelix.yodayo.rest.api.llm.model.LLMParamPreset
import com.zallelix.yodayo.rest.api.llm.model.LLMPreset

data class YoChatConfig(
	val system_prompt: String?,
	val temperature: Float?,
	val top_k: Float?,
	val top_p: Float?,
	val min_p: Float?,
	val repetition_penalty: Float?,
	val response_token_length: Float?,
	val llmparams_preset: LLMParamPreset?,
	val llmsys_preset: LLMPreset?
)
