/*
 * Reads a slider back as a setting value, adding back the 10 that upscale sliders subtract:
 * currentValue 5 gives 15.
 */
@file:JvmName("UISettingsSliderKt")

package com.zallelix.yodayo.ui.model.imageGeneration.settings

val UISettingsSlider.progressValue: Int get() = when (this.type) {
    UIImageGenerationSettingsType.UPSCALE -> this.currentValue + 10
    UIImageGenerationSettingsType.UPSCALE_SCALE_FACTOR -> this.currentValue + 10
    else -> this.currentValue
}
