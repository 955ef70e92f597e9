/*
 * Carries the control type, input photo and module, and each of them may be null.
 */
package com.zallelix.yodayo.rest.api.imageGeneration.model

data class YoControlNetProcessRequest(
    val control_type: String?,
    val input_photo: String?,
    val module: String?
)
