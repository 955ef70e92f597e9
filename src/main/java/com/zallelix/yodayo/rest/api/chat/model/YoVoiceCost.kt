/*
 * Pairs a nullable character count with a nullable integer credit cost.
 */
package com.zallelix.yodayo.rest.api.chat.model

data class YoVoiceCost(
        val character_count: Int?,
        val credit_cost: Int?
)
