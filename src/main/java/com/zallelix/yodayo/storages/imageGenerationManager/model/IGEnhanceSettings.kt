/*
 * Holds the hires upscaling settings for image generation: whether the feature is on, the upscaler
 * chosen from a server-supplied list, denoising strength, scale, second-pass steps and target
 * size. setupUpscalers fills the upscaler list from an upscalers response, and it has to run
 * before update, or update cannot match a saved upscaler name. update copies values from a
 * text-to-image request, applyModel sets the SDXL flag, and uiStateList turns the current values
 * into slider and selector models.
 */
package com.zallelix.yodayo.storages.imageGenerationManager.model

import com.zallelix.yodayo.rest.api.imageGeneration.model.YoModelVersion
import com.zallelix.yodayo.rest.api.imageGeneration.model.YoTextToImage
import com.zallelix.yodayo.rest.api.imageGeneration.model.YoUpscalersResponse
import com.zallelix.yodayo.rest.api.imageGeneration.model.sdxl
import com.zallelix.yodayo.storages.imageGenerationManager.IGConstants
import com.zallelix.yodayo.ui.model.imageGeneration.settings.ISelectableItem
import com.zallelix.yodayo.ui.model.imageGeneration.settings.UIImageGenerationSettingsType
import com.zallelix.yodayo.ui.model.imageGeneration.settings.UISettingsSelector
import com.zallelix.yodayo.ui.model.imageGeneration.settings.UISettingsSliderV2

data class IGEnhanceSettings(
    var sdxl: Boolean = false,
    var enable: Boolean = false,
    var availableUpscaleMethods: ArrayList<IGUpscaler>? = null,
    var upscaler: IGUpscaler? = null,
    var denoisingStrength: Float = 0.55f,
    var width: Int = 0,
    var height: Int = 0,
    var scale: Float = 2.0f,
    var hiresSteps: Float = 10f,
){
    /**
     * Restores the constructor defaults for every field except availableUpscaleMethods, so the
     * fetched list survives a reset while the selected upscaler is cleared to null.
     */
    fun resetToDefault(){
        sdxl = false
        enable = false
        upscaler = null
        denoisingStrength = 0.55f
        width = 0
        height = 0
        scale = 2.0f
        hiresSteps = 10f
    }
    /**
     * Replaces any earlier list; if the response has no upscalers the list ends up empty and
     * upscaler becomes null, otherwise the first entry is selected.
     */
    fun setupUpscalers(upscalersResponse: YoUpscalersResponse){
        availableUpscaleMethods = arrayListOf()
        upscalersResponse.upscalers?.forEach {
            availableUpscaleMethods?.add(IGUpscaler(it))
        }
        upscaler = availableUpscaleMethods?.firstOrNull()
    }
}

val IGEnhanceSettings.getScaleValue: Float
    get() {
        return this.scale
    }

val IGEnhanceSettings.denoisingStrengthValue: Float
    get() {
        return this.denoisingStrength
    }

/**
 * Builds setting models in a fixed order: upscale, hires steps, denoising strength, then upscaler
 * method; the three sliders are always present.
 */
val IGEnhanceSettings.uiStateList: ArrayList<Any>
    get() {
        val resList = arrayListOf<Any>()
        // The upscale slider's maximum comes from IGConstants and depends on the sdxl flag, so its
        // range follows the last applyModel call.
        resList.add(
            UISettingsSliderV2(
                type = UIImageGenerationSettingsType.UPSCALE,
                value = scale,
                minValue = 1.0f,
                maxValue = IGConstants.getMaxEnhanceUpscaleValue(sdxl),
                step = 0.1f
            )
        )
        resList.add(
            UISettingsSliderV2(
                type = UIImageGenerationSettingsType.HIRES_STEPS,
                value = hiresSteps,
                minValue = 1.0f,
                maxValue = 35.0f,
                step = 1.0f
            )
        )
        resList.add(
            UISettingsSliderV2(
                type = UIImageGenerationSettingsType.DENOISING_STRENGTH,
                value = denoisingStrength,
                minValue = 0.1f,
                maxValue = 1.0f,
                step = 0.1f
            )
        )
        // The selector is added whenever the list is non-null, even when it is empty.
        availableUpscaleMethods?.let {
            resList.add(
                UISettingsSelector(
                    type = UIImageGenerationSettingsType.UPSCALER_METHOD,
                    selectableValues = it as ArrayList<ISelectableItem>,
                    mSelectedItem = upscaler as ISelectableItem?,
                )
            )
        }
        return resList
    }

fun IGEnhanceSettings.applyModel(model: YoModelVersion) {
    this.sdxl = model.sdxl
}

/**
 * Missing request fields fall back to the same defaults as resetToDefault, except denoising
 * strength, which keeps its current value when absent.
 */
fun IGEnhanceSettings.update(textToImage: YoTextToImage) {
    this.enable = textToImage.enable_hr ?: false
    // A null hr_upscaler leaves the current upscaler unchanged; otherwise the name is matched by
    // identifier, falls back to the first entry, or gives null with no list; for example, an
    // unknown name with list [A, B] selects A.
    textToImage.hr_upscaler?.let { hr_scaler ->
        this.upscaler = this.availableUpscaleMethods?.firstOrNull { it.identifierAsString == hr_scaler }
            ?: this.availableUpscaleMethods?.firstOrNull()
    }
    textToImage.denoising_strength?.let { this.denoisingStrength = it }
    this.width = textToImage.width ?: 0
    this.height = textToImage.height ?: 0
    this.scale = textToImage.hr_scale ?: 2f
    // Any exception thrown while converting hr_second_pass_steps to Float is caught and treated as
    // the default of 10.
    this.hiresSteps = try { textToImage.hr_second_pass_steps?.toFloat() ?: 10f } catch (_: Exception) {
        10f
    }
}

/**
 * False both when no list has been set up and when the fetched list is empty.
 */
val IGEnhanceSettings.hasUpscalers: Boolean
    get() {
        return !availableUpscaleMethods.isNullOrEmpty()
    }
