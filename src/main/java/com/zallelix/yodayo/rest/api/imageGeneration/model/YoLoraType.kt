/*
 * Maps each model type to the name it is sent as in requests and to a string resource title.
 */
package com.zallelix.yodayo.rest.api.imageGeneration.model

import com.zallelix.yodayo.R

enum class YoLoraType(val requestName:String, val title: Int) {
    lora("lora",R.string.LoRA),
    textual_inversion("textual_inversion",R.string.Textual_Inversion),
    lycoris("lycoris",R.string.LyCORIS),
    checkpoint("checkpoint",R.string.Checkpoint)
}
