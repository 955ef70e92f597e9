/*
 * Holds two nullable name lists, one general and one under sdxl_models.
 */
package com.zallelix.yodayo.rest.api.imageGeneration.model

data class YoVAESettingsResponse(
    val models: ArrayList<String>?,
    val sdxl_models: ArrayList<String>?
)
