/*
 * Wraps a single nullable LLM version UUID in one object.
 */
package com.zallelix.yodayo.rest.api.chat.model

data class YoChatLLMModelUpdate(val llm_version_uuid: String?)
