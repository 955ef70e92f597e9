/*
 * Holds the prompt text, starting from a default string. updatePrompt stores null as empty and
 * getPromptValue never returns null, while setupModel fills randomPrompts.
 */
package com.zallelix.yodayo.ui.model.imageGeneration

import androidx.databinding.ObservableField

class UIImageGeneratorPrompt {
    val value = ObservableField("(masterpiece), best quality, expressive eyes, perfect face")


    fun updatePrompt(prompt: String?) {
        value.set(prompt ?: "")
    }

    fun getPromptValue(): String {
        return value.get().orEmpty()
    }



    val randomPrompts = arrayListOf<String>()

}
