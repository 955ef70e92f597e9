/*
 * Holds the state of one ControlNet processing job, read through the status flags in
 * YoControlNetProcessKt.
 */
package com.zallelix.yodayo.rest.api.imageGeneration.model

data class YoControlNetProcess(
    val model: String?,
    val output_photo_url: String?,
    val processor_state: String?,
    val uuid: String?,
)
