/*
 * Carries a nullable list of upscaler names as plain strings.
 */
package com.zallelix.yodayo.rest.api.imageGeneration.model

data class YoUpscalersResponse(
    val upscalers: ArrayList<String>?
)
