/*
 * Carries nullable control type, input photo, module, model and weight values.
 */
package com.zallelix.yodayo.rest.api.imageGeneration.model

data class YoControlNetRequest(
    val control_type: String?,
    val input_photo: String?,
    val module: String?,
    val model: String?,
    val weight: Float?
)
