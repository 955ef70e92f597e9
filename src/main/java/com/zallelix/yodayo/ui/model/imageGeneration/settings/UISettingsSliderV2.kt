/*
 * Maps a float setting onto an integer slider for data binding. The range from minValue to
 * maxValue is split into step-sized positions. setValue turns a value into a position,
 * changeProgress takes a position from the UI and shows the value it stands for, and
 * getCurrentValue converts the stored position back.
 */
package com.zallelix.yodayo.ui.model.imageGeneration.settings

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableFloat
import androidx.databinding.ObservableInt
import com.zallelix.yodayo.yoUtils.toFormattedString

class UISettingsSliderV2(
    val type: UIImageGenerationSettingsType,
    val value: Float,
    val minValue: Float,
    var maxValue: Float,
    val step: Float,
    val customTitle: String? = null,
) {

    val title: Int
    private val range: Float
    private val stepsCount: Int
    val progress: ObservableInt
    val max: ObservableInt
    val displayProgress: ObservableField<String>
    var currentProgress: Int = 0

    var enabled = ObservableBoolean(true)
    var alpha = ObservableFloat(1f)

    init {
        title = type.title

        range = this.maxValue - this.minValue
        // This count is truncated. For example, min 1, max 10 and step 0.5 give a range of 9 and
        // 18 positions. Range and count are fixed here, so later writes to maxValue do not change
        // them.
        stepsCount = (range / step).toInt()
        progress = ObservableInt(0)
        max = ObservableInt(0)
        displayProgress = ObservableField("")

        max.set(stepsCount)

        setValue(value)
    }

    fun setValue(value: Float) {
        currentProgress = valueToProgress(value)
        progress.set(currentProgress)
        displayProgress.set(value.toFormattedString())
    }

    /**
     * With those numbers, value 4 gives (3 / 9) * 18 = 6, and any fraction is truncated toward
     * zero.
     */
    private fun valueToProgress(value: Float) = (((value - minValue) / range) * stepsCount).toInt()

    fun changeProgress(progress: Int) {
        currentProgress = progress

        this.progress.set(progress)
        displayProgress.set(progressToValue(progress).toFormattedString())
    }

    /**
     * The scaling is linear, so position stepsCount returns maxValue even when step does not
     * divide the range. Position 6 returns 1 + (6 / 18) * 9 = 4.
     */
    fun progressToValue(progress: Int): Float {
        val percent: Float = progress.toFloat() / stepsCount
        return minValue + (percent * range)
    }

    fun getCurrentValue() = progressToValue(currentProgress)
}
