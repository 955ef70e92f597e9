/*
 * Groups cost, limit, pay-per-use and plan fields, and each may be null, so callers must check
 * them.
 */
package com.zallelix.yodayo.rest.api.llm.model

data class LLMUserSubscriptionOverrides(
    val credit_cost: Int?,
    val free_regens: Int?,
    val output_size_limit: Int?,
    val pay_per_use: Boolean?,
    val subscription_plan: String?,
    val token_limit: Int?,
    val subscription_plan_display_name: String?
)
