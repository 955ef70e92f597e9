package com.zallelix.yodayo.ui.model.videoGeneration

import com.zallelix.yodayo.rest.api.aiVideo.model.YoVideoModelDefaultsParsed
import com.zallelix.yodayo.storages.videoGenerationManager.model.VideoGenerationSettings
import com.zallelix.yodayo.ui.model.imageGeneration.settings.UIImageGenerationSettingsType
import com.zallelix.yodayo.ui.model.imageGeneration.settings.UISettingsSliderV2

/**
 * Holds the video settings the user can edit. All values are 0 until fillFromBaseModel or
 * applySettings sets them.
 */
class UIVideoSettings {
    var samplingSteps = 0.0f
    var cfgScale = 0.0f
    var frames = 0.0f
    var length = 0.0f

    /**
     * The model is stored first, so later sliders use this model's ranges. Any earlier values are
     * replaced by the model's defaults.
     */
    fun fillFromBaseModel(baseModelSettings: YoVideoModelDefaultsParsed) {
        this.baseModelSettings = baseModelSettings
        samplingSteps = baseModelSettings.samplingSteps.default
        cfgScale = baseModelSettings.cfgScale.default
        frames = baseModelSettings.frames.default
        length = baseModelSettings.length.default
    }

    var baseModelSettings: YoVideoModelDefaultsParsed = YoVideoModelDefaultsParsed()
    /**
     * Adds a slider only for settings the model marks present, always in the order steps, length,
     * scale, frames. Each label shows that setting's min and max.
     */
    fun getUiSettings(): ArrayList<Any> {
        val list = arrayListOf<Any>()

        if (baseModelSettings.samplingStepsPresent)
            list.add(
                UISettingsSliderV2(
                    type = UIImageGenerationSettingsType.STEPS,
                    value = samplingSteps,
                    min = baseModelSettings.samplingSteps.min,
                    max = baseModelSettings.samplingSteps.max,
                    step = 1f,
                    "Sampling Steps (${baseModelSettings.samplingSteps.min}-${baseModelSettings.samplingSteps.max})"
                )
            )


        if (baseModelSettings.lengthPresent)
            list.add(
                UISettingsSliderV2(
                    type = UIImageGenerationSettingsType.LENGTH,
                    value = length,
                    min = baseModelSettings.length.min,
                    max = baseModelSettings.length.max,
                    step = 1f,
                    "Length (${baseModelSettings.length.min}-${baseModelSettings.length.max})"
                )
            )

        if (baseModelSettings.cfgScalePresent)
            list.add(
                UISettingsSliderV2(
                    type = UIImageGenerationSettingsType.CFG_SCALE,
                    value = cfgScale,
                    min = baseModelSettings.cfgScale.min,
                    max = baseModelSettings.cfgScale.max,
                    step = 0.5f,
                    "Scale (${baseModelSettings.cfgScale.min}-${baseModelSettings.cfgScale.max})"
                )
            )

        if (baseModelSettings.framesPresent)
            list.add(
                UISettingsSliderV2(
                    type = UIImageGenerationSettingsType.FRAMES,
                    value = frames,
                    min = baseModelSettings.frames.min,
                    max = baseModelSettings.frames.max,
                    step = 0.5f,
                    "Frames (${baseModelSettings.frames.min}-${baseModelSettings.frames.max})"
                )
            )

        return list
    }

    /**
     * A null field keeps its current value. Call this after fillFromBaseModel, or the defaults
     * will overwrite the saved values.
     */
    fun applySettings(currentVideoSettings: VideoGenerationSettings) {
        currentVideoSettings.steps?.let { samplingSteps = it }
        currentVideoSettings.cfgScale?.let { cfgScale = it }
        currentVideoSettings.frames?.let { frames = it }
        currentVideoSettings.length?.let { length = it }

    }
}
