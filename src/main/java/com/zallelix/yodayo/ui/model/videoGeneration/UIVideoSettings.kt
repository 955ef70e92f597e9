/*
 * Holds the four editable video settings (sampling steps, cfg scale, frames, length) and turns
 * them into slider descriptors for the settings screen. fillFromBaseModel stores a model's
 * defaults and resets every value to that model's Default. getUiSettings then builds sliders from
 * those stored defaults, and applySettings copies in saved values. Call fillFromBaseModel first
 * and applySettings after it, because fillFromBaseModel overwrites all four values and would
 * discard anything applied earlier.
 */
package com.zallelix.yodayo.ui.model.videoGeneration

import com.zallelix.yodayo.rest.api.aiVideo.model.YoVideoModelDefaultsParsed
import com.zallelix.yodayo.storages.videoGenerationManager.model.VideoGenerationSettings
import com.zallelix.yodayo.ui.model.imageGeneration.settings.UIImageGenerationSettingsType
import com.zallelix.yodayo.ui.model.imageGeneration.settings.UISettingsSliderV2

class UIVideoSettings {
    /**
     * All four values stay 0 until fillFromBaseModel or applySettings writes them.
     */
    var samplingSteps = 0.0f
    var cfgScale = 0.0f
    var frames = 0.0f
    var length = 0.0f

    /**
     * Overwrites all four values, so any values applied earlier are lost; the stored defaults also
     * set the slider bounds and visibility in getUiSettings.
     */
    fun fillFromBaseModel(baseModelSettings: YoVideoModelDefaultsParsed) {
        this.baseModelSettings = baseModelSettings
        samplingSteps = baseModelSettings.samplingSteps.Default
        cfgScale = baseModelSettings.cfgScale.Default
        frames = baseModelSettings.frames.Default
        length = baseModelSettings.length.Default
    }

    /**
     * This is built from null until fillFromBaseModel replaces it, and getUiSettings reads its
     * present flags and Min/Max from whichever object is stored here.
     */
    var baseModelSettings: YoVideoModelDefaultsParsed = YoVideoModelDefaultsParsed(null)
    /**
     * Rows always come out as STEPS, LENGTH, CFG_SCALE, FRAMES, and a parameter is left out when
     * its present flag is false; for example, a model with only cfgScale present yields a
     * one-slider list.
     */
    fun getUiSettings(): ArrayList<Any> {
        val list = arrayListOf<Any>()

        // The current value is passed as is, without clamping to Min/Max, and the label shows the
        // model's range in parentheses.
        if (baseModelSettings.samplingStepsPresent)
            list.add(
                UISettingsSliderV2(
                    type = UIImageGenerationSettingsType.STEPS,
                    value = samplingSteps,
                    minValue = baseModelSettings.samplingSteps.Min,
                    maxValue = baseModelSettings.samplingSteps.Max,
                    step = 1f,
                    "Sampling Steps (${baseModelSettings.samplingSteps.Min}-${baseModelSettings.samplingSteps.Max})"
                )
            )


        if (baseModelSettings.lengthPresent)
            list.add(
                UISettingsSliderV2(
                    type = UIImageGenerationSettingsType.LENGTH,
                    value = length,
                    minValue = baseModelSettings.length.Min,
                    maxValue = baseModelSettings.length.Max,
                    step = 1f,
                    "Length (${baseModelSettings.length.Min}-${baseModelSettings.length.Max})"
                )
            )

        // Unlike steps and length, which move in whole units, scale and frames move in steps of
        // 0.5.
        if (baseModelSettings.cfgScalePresent)
            list.add(
                UISettingsSliderV2(
                    type = UIImageGenerationSettingsType.CFG_SCALE,
                    value = cfgScale,
                    minValue = baseModelSettings.cfgScale.Min,
                    maxValue = baseModelSettings.cfgScale.Max,
                    step = 0.5f,
                    "Scale (${baseModelSettings.cfgScale.Min}-${baseModelSettings.cfgScale.Max})"
                )
            )

        if (baseModelSettings.framesPresent)
            list.add(
                UISettingsSliderV2(
                    type = UIImageGenerationSettingsType.FRAMES,
                    value = frames,
                    minValue = baseModelSettings.frames.Min,
                    maxValue = baseModelSettings.frames.Max,
                    step = 0.5f,
                    "Frames (${baseModelSettings.frames.Min}-${baseModelSettings.frames.Max})"
                )
            )

        return list
    }

    /**
     * Only non-null saved values overwrite; for example, steps = null and cfgScale = 7 keep the
     * current steps and set cfgScale to 7. baseModelSettings is untouched, so slider bounds stay
     * the same.
     */
    fun applySettings(currentVideoSettings: VideoGenerationSettings) {
        currentVideoSettings.steps?.let { samplingSteps = it }
        currentVideoSettings.cfgScale?.let { cfgScale = it }
        currentVideoSettings.frames?.let { frames = it }
        currentVideoSettings.length?.let { length = it }

    }
}
