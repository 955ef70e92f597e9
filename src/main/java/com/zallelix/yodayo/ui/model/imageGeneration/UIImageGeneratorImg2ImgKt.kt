/*
 * Disables the image-to-image section and dims it to 0.4 alpha for flux base models, and
 * re-enables it at full alpha otherwise.
 */
@file:JvmName("UIImageGeneratorImg2ImgKt")

package com.zallelix.yodayo.ui.model.imageGeneration

import com.zallelix.yodayo.storages.imageGenerationManager.IGConstants

fun UIImageGeneratorImg2Img.setupModel(model: UIImageGeneratorModel) {
    val modelIdentifyier = model.baseModelIdentifier
    if (IGConstants.fluxBaseModelsTypes.contains(modelIdentifyier)) {
        this.enabled.set(false)
        this.alpha.set(0.4f)
    } else {
        this.enabled.set(true)
        this.alpha.set(1f)
    }
}
