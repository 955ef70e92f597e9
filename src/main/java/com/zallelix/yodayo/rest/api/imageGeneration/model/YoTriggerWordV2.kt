/*
 * Wraps a single nullable trigger word name as a one-field record.
 */
package com.zallelix.yodayo.rest.api.imageGeneration.model

data class YoTriggerWordV2(
    val name: String?,
)
