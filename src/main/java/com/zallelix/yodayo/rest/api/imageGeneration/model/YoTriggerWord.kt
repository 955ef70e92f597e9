/*
 * Holds one named set of trigger words; either field may be null.
 */
package com.zallelix.yodayo.rest.api.imageGeneration.model

data class YoTriggerWord(
    val set_name: String?,
    val words: ArrayList<String>?,
)
