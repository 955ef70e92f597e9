/*
 * Maps a setting value onto integer slider progress and formats the label beside it, with per-type
 * offsets and scales. The constructor sets max from maxValue, then turns value into a starting
 * progress; changeProgress stores progress, derives currentValue and writes displayProgress.
 * progressValue in UISettingsSliderKt re-adds the upscale offset when reading back, and lock and
 * unlock only touch alpha and enabled.
 */
package com.zallelix.yodayo.ui.model.imageGeneration.settings

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableFloat
import androidx.databinding.ObservableInt

class UISettingsSlider(val type: UIImageGenerationSettingsType, val value: Int, val maxValue: Int) {
    val title: Int
    val progress = ObservableInt(0)
    val displayProgress = ObservableField("")
    val max = ObservableInt(0)
    var currentValue: Int = 0
    var enabled = ObservableBoolean(true)
    var alpha = ObservableFloat(1f)
    /**
     * When false, a progress of 0 is reported as currentValue 1, except for the upscale types.
     */
    var canBeZero = false

    init {
        title = type.title
        when (type) {
            UIImageGenerationSettingsType.CFG_SCALE -> {
                // Max is maxValue - 1, and since canBeZero stays false the starting progress comes
                // from value - 1 below.
                this.max.set(maxValue - 1)
            }
            UIImageGenerationSettingsType.SCALE -> {
                // Same max as CFG_SCALE, but the starting progress is value itself.
                this.max.set(maxValue - 1)
            }
            UIImageGenerationSettingsType.STEPS, UIImageGenerationSettingsType.HIRES_STEPS -> {
                this.max.set(maxValue)
            }
            UIImageGenerationSettingsType.STRENGTH -> {
                this.max.set(maxValue)
                canBeZero = true
            }
            UIImageGenerationSettingsType.WEIGHT -> {
                this.max.set(maxValue)
                canBeZero = true
            }
            UIImageGenerationSettingsType.DENOISING_STRENGTH -> {
                this.max.set(maxValue)
                canBeZero = true
            }
            UIImageGenerationSettingsType.UPSCALE -> {
                // Upscale types are offset by 10: progress 0..maxValue-10 stands for values
                // 10..maxValue, so value 15 starts at progress 5.
                this.max.set(maxValue - 10)
                canBeZero = false
            }
            UIImageGenerationSettingsType.UPSCALE_SCALE_FACTOR -> {
                this.max.set(maxValue - 10)
                canBeZero = false
            }
            UIImageGenerationSettingsType.UPSCALE_TILE_OVERLAP -> {
                this.max.set(maxValue)
                canBeZero = true
            }
            UIImageGenerationSettingsType.RESIZE_HEIGHT -> {
                this.max.set(maxValue)
                canBeZero = true
                // Resize sliders start dimmed and disabled until unlock is called.
                alpha.set(.5f)
                enabled.set(false)
            }
            UIImageGenerationSettingsType.RESIZE_WIDTH -> {
                this.max.set(maxValue)
                canBeZero = true
                alpha.set(.5f)
                enabled.set(false)
            }
            else -> {}
        }
        // Runs after the when above because the final branch depends on the canBeZero it sets.
        if (type == UIImageGenerationSettingsType.UPSCALE_SCALE_FACTOR || type == UIImageGenerationSettingsType.UPSCALE) {
            changeProgress(value - 10)
        }else if (type == UIImageGenerationSettingsType.HIRES_STEPS || type == UIImageGenerationSettingsType.STEPS || type == UIImageGenerationSettingsType.SCALE) {
            changeProgress(value)
        }else {
            // For example value 5 with canBeZero false starts at progress 4.
            changeProgress(if (!canBeZero) value - 1 else value)
        }
    }

    fun changeProgress(progress: Int) {
        this.progress.set(progress)
        currentValue = progress
        if (progress == 0) {
            // Upscale types keep 0 here despite canBeZero being false; other non-zero sliders turn
            // progress 0 into 1.
            if(type == UIImageGenerationSettingsType.UPSCALE_SCALE_FACTOR || type==UIImageGenerationSettingsType.UPSCALE) currentValue=0 else if(!canBeZero) currentValue += 1
        }
        when (type) {
            UIImageGenerationSettingsType.CFG_SCALE -> {
                // Half steps: currentValue 15 shows 7.5.
                displayProgress.set((currentValue * .5f).toString())
            }
            UIImageGenerationSettingsType.SCALE -> {
                displayProgress.set((currentValue * .5f).toString())
            }
            UIImageGenerationSettingsType.WEIGHT -> {
                // String.format uses the default locale, so currentValue 20 shows 1.00 or 1,00
                // depending on the device.
                displayProgress.set(String.format("%.2f", (currentValue * .05f)))
            }
            UIImageGenerationSettingsType.STRENGTH -> {
                displayProgress.set((currentValue * .1f).toString())
            }
            UIImageGenerationSettingsType.UPSCALE -> {
                // Progress 5 shows 5 * 0.1 + 1 = 1.5.
                displayProgress.set(String.format("%.1f", currentValue*.1f+1))
            }
            UIImageGenerationSettingsType.UPSCALE_SCALE_FACTOR -> {
                displayProgress.set(String.format("%.1f", currentValue*.1f+1))
            }
            UIImageGenerationSettingsType.UPSCALE_TILE_OVERLAP -> {
                // Each step is 16, so currentValue 4 shows 64.
                displayProgress.set((currentValue*16).toString())
            }
            else -> {
                // Steps, hires steps, resize and other types show currentValue unchanged.
                displayProgress.set(currentValue.toString())
            }
        }
    }

    fun lock(){
        this.alpha.set(.5f)
        this.enabled.set(false)
    }

    fun unlock(){
        this.alpha.set(1f)
        this.enabled.set(true)
    }
}
