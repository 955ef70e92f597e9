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
 * Usable when the size can't be read from the URL; otherwise one side must reach 1024, so 1024x600
 * passes and 1000x1000 does not.
 */
val YoTextToImage.canUseForCharacter: Boolean
    get() = YoUtils.extractImageSizeFromGoogleUrl(originUrl).let {
        if (it == null) true else {
            it.first >= 1024 || it.second >= 1024
        }
    }

val YoTextToImage.timeFromCreated: String?
    get() = if (created_at == null) null else calculateTimeDifference(created_at)

/**
 * The first output image takes precedence; if its URL is empty this yields null without falling
 * back to output_image_url.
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
 * Prefers the first image's orig_url, then its url; unlike imageUrl, empty strings are not
 * filtered out.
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
 * A null or unrecognised state maps to unknown instead of throwing; valueOf needs the exact,
 * case-sensitive constant name.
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
 * A missing or unrecognised priority defaults to low.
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
 * Low priority is polled every 6 s and normal every 2 s; the exhaustive when needs a branch for
 * any new priority.
 */
val YoTextToImage.pullingDelay: Long
    get() = when (priorityType) {
        YoPriorityType.low -> 6000L
        YoPriorityType.normal -> 2000L
    }

/**
 * The order is fixed: history header, spells, prompt, negative prompt, settings, enhance settings.
 * Only the header and settings are always present.
 */
val YoTextToImage.historyUIInfoList: ArrayList<Any>
    get() = ArrayList<Any>().apply {
        add(
            UIImageGenerationHistory(
                this@historyUIInfoList
            )
        )
        // Empty spell lists are skipped so that no blank section is shown.
        injectedSpells.takeIf { !it.isNullOrEmpty() }?.let {
            add(
                UISpellsSection(
                    spellsList = it
                )
            )
        }
        prompt?.let {
            add(
                UIExpandedInfoField(
                    imageUrl = R.drawable.ic_prompt_24dp,
                    stringId = R.string.Prompt,
                    descriptionString = it
                )
            )
        }
        negative_prompt?.let {
            add(
                UIExpandedInfoField(
                    imageUrl = R.drawable.ic_negative_prompt_24dp,
                    stringId = R.string.Negative_Prompt,
                    descriptionString = it
                )
            )
        }
        add(
            UISettingSection(
                imageUrl = R.drawable.ic_settings_24dp,
                stringId = R.string.Settings,
                null,
                dataList = generatedSettingsForUI,
                true,
                true,
            )
        )
        generateEnhanceSettingsForUI?.let {
            this.add(
                UISettingSection(
                    imageUrl = R.drawable.ic_menu_generation_active_24dp,
                    stringId = R.string.Enhance_Settings,
                    null,
                    dataList = it,
                    true,
                    true,
                )
            )
        }
    }

/**
 * Each row is added only when its value is present; size needs both sides, e.g. "512 x 768".
 */
val YoTextToImage.generatedSettingsForUI: ArrayList<UITitleSubtitle>
    get() = ArrayList<UITitleSubtitle>().also { dataList ->
        model_display_name.takeIf { !it.isNullOrEmpty() }?.let {
            UITitleSubtitle(
                stringId = R.string.Model,
                subtitle = it
            ).let {
                dataList.add(it)
            }
        }
        sampling_method_display_name.takeIf { !it.isNullOrEmpty() }?.let {
            UITitleSubtitle(
                stringId = R.string.Sampling_Methods,
                subtitle = it
            ).let {
                dataList.add(it)
            }
        }
        if (width != null && height != null) {
            "$width x $height".let {
                UITitleSubtitle(
                    stringId = R.string.Image_Size,
                    subtitle = it
                ).let {
                    dataList.add(it)
                }
            }
        }
        sampling_steps?.let {
            UITitleSubtitle(
                stringId = R.string.Sampling_Steps,
                subtitle = it.toString()
            ).let {
                dataList.add(it)
            }
        }
        cfg_scale?.let {
            UITitleSubtitle(
                stringId = R.string.CFG_Scale,
                subtitle = it.formatWithSeparator('.')
            ).let {
                dataList.add(it)
            }
        }
        seed?.let {
            UITitleSubtitle(
                stringId = R.string.Seed,
                subtitle = it.toString()
            ).let {
                dataList.add(it)
            }
        }
    }

/**
 * This is null unless enable_hr is true, so the enhance section is left out entirely.
 */
val YoTextToImage.generateEnhanceSettingsForUI: ArrayList<UITitleSubtitle>?
    get() =
        if (enable_hr == null || enable_hr == false)
            null
        else ArrayList<UITitleSubtitle>().also { dataList ->
            hr_upscaler?.let {
                UITitleSubtitle(
                    stringId = R.string.Upscaler,
                    subtitle = it
                ).let {
                    dataList.add(it)
                }
            }
            // An explicit upscale factor wins; the target size is shown only when no factor is set
            if (hr_scale != null && hr_scale!! > 0f) {
                "x$hr_scale".let {
                    UITitleSubtitle(
                        stringId = R.string.Upscale,
                        subtitle = it,
                    ).let {
                        dataList.add(it)
                    }
                }
            } else if ((hr_scale == null || hr_scale == 0f) && hr_resize_x != null && hr_resize_y != null) {
                "$hr_resize_x x $hr_resize_y".let {
                    UITitleSubtitle(
                        stringId = R.string.Upscale_Size,
                        subtitle = it
                    ).let {
                        dataList.add(it)
                    }
                }
            }
            hr_second_pass_steps?.let {
                UITitleSubtitle(
                    stringId = R.string.Hires_Steps,
                    subtitle = it.toString()
                ).let {
                    dataList.add(it)
                }
            }
            denoising_strength?.let {
                UITitleSubtitle(
                    stringId = R.string.Denoising_Strength,
                    subtitle = it.toString()
                ).let {
                    dataList.add(it)
                }
            }
        }

/**
 * True when any output image is flagged nsfw; null flags count as not nsfw.
 */
val YoTextToImage.nsfw: Boolean
    get() = output_images?.firstOrNull { it.nsfw == true } != null

/**
 * Width 512 and height 768 give "512:768"; a missing side falls back to "1:1".
 */
val YoTextToImage.imagesRatio: String
    get() = if (width != null && height != null) "$width:$height" else "1:1"
