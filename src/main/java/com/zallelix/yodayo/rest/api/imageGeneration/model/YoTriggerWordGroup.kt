/*
 * Groups trigger words under one name; the name and list may be null.
 */
package com.zallelix.yodayo.rest.api.imageGeneration.model

data class YoTriggerWordGroup(
    val name: String?,
    val trigger_words: ArrayList<YoTriggerWordV2>?
)
