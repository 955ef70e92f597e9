/*
 * Pairs a model UUID with its credit cost, both mutable and nullable.
 */
package com.zallelix.yodayo.rest.api.chat.model

data class YoChatLLMModelPreview(var uuid: String?, var credit_cost: Int?)
