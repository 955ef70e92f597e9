package com.zallelix.yodayo.rest.api.imageGeneration.model

//TODO:Move me pls
data class YoUpscaleRequest(
    val resize_mode: Int = 0,
    val upscaler_1: String?,
    val upscaler_2: String? = null,
    val upscaling_resize: Float?
)
