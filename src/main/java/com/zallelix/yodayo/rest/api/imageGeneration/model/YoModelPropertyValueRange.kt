/*
 * Nullable default, maximum and minimum for a numeric model property; nothing here enforces Min ≤
 * Default ≤ Max.
 */
package com.zallelix.yodayo.rest.api.imageGeneration.model

data class YoModelPropertyValueRange(
    val Default: Float?,
    val Max: Float?,
    val Min: Float?
)
