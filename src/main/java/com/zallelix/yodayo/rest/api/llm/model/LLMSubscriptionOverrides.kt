/*
 * Pairs two LLMUserSubscriptionOverrides values, has and paywalled, and either one may be null.
 */
package com.zallelix.yodayo.rest.api.llm.model

data class LLMSubscriptionOverrides(
    val has: LLMUserSubscriptionOverrides?,
    val paywalled: LLMUserSubscriptionOverrides?
)
