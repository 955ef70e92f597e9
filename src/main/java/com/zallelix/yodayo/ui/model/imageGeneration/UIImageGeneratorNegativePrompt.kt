/*
 * Holds the negative prompt text and lets it be reset to the model's own value. setNegativePrompt
 * always records the original but changes the shown value only while editByUser is false.
 * editedByUser sets that flag and shows the reset button; resetToOriginal clears the flag, hides
 * the button and restores the recorded text.
 */
package com.zallelix.yodayo.ui.model.imageGeneration

import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableFloat
import androidx.databinding.ObservableInt

class UIImageGeneratorNegativePrompt {

    var originalPrompt: String? = null
    val value = ObservableField("")
    val resetBtnVisibility = ObservableInt(View.INVISIBLE)
    val enabled = ObservableBoolean(true)
    val alpha = ObservableFloat(1F)

    var editByUser = false

    fun setNegativePrompt(negativePrompt: String?){
        originalPrompt = negativePrompt
        if (editByUser)
            return
        value.set(negativePrompt)
    }

    fun editedByUser(){
        editByUser = true
        resetBtnVisibility.set(View.VISIBLE)
    }

    fun resetToOriginal(){
        editByUser = false
        resetBtnVisibility.set(View.INVISIBLE)
        value.set(originalPrompt)
    }

    var collapsed = true

    fun collapse(collapsed: Boolean){
        this.collapsed = collapsed
    }




}
