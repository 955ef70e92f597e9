/*
 * Reports a generation's uuid, raw state text and credits, all nullable.
 */
package com.zallelix.yodayo.rest.api.imageGeneration.model

data class YoImageGenerationProcessStatus(
        val uuid: String?,
        val state: String?,
        val credits: Int?
)
