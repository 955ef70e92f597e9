/*
 * Holds the fields for creating a chat preset: name, description, model version, system prompt and
 * sampling parameters, each nullable.
 */
package com.zallelix.yodayo.rest.api.chat.model

data class YoChatPresetCreation(
    val name: String?,
    val description: String?,
    val llmversion_uuid: String?,
    val system_prompt: String?,
    val min_p: Float?,
    val repetition_penalty: Float?,
    val response_token_length: Int?,
    val temperature: Float?,
    val top_k: Int?,
    val top_p: Float?
)
