/*
 * For a flux base model or an sdxl selected version, locks the switch on with normal priority,
 * disabled and dimmed to 0.4 alpha. For other models it re-enables the switch at full alpha
 * without changing its state or priority. Face restoration switches are never touched.
 */
@file:JvmName("UIImageGenerationSwitchKt")

package com.zallelix.yodayo.ui.model.imageGeneration

import com.zallelix.yodayo.rest.api.imageGeneration.model.YoPriorityType
import com.zallelix.yodayo.rest.api.imageGeneration.model.sdxl
import com.zallelix.yodayo.storages.imageGenerationManager.IGConstants

fun UIImageGenerationSwitch.setupModel(model: UIImageGeneratorModel) {
    if (switchType == UIImageGenerationSectionType.RESTORE_FACE) {
        return
    }
    val modelIdentifyier = model.baseModelIdentifier
    val isFluxModel = IGConstants.fluxBaseModelsTypes.contains(modelIdentifyier)
    val isSdxlModel = model.selectedModelVersion?.sdxl ?: false
    if (isFluxModel || isSdxlModel) {
        this.switchState.set(true)
        this.priority = YoPriorityType.normal
        this.enabled.set(false)
        this.alpha.set(0.4f)
    } else {
        this.enabled.set(true)
        this.alpha.set(1f)
    }
}
