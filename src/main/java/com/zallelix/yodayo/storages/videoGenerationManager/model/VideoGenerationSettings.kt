/*
 * Holds optional video generation parameters, and any of them may be null.
 */
package com.zallelix.yodayo.storages.videoGenerationManager.model

data class VideoGenerationSettings(
    val steps: Float?,
    val cfgScale: Float?,
    val frames: Float?,
    val length: Float?,
)
