/*
 * Models one text-to-image job: the fields sent to start a generation, the fields the server
 * returns about it, and a model and spells attached locally. Extension properties derive display
 * data from it. Image URLs come from the first entry of output_images, or from output_image_url
 * when that list is null or empty. State and priority strings map to enums with fallbacks, and the
 * priority sets the polling delay. historyUIInfoList builds the history screen rows in a fixed
 * order, using the two settings builders, which add a row only for each field that is present.
 */
package com.zallelix.yodayo.rest.api.imageGeneration.model

import com.zallelix.yodayo.R
import com.zallelix.yodayo.ui.model.UIExpandedInfoField
import com.zallelix.yodayo.ui.model.UITitleSubtitle
import com.zallelix.yodayo.ui.model.imageGeneration.UISpellsSection
import com.zallelix.yodayo.ui.model.imageGeneration.history.UIImageGenerationHistory
import com.zallelix.yodayo.ui.model.imageGeneration.settings.UISettingSection
import com.zallelix.yodayo.yoUtils.YoUtils
import com.zallelix.yodayo.yoUtils.calculateTimeDifference
import com.zallelix.yodayo.yoUtils.formatWithSeparator

/**
 * Request fields are vars and response fields are vals; override_settings is the only response
 * field without a default, so each constructor call must supply it.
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

/**
 * A size pair of (1024, 768) passes because one side reaches 1024, while (800, 900) fails; when no
 * size can be read from the URL, the image is allowed.
 */
val YoTextToImage.canUseForCharacter: Boolean
    get() = YoUtils.extractImageSizeFromGoogleUrl(originUrl).let {
        if (it == null) true else {
            it.first >= 1024 || it.second >= 1024
        }
    }

val YoTextToImage.timeFromCreated: String?
    get() = if (created_at == null) null else created_at.calculateTimeDifference()

/**
 * An empty or null url on the first output image yields null and does not fall back to
 * output_image_url, which is used only when output_images is null or empty.
 */
val YoTextToImage.imageUrl: String?
    get() = if (!output_images.isNullOrEmpty()) {
        output_images.first().url.takeIf {
            !it.isNullOrEmpty()
        }
    } else {
        output_image_url.takeIf {
            !it.isNullOrEmpty()
        }
    }

/**
 * Unlike imageUrl, this falls back from orig_url to url within the first image, and it returns
 * output_image_url as is, even when empty.
 */
val YoTextToImage.originUrl: String?
    get() = if (!output_images.isNullOrEmpty()) {
        output_images.first().orig_url ?: output_images.first().url
    } else {
        output_image_url
    }

val YoTextToImage.originImage: YoImage?
    get() = if (!output_images.isNullOrEmpty()) {
        output_images.first()
    } else {
        null
    }

/**
 * A null state, or a string that matches no YoGenerationState constant name exactly (valueOf is
 * case-sensitive), gives unknown; a failed lookup prints its stack trace.
 */
val YoTextToImage.status: YoGenerationState
    get() = state?.let {
        try {
            YoGenerationState.valueOf(it)
        } catch (e: Exception) {
            e.printStackTrace()
            YoGenerationState.unknown
        }
    } ?: YoGenerationState.unknown

val YoTextToImage.success: Boolean
    get() = status == YoGenerationState.succeeded

/**
 * Uses the same lookup as status, with low as the fallback for null or unmatched values.
 */
val YoTextToImage.priorityType: YoPriorityType
    get() = priority?.let {
        try {
            YoPriorityType.valueOf(it)
        } catch (e: Exception) {
            e.printStackTrace()
            YoPriorityType.low
        }
    } ?: YoPriorityType.low

/**
 * Low waits 6000 and normal waits 2000, so an unparsable priority waits 6000; the when has no else
 * branch, so a new YoPriorityType constant needs its own branch here.
 */
val YoTextToImage.pullingDelay: Long
    get() = when (priorityType) {
        YoPriorityType.low -> 6000L
        YoPriorityType.normal -> 2000L
    }

/**
 * Rows come in this order: the history entry, spells if any, prompt, negative prompt, the settings
 * section, then the enhance section. The list mixes row types, so it is typed as Any.
 */
