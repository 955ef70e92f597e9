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

// ===== LLMModelVersion Extension Properties =====
// These functions combine base model values with subscription override values when present
// Following the same pattern as tokensOverride

// Get credit cost per message (combines base + override)
val LLMModelVersion.creditCost: Int
    get() {
        // The subscription value wins whenever it is set, even over a base value; 0 only when both
        // are null.
        return (subscription_overrides?.has?.credit_cost ?: credit_cost ?: 0)
    }

// Check if model version is pay-per-use (combines base + override)
val LLMModelVersion.payPerUse: Boolean
    get() {
        // Same precedence as creditCost; false when neither value is set.
        return (subscription_overrides?.has?.pay_per_use ?: pay_per_use ?: false)
    }

// Get token limit (combines base + override)
val LLMModelVersion.tokenLimit: Int
    get() {
        return (subscription_overrides?.has?.token_limit ?: token_limit ?: 0)
    }

// Get free regenerations (combines base + override)
val LLMModelVersion.freeRegenerations: Int
    get() {
        return (subscription_overrides?.has?.free_regens ?: free_regens ?: 0)
    }

// ===== Model Version Subscription Access Methods =====


// Build the subscription offer text for display
val LLMModelVersion.discountInfo: String
    get() {
        val paywalled = subscription_overrides?.paywalled
        // Returns empty text when there is no paywalled override, so callers can treat empty as no
        // offer.
        if(paywalled != null){
            // A missing paywalled cost counts as 0 and yields the free wording.
            val creditCost = paywalled.credit_cost ?: 0
            val payPerUse = paywalled.pay_per_use ?: false
            val name = paywalled.subscription_plan_display_name ?: ""

            return if(creditCost == 0){
                "Subscribe to $name get Free"
            } else if(payPerUse){
                "Subscribe to ${name} and pay $creditCost per message"
            }else{
                "Subscribe to ${name} and pay $creditCost per message"
            }
        }else{
            return ""
        }

    }

// ===== Convenience Properties for Conditional Logic =====

// Check if a subscription would make this model version cheaper
// This should be true when either credit cost reduces or pay-per-use turns off
val LLMModelVersion.hasMoreWithSubscription: Boolean
    get() {
        val paywalledOverride = subscription_overrides?.paywalled ?: return false

        // The base here already includes any has override. For example, a cost of 5 against a
        // paywalled cost of 2 gives true.
        val baseCreditCost = creditCost
        val basePayPerUse = payPerUse
        val overrideCreditCost = paywalledOverride.credit_cost ?: 0
        // A missing paywalled pay_per_use counts as false, so a pay-per-use base reports true.
        val overridePayPerUse = paywalledOverride.pay_per_use ?: false

        // Return true if:
        // - credit cost reduces (overrideCreditCost < baseCreditCost)
        // - OR pay per use turns off (basePayPerUse = true and overridePayPerUse = false)
        return (overrideCreditCost < baseCreditCost) ||
                (basePayPerUse != overridePayPerUse && !overridePayPerUse)
    }

/**
 * Null when no has override is set.
 */
val LLMModelVersion.tokensOverride: Int?
    get() = subscription_overrides?.has?.output_size_limit
