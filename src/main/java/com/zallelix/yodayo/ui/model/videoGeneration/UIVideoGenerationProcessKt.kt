/*
 * Exposes two read-only checks on a process: whether it runs and whether a video URL exists.
 */
@file:JvmName("UIVideoGenerationProcessKt")

package com.zallelix.yodayo.ui.model.videoGeneration

val UIVideoGenerationProcess.hasRunningProcess: Boolean
    get() = isProcessRunning

val UIVideoGenerationProcess.hasGeneratedVideo: Boolean get() = videoUrl != null
