/*
 * Carries the body sent to start a generation, including optional high-resolution, upscale,
 * control-net and chat fields. Its extensions repeat the priority, polling-delay and ratio logic
 * of YoTextToImage, so both copies give the same results only while they are kept identical.
 */
package com.zallelix.yodayo.rest.api.imageGeneration.model

/**
 * Unlike the other fields, batch_size and restore_faces are non-null, with defaults of 1 and true.
 */
data class YoTextToImageRequest(
    /* Normal Request Body Fields
    * */
    var prompt: String?,
    var negative_prompt: String?,
    var model_version_uuid: String?,
    var cfg_scale: Float?,
    var sampling_method: String?,
    var sampling_steps: Int?,
    var seed: Long?,
    var width: Int?,
    var height: Int?,
    var priority: String?,
    var request_type: String?,
    var init_images: ArrayList<String>?,
    var input_photo_height: Int?,
    var input_photo_width: Int?,
    var override_settings: YoOverrideSettingsRequest?,
    var extra_networks: List<YoExtraNetwork>?,

    /* Special Request Body Fields
    * */
    var enable_hr: Boolean? = false,
    var denoising_strength: Float? = null,
    var hr_resize_x: Int? = null,
    var hr_resize_y: Int? = null,
    var hr_scale: Float? = null,
    var hr_second_pass_steps: Int? = null,
    var hr_upscaler: String? = null,
    var script_request: YoUpscaleScriptRequest? = null,
    var upscaler_request: YoUpscaleRequest? = null,
    var controlnets: ArrayList<YoControlNetRequest>? = null,

    var batch_size: Int = 1,
    var restore_faces: Boolean = true,
    var chat_uuid: String? = null,
    var state: String? = null,
)

val YoTextToImageRequest.priorityType: YoPriorityType
    get() = priority?.let {
        try {
            YoPriorityType.valueOf(it)
        } catch (e: Exception) {
            e.printStackTrace()
            YoPriorityType.low
        }
    } ?: YoPriorityType.low

/**
 * Gives 6000 when priority is null or unrecognised, because priorityType then falls back to low.
 */
val YoTextToImageRequest.pullingDelay: Long
    get() = when (priorityType) {
        YoPriorityType.low -> 6000L
        YoPriorityType.normal -> 2000L
    }

/**
 * Both width and height are required; otherwise the result is "1:1".
 */
val YoTextToImageRequest.imagesRatio: String
    get() = if (width != null && height != null) "$width:$height" else "1:1"
