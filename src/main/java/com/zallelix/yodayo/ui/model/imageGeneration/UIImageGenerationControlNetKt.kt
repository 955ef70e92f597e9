/*
 * Exposes each slot's input media source URL and processed output URL as untyped values for
 * binding. It also enables or dims the whole ControlNet section depending on the chosen model.
 */
@file:JvmName("UIImageGenerationControlNetKt")

package com.zallelix.yodayo.ui.model.imageGeneration

import com.zallelix.yodayo.storages.imageGenerationManager.IGConstants
import com.zallelix.yodayo.ui.model.postCreation.sourceUrl

val UIImageGenerationControlNet.firstInputUrl: Any?
    get() {
        return firstControlType.media?.sourceUrl
    }

val UIImageGenerationControlNet.firstOutputUrl: Any?
    get() {
        return firstControlType.outputPhotoUrl
    }

val UIImageGenerationControlNet.secondInputUrl: Any?
    get() {
        return secondControlType.media?.sourceUrl
    }

val UIImageGenerationControlNet.secondOutputUrl: Any?
    get() {
        return secondControlType.outputPhotoUrl
    }

// ControlNet is not available for Flux base models
fun UIImageGenerationControlNet.setupModel(model: UIImageGeneratorModel) {
    val modelName = model.baseModelIdentifier
    // A Flux base model disables the section and dims it to 0.4 alpha, and any other model
    // re-enables it at full opacity, so switching back restores it.
    if (modelName in IGConstants.fluxBaseModelsTypes) {
        enabled.set(false)
        alpha.set(.4f)
    } else {
        enabled.set(true)
        alpha.set(1f)
    }
}
