/*
 * Disables the hires fix row and dims it to 0.4 alpha for flux base models, and for any other
 * model makes it enabled at full alpha.
 */
@file:JvmName("UIImageGeneratorHiresFixSettingsKt")

package com.zallelix.yodayo.ui.model.imageGeneration

import com.zallelix.yodayo.storages.imageGenerationManager.IGConstants

fun UIImageGeneratorHiresFixSettings.setupModel(model: UIImageGeneratorModel) {
    val modelIdentifyier = model.baseModelIdentifier
    if (IGConstants.fluxBaseModelsTypes.contains(modelIdentifyier)) {
        this.enabled.set(false)
        this.alpha.set(0.4f)
    } else {
        this.enabled.set(true)
        this.alpha.set(1f)
    }
}
