/*
 * Carries one text-to-video generation record: model, prompt, input photos, size and sampling
 * inputs, progress, error and the finished video with its thumbnail. Every field is nullable
 * except seed.
 */
package com.zallelix.yodayo.rest.api.aiVideo.model

import com.zallelix.yodayo.rest.api.imageGeneration.model.YoModel
import com.zallelix.yodayo.rest.api.imageGeneration.model.YoModelVersion
import com.zallelix.yodayo.rest.api.user.model.YoPhoto

import java.util.ArrayList

/**
 * state is a raw string. formattedStatus in YoTextToVideoKt turns it into a
 * YoVideoGenerationStatus.
 */
data class YoTextToVideo(

    val uuid: String?,

    val model_display_name: String?,

    val model: YoModel?,

    val model_version: YoModelVersion?,

    val prompt: String?,

    val state: String?,

    val input_photos: ArrayList<YoPhoto>?,

    val cfg_scale: Float?,

    val width: Int?,

    val height: Int?,

    val sampling_steps: Int?,

    val frames: Int?,

    val seed: Long,

    val length: Int?,

    val progress: Int?,

    val error: String?,

    val video_url: String?,

    val thumbnail_photo: YoPhoto?,

    val created_at: String?,

    val duration_seconds: Int?,

    val bytes: Long?

)
