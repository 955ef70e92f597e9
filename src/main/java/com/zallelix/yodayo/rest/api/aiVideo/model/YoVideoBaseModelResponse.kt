/*
 * Wrapper for a list of YoVideoBaseModel entries; base_models can be null as well as empty, so
 * callers must check both.
 */
package com.zallelix.yodayo.rest.api.aiVideo.model

data class YoVideoBaseModelResponse(
    val base_models: ArrayList<YoVideoBaseModel>?
)
