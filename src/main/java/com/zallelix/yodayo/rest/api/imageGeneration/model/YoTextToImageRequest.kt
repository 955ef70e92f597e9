package com.zallelix.yodayo.rest.api.imageGeneration.model

/**
 * A missing or unrecognised priority falls back to low, which gives the slower 6000 ms polling
 * delay.
 */
val YoTextToImageRequest.priorityType: YoPriorityType
    get() = priority?.let {
        try {
            YoPriorityType.valueOf(it)
        } catch (e: Exception) {
            e.printStackTrace()
            YoPriorityType.low
        }
    } ?: YoPriorityType.low

val YoTextToImageRequest.pullingDelay: Long
    get() = when (priorityType) {
        YoPriorityType.low -> 6000L
        YoPriorityType.normal -> 2000L
    }

val YoTextToImageRequest.imagesRatio: String
    get() = if (width != null && height != null) "$width:$height" else "1:1"
