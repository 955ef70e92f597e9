/*
 * Holds a custom canvas width and height alongside bindable text, starting from the default
 * preset's dimensions. setWidth and setHeight parse typed text and change the number only when it
 * lies inside the inclusive availableSize range; they never rewrite the bound strings. applyPreset
 * and setWidthAndHeight overwrite both numbers and strings without any range check.
 */
package com.zallelix.yodayo.ui.model.imageGeneration.settings

import androidx.databinding.ObservableField
import com.zallelix.yodayo.storages.imageGenerationManager.model.IGCanvasSize

class UICustomCanvasSize(val availableSize: Pair<Int, Int>, val defaultPreset: IGCanvasSize) {
    val heightAsString = ObservableField<String>()
    val widthAsString = ObservableField<String>()

    var width: Int = 0
    var height: Int = 0
    /**
     * Shared by both setters and holds only the result of the latest check, so a valid height
     * clears a flag left by an invalid width.
     */
    var invalidData = false

    init {
        width = defaultPreset.type.width
        widthAsString.set(width.toString())
        height = defaultPreset.type.height
        heightAsString.set(height.toString())
    }

    fun setWidth(rawWidth: String): Boolean {
        var output = true
        try {
            val rawWidthInt = rawWidth.toInt()
            // Inclusive bounds: with a pair of (512, 1024), 1024 is accepted, 1025 is rejected and
            // width keeps its previous value.
            if (rawWidthInt > availableSize.second || rawWidthInt < availableSize.first) {
                output = false
                invalidData = true
            }else {
                invalidData = false
                width = rawWidthInt
            }
        } catch (e: Exception) {
            invalidData = true
            output = false
        }
        return output
    }

    fun setHeight(rawHeight: String): Boolean {
        var output = true
        try {
            val rawHeightInt = rawHeight.toInt()
            if (rawHeightInt > availableSize.second || rawHeightInt < availableSize.first) {
                output = false
                invalidData = true
            }else {
                invalidData = false
                height = rawHeightInt
            }
        } catch (e: Exception) {
            invalidData = true
            output = false
        }
        return output
    }

    fun applyPreset(preset: IGCanvasSize){
        invalidData = false
        setWidthAndHeight(preset.type.width, preset.type.height)
    }

    fun setWidthAndHeight(w: Int, h: Int){
        width = w
        widthAsString.set("$w")
        height = h
        heightAsString.set("$h")
    }
}