val YoTextToImage.historyUIInfoList: ArrayList<Any>
    get() = ArrayList<Any>().apply {
        add(
            UIImageGenerationHistory(
                this@historyUIInfoList
            )
        )
        // An empty spell list adds no section, the same as null.
        injectedSpells.takeIf { !it.isNullOrEmpty() }?.let {
            add(
                UISpellsSection(
                    spells = it
                )
            )
        }
        // An empty prompt still adds a row; only null skips it.
        prompt?.let {
            add(
                UIExpandedInfoField(
                    icon = R.drawable.ic_prompt_24dp,
                    title = R.string.Prompt,
                    text = it
                )
            )
        }
        negative_prompt?.let {
            add(
                UIExpandedInfoField(
                    icon = R.drawable.ic_negative_prompt_24dp,
                    title = R.string.Negative_Prompt,
                    text = it
                )
            )
        }
        // This section is added even when generatedSettingsForUI is empty.
        add(
            UISettingSection(
                icon = R.drawable.ic_settings_24dp,
                title = R.string.Settings,
                null,
                settings = generatedSettingsForUI,
                true,
                true,
            )
        )
        // Added only when enable_hr is true, because generateEnhanceSettingsForUI returns null
        // otherwise.
        generateEnhanceSettingsForUI?.let {
            this.add(
                UISettingSection(
                    icon = R.drawable.ic_menu_generation_active_24dp,
                    title = R.string.Enhance_Settings,
                    null,
                    settings = it,
                    true,
                    true,
                )
            )
        }
    }

/**
 * Rows follow the order model, sampler, size, steps, CFG, seed; display names are skipped when
 * null or empty, and numeric fields only when null.
 */
val YoTextToImage.generatedSettingsForUI: ArrayList<UITitleSubtitle>
    get() = ArrayList<UITitleSubtitle>().also { dataList ->
        model_display_name.takeIf { !it.isNullOrEmpty() }?.let {
            UITitleSubtitle(
                title = R.string.Model,
                subtitle = it
            ).let {
                dataList.add(it)
            }
        }
        sampling_method_display_name.takeIf { !it.isNullOrEmpty() }?.let {
            UITitleSubtitle(
                title = R.string.Sampling_Methods,
                subtitle = it
            ).let {
                dataList.add(it)
            }
        }
        // Both dimensions are needed; width 512 and height 768 read "512 x 768".
        if (width != null && height != null) {
            "$width x $height".let {
                UITitleSubtitle(
                    title = R.string.Image_Size,
                    subtitle = it
                ).let {
                    dataList.add(it)
                }
            }
        }
        sampling_steps?.let {
            UITitleSubtitle(
                title = R.string.Sampling_Steps,
                subtitle = it.toString()
            ).let {
                dataList.add(it)
            }
        }
        cfg_scale?.let {
            UITitleSubtitle(
                title = R.string.CFG_Scale,
                subtitle = it.formatWithSeparator('.')
            ).let {
                dataList.add(it)
            }
        }
        seed?.let {
            UITitleSubtitle(
                title = R.string.Seed,
                subtitle = it.toString()
            ).let {
                dataList.add(it)
            }
        }
    }

/**
 * Returns null when enable_hr is null or false; when it is true, the list can still be empty if
 * every high-resolution field is null.
 */
val YoTextToImage.generateEnhanceSettingsForUI: ArrayList<UITitleSubtitle>?
    get() =
        if (enable_hr == null || enable_hr == false)
            null
        else ArrayList<UITitleSubtitle>().also { dataList ->
            hr_upscaler?.let {
                UITitleSubtitle(
                    title = R.string.Upscaler,
                    subtitle = it
                ).let {
                    dataList.add(it)
                }
            }
            // An explicit upscale factor wins; the target size is shown only when no factor is set
            if (hr_scale != null && hr_scale!! > 0f) {
                "x$hr_scale".let {
                    // With hr_scale 1.5 the row reads "x1.5".
                    UITitleSubtitle(
                        title = R.string.Upscale,
                        subtitle = it,
                    ).let {
                        dataList.add(it)
                    }
                }
            } else if ((hr_scale == null || hr_scale == 0f) && hr_resize_x != null && hr_resize_y != null) {
                "$hr_resize_x x $hr_resize_y".let {
                    // hr_scale 0 with resize values 1024 and 1536 shows "1024 x 1536"; a negative
                    // hr_scale matches neither branch, so no upscale row is added.
                    UITitleSubtitle(
                        title = R.string.Upscale_Size,
                        subtitle = it
                    ).let {
                        dataList.add(it)
                    }
                }
            }
            hr_second_pass_steps?.let {
                UITitleSubtitle(
                    title = R.string.Hires_Steps,
                    subtitle = it.toString()
                ).let {
                    dataList.add(it)
                }
            }
            denoising_strength?.let {
                UITitleSubtitle(
                    title = R.string.Denoising_Strength,
                    subtitle = it.toString()
                ).let {
                    dataList.add(it)
                }
            }
        }

/**
 * True if any output image has nsfw set to true; null flags and a null or empty list give false.
 */
val YoTextToImage.nsfw: Boolean
    get() = output_images?.firstOrNull { it.nsfw == true } != null

/**
 * Falls back to "1:1" unless both sides are known; 512 by 768 gives "512:768", and the ratio is
 * not reduced.
 */
val YoTextToImage.imagesRatio: String
    get() = if (width != null && height != null) "$width:$height" else "1:1"
