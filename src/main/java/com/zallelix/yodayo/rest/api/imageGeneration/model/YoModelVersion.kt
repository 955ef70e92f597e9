/*
 * Holds one model version with every field nullable, and adds two derived values: a name that is
 * never null, and a flag that is true only for three listed base model names.
 */
package com.zallelix.yodayo.rest.api.imageGeneration.model

data class YoModelVersion (val uuid : String?,
                           val model_uuid : String?,
                           val name : String?,
                           val description : String?,
                           val base_model : YoBaseModel?,
                           val negative_prompt : String?,
                           val prompts : ArrayList<YoPrompt>?,
                           val photos : ArrayList<YoImage>?,
                           val display_name : String?,
                           val creator : String?,
                           val tags: ArrayList<String>?,
                           val trigger_words: ArrayList<YoTriggerWordV2>?,
                           val trigger_word_groups: ArrayList<YoTriggerWordGroup>?,
                           val is_negative : Boolean?)

/**
 * Falls back to an empty string, so callers need no null check.
 */
val YoModelVersion.safeName : String
    get() = this.name ?: ""

val YoModelVersion.sdxl : Boolean
    get() {
        // The match is exact and case-sensitive, and a missing base model or name gives false.
        return when(this.base_model?.name) {
            "SDXL", "Pony", "Illustrious" -> true
            else -> false
        }
    }
