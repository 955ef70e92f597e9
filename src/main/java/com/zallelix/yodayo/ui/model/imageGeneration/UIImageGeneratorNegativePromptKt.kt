/*
 * Disables the negative prompt and dims it to 0.4 alpha for models whose base identifier is in
 * fluxBaseModelsTypes, re-enables it otherwise, then hands over the model's negative prompt.
 */
@file:JvmName("UIImageGeneratorNegativePromptKt")

package com.zallelix.yodayo.ui.model.imageGeneration

import com.zallelix.yodayo.storages.imageGenerationManager.IGConstants

fun UIImageGeneratorNegativePrompt.setupModel(model: UIImageGeneratorModel) {
    if (model.baseModelIdentifier in IGConstants.fluxBaseModelsTypes) {
        enabled.set(false)
        alpha.set(0.4F)
    } else {
        enabled.set(true)
        alpha.set(1F)
    }
    setNegativePrompt(model.negativePrompt)
}
