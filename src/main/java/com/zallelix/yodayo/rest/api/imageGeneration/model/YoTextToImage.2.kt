package com.zallelix.yodayo.rest.api.imageGeneration.model

/**
 * One type carries both the generation request and its response. Every constructor property,
 * including the injected model and spells, takes part in equals, hashCode and copy. extra_networks
 * and override_settings have no default, so each construction must pass them, even as null.
 */
data class YoTextToImage(
        //Required for generation
        var prompt: String?,
        var negative_prompt: String?,
        var model: String?,
        var model_uuid: String?,
        var model_version_uuid: String?,
        var cfg_scale: Float?,
        var sampling_method: String?,
        var sampling_steps: Int?,
        var seed: Long?,
        var width: Int?,
        var height: Int?,
        var priority: String?,
        var request_type: String?,
        var input_photo_height: Int?,
        var input_photo_width: Int?,
        val extra_networks: ArrayList<YoModel>?,
        var enable_hr: Boolean? = false,
        var denoising_strength: Float? = null,
        var hr_resize_x: Int? = null,
        var hr_resize_y: Int? = null,
        var hr_scale: Float? = null,
        var hr_second_pass_steps: Int? = null,
        var hr_upscaler: String? = null,
        var script_request: YoUpscaleScriptRequest? = null,

        //Response generation
        val batch_size: Int? = null,
        val output_image_url: String? = null,
        val output_images: ArrayList<YoImage>? = null,
        val state: String? = null,
        val uuid: String? = null,
        val created_at: String? = null,
        val model_display_name: String? = null,
        val sampling_method_display_name: String? = null,
        val override_settings: YoOverrideSettingsResponse?,

        //Injection stuff
        var injectedModel: YoModelVersion? = null,
        var injectedSpells: ArrayList<YoSpell>? = null
)
