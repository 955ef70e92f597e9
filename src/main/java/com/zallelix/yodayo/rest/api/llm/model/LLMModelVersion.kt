package com.zallelix.yodayo.rest.api.llm.model

/**
 * Every field is nullable, so callers must handle each one being absent.
 */
data class LLMModelVersion(
    val uuid: String?,
    val llm_size: String?,
    val llm_benchmark: LLMModelBenchmark?,
    val credit_cost: Int?,
    val pay_per_use: Boolean?,
    val free_regens: Int?,
    val token_limit: Int?,
    val output_size_limit: Int?,
    val subscription_overrides: LLMSubscriptionOverrides?
)
