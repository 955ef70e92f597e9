/*
 * Describes one spell returned by the API and derives its kind and its trigger-word total from the
 * raw fields.
 */
package com.zallelix.yodayo.rest.api.imageGeneration.model

data class YoSpell(
    val name: String?,
    val display_name: String?,
    val type: String?,
    val category: String?,
    val nsfw: Boolean?,
    val is_negative: Boolean?,
    val image_url: String?,
    val trigger_words: ArrayList<YoTriggerWord>?
)

val YoSpell.emdeds: Boolean
    get() = type == "embeds"

val YoSpell.lora: Boolean
    get() = type == "lora"

/**
 * Null groups and null word lists count as zero.
 */
val YoSpell.triggerWordsCount: Int
    get() = trigger_words?.sumOf { it.words?.size ?: 0 } ?: 0
