/*
 * Holds a single nullable credit cost value.
 */
package com.zallelix.yodayo.rest.api.tavern.model

data class YoVoiceCreationPrice(
    val credit_cost: Int?
)
