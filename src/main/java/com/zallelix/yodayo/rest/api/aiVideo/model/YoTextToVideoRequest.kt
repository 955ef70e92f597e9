/*
 * Request body for text-to-video generation; every input may be null, and state defaults to
 * "requested", the name of a YoVideoGenerationStatus constant.
 */
package com.zallelix.yodayo.rest.api.aiVideo.model

data class YoTextToVideoRequest (
    val model: String?,
    val model_version_uuid: String?,
    val input_photos: ArrayList<YoVideoInputPhotoUUID>?,
    val prompt: String?,
    val sampling_steps: Int?,
    val cfg_scale: Float?,
    val frames: Int?,
    val seed: Int?,
    val width: Int?,
    val height: Int?,
    val state: String = "requested"
)
