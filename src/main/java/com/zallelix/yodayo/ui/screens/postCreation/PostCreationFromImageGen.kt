/*
 * Holds what a post is built from after an image or video generation: its identifier, the time it
 * was stored, the image URL, and an optional prompt, model and video URL.
 */
package com.zallelix.yodayo.ui.screens.postCreation

import com.zallelix.yodayo.rest.api.imageGeneration.model.YoModelVersion
import com.zallelix.yodayo.rest.api.imageGeneration.model.YoTextToImage
import java.time.LocalDateTime

data class PostCreationFromImageGen(
    var uuid: String,
    var generatedAt: LocalDateTime,
    val imageUrl: String,
    var textToImage: YoTextToImage?,
    val model: YoModelVersion?,
    val videoUrl: String? = null
)
