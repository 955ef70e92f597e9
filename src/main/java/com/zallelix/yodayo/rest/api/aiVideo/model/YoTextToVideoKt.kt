/*
 * Extension properties derive display values from a YoTextToVideo: a typed status from state, a
 * relative time from created_at, and generation settings.
 */
@file:JvmName("YoTextToVideoKt")

package com.zallelix.yodayo.rest.api.aiVideo.model

import com.zallelix.yodayo.storages.videoGenerationManager.model.VideoGenerationSettings
import com.zallelix.yodayo.yoUtils.calculateTimeDifference

// Unknown or unparseable states map to unknown.
val YoTextToVideo.formattedStatus: YoVideoGenerationStatus
    get() = if (state == null) YoVideoGenerationStatus.unknown
    else try {
        // valueOf needs the exact, case-sensitive constant name, so any mismatch throws and falls
        // to the catch.
        YoVideoGenerationStatus.valueOf(state)
    } catch (e: Exception) {
        e.printStackTrace()
        YoVideoGenerationStatus.unknown
    }

val YoTextToVideo.timeFromCreated: String?
    get() = if (created_at == null) null
    else created_at.calculateTimeDifference()

/**
 * Each null field stays null in the settings.
 */
val YoTextToVideo.getSettings: VideoGenerationSettings
    get() = VideoGenerationSettings(
        sampling_steps?.toFloat(),
        cfg_scale?.toFloat(),
        frames?.toFloat(),
        length?.toFloat()
    )
