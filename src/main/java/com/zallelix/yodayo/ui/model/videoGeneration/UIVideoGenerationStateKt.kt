/*
 * Builds the ordered item lists the screen renders, a credits label, and two shortcuts to the
 * process checks. Each list getter creates a new ArrayList on every access, so changes to a
 * returned list do not affect later calls.
 */
@file:JvmName("UIVideoGenerationStateKt")

package com.zallelix.yodayo.ui.model.videoGeneration

import com.zallelix.yodayo.ui.screens.aiVideo.VideoGenerationItem

/**
 * Same items as uiStateList, with the generation item placed first.
 */
val UIVideoGenerationState.uiStateListWithVideo: ArrayList<VideoGenerationItem>
    get() {
        val list = ArrayList<VideoGenerationItem>()
        list.add(VideoGenerationItem.Generation(generation))
        list.add(VideoGenerationItem.Prompt(prompt))
        list.add(VideoGenerationItem.Image(image))
        list.add(VideoGenerationItem.Models(modelsContainer))
        list.add(VideoGenerationItem.CanvasSize(canvasSizes))
        return list
    }

val UIVideoGenerationState.uiStateList: ArrayList<VideoGenerationItem>
    get() {
        val list = ArrayList<VideoGenerationItem>()
        list.add(VideoGenerationItem.Prompt(prompt))
        list.add(VideoGenerationItem.Image(image))
        list.add(VideoGenerationItem.Models(modelsContainer))
        list.add(VideoGenerationItem.CanvasSize(canvasSizes))
        return list
    }

/**
 * Unlimited shows "∞" whatever the count. Otherwise credits of 25 show as "25".
 */
val UIVideoGenerationState.creditsDisplayValue: String
    get() {
        return if (hasUnlimitedGeneration) {
            "∞"
        } else {
            credits.toString()
        }
    }

val UIVideoGenerationState.hasGeneratedVideo: Boolean get() = generation.hasGeneratedVideo
val UIVideoGenerationState.hasRunningProcess: Boolean get() = generation.hasRunningProcess
