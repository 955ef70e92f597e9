/*
 * Holds one saved set of LLM sampling settings with its name, description, system prompt and model
 * version; every field may be null.
 */
package com.zallelix.yodayo.rest.api.user.model

import com.zallelix.yodayo.rest.api.llm.model.LLMModelVersion

data class YoUserCharacterPreset(
    val uuid: String?,
    val top_k: Float?,
    val top_p: Float?,
    val min_p: Float?,
    val name: String?,
    val repetition_penalty: Float?,
    val response_token_length: Float?,
    val temperature: Float?,
    val llmversion: LLMModelVersion?,
    val description:String?,
    val system_prompt:String?
) {

}
