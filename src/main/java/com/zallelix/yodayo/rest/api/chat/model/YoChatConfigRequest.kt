/*
 * Carries chat generation settings; every field is nullable, so any setting can be left unset.
 */
package com.zallelix.yodayo.rest.api.chat.model

data class YoChatConfigRequest(
    val llmparams_preset_uuid: String?,
    val llmsys_preset_uuid: String?,
    val repetition_penalty: Float?,
    val response_token_length: Int?,
    val system_prompt: String?,
    val temperature: Float?,
    val top_k: Int?,
    val top_p: Float?,
    val min_p: Float?
)
