/*
 * Holds the credit cost of one generation; credits may be null.
 */
package com.zallelix.yodayo.rest.api.imageGeneration.model

data class YoGenerationPrice(
        val credits: Int?
)
