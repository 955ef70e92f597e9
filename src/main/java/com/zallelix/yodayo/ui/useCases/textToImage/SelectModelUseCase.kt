/*
 * Keeps the shared image-generation UI state from ImageGenerationManager in step when the user
 * picks a model or a spell. Selecting a model moves the selection flag and fetches ControlNet
 * control types from the repository when they are missing. When ControlNet is active, it also
 * updates the active control slots against what the new model supports, and only then hands the
 * model to manager.selectModel. Selecting a spell edits the positive or negative prompt text
 * through the manager, records a YoExtraNetwork in the spells container and marks the spell
 * selected.
 */
package com.zallelix.yodayo.ui.useCases.textToImage

import com.zallelix.yodayo.rest.api.imageGeneration.YoImageGenerationRepository
import com.zallelix.yodayo.rest.api.imageGeneration.model.YoControlTypesResponse
import com.zallelix.yodayo.rest.api.imageGeneration.model.YoExtraNetwork
import com.zallelix.yodayo.rest.api.imageGeneration.model.checkSupportedControlMode
import com.zallelix.yodayo.rest.api.imageGeneration.model.getControlNetByName
import com.zallelix.yodayo.storages.imageGenerationManager.IGUiStateStructure
import com.zallelix.yodayo.storages.imageGenerationManager.ImageGenerationManager
import com.zallelix.yodayo.storages.imageGenerationManager.isControlNetActive
import com.zallelix.yodayo.storages.imageGenerationManager.negativePromptValue
import com.zallelix.yodayo.storages.imageGenerationManager.promptValue
import com.zallelix.yodayo.storages.imageGenerationManager.updateNegativePrompt
import com.zallelix.yodayo.storages.imageGenerationManager.updatePrompt
import com.zallelix.yodayo.storages.userManager.UserLocalManager
import com.zallelix.yodayo.ui.model.UIResultWrapper
import com.zallelix.yodayo.ui.model.imageGeneration.UIImageGeneratorModel
import com.zallelix.yodayo.ui.model.imageGeneration.negative

class SelectModelUseCase(
    val manager: ImageGenerationManager,
    val imageGenerationRepository: YoImageGenerationRepository,
) {

    suspend fun selectModel(
        model: UIImageGeneratorModel,
        init: Boolean = false
    ) {
        val state = manager.currentStateForUI
        val currentSelected = state.modelsContainer.selectedModel
        // The previous selection is unflagged before the new model is flagged, and with no
        // previous selection only the new model changes.
        currentSelected?.select(false)
        model.select(true)
        // With ControlNet active, the new model's control types are checked. Otherwise only the
        // newly selected model is filled, and only if it has no ControlNet info yet.
        if (state.isControlNetActive) {
            checkControlNetTypes(state, model)
        } else {
            if (model.controlNet == null) {
                fillControlNetInfoForModel(state, model)
            }
        }
        manager.selectModel(model, init)
    }

    private suspend fun checkControlNetTypes(state: IGUiStateStructure, model: UIImageGeneratorModel) {
        val currentSelected = state.modelsContainer.selectedModel
        val oldChosenModelId = currentSelected?.selectedModelVersion?.uuid
        val newChosenModelId = model.selectedModelVersion?.uuid
        // The selected model and the new model have the same version uuid, or both have none, so
        // the ControlNet slots are left as they are.
        if (oldChosenModelId == newChosenModelId)
            return
        val newChosenModelControlNetTypes = model.controlNet?.control_types
        // Control types are fetched only when they are null or empty. If that fetch fails,
        // model.controlNet may still be null and checkActiveControlNetSettings then does nothing.
        if (newChosenModelControlNetTypes.isNullOrEmpty()) {
            fillControlNetInfoForModel(state, model)
        }
        checkActiveControlNetSettings(state, model.controlNet)
    }

    /**
     * For each of the two ControlNet slots that has settings, the slot's mode becomes what
     * checkSupportedControlMode returns for that control type, and its raw data is looked up again
     * by type name. Inactive ControlNet or null control types leave the state untouched.
     */
    fun checkActiveControlNetSettings(
        state: IGUiStateStructure,
        controlNets: YoControlTypesResponse?
    ) {
        if (state.isControlNetActive && controlNets != null) {
            val controlNetData = state.controlNet
            if (controlNetData.firstControlType.hasSettings()) {
                val newMode = controlNets
                    .checkSupportedControlMode(
                        controlNetData.firstControlType.controlNetType,
                        controlNetData.firstControlType.model
                    )
                controlNetData.firstControlType.model = newMode
                val newControlTypeData = controlNets.getControlNetByName(controlNetData.firstControlType.controlNetType)
                state.controlNet.firstControlType.raw = newControlTypeData
            }
            if (controlNetData.secondControlType.hasSettings()) {
                val newMode = controlNets
                    .checkSupportedControlMode(
                        controlNetData.secondControlType.controlNetType,
                        controlNetData.secondControlType.model
                    )
                controlNetData.secondControlType.model = newMode
                val newControlTypeData = controlNets.getControlNetByName(controlNetData.secondControlType.controlNetType)
                state.controlNet.secondControlType.raw = newControlTypeData
            }
        }
    }

    /**
     * Requests control types for the model's selected version using the user's NSFW preference,
     * and a missing version uuid is sent as an empty string. On error the model is unchanged, so
     * the callers' null or empty checks trigger a new fetch on a later selection.
     */
    suspend fun fillControlNetInfoForModel(
        state: IGUiStateStructure,
        model: UIImageGeneratorModel
    ) {
        val nsfwEnabled = UserLocalManager.includeNSFW()
        val modelId = model.selectedModelVersion?.uuid
        when (val controlTypeResp =
            imageGenerationRepository.getControlTypesForModel(nsfwEnabled, modelId.orEmpty())) {
            is UIResultWrapper.Error -> {
                // errors are ignored
            }

            is UIResultWrapper.Success -> {
                model.fillControlNetInfo(controlTypeResp.value)
            }
        }
    }

    suspend fun selectSpell(spell: UIImageGeneratorModel) {
        val state = manager.currentStateForUI
        // Negative spells edit the negative prompt and the others edit the prompt. If that prompt
        // is null, nothing is changed, not even the spell's selection.
        val prompt = if (spell.negative) {
            state.negativePromptValue
        } else {
            state.promptValue
        } ?: return
        // The spell is passed through manager.removeSpell before appendSpell, and the result
        // replaces the whole prompt text.
        val newPromptValue = manager
            .removeSpell(prompt, spell)
            .let {
                manager.appendSpell(it, spell)
            }
        if (spell.negative) {
            state.updateNegativePrompt(newPromptValue)
        } else if(!spell.negative){
            state.updatePrompt(newPromptValue)
        }
        // Arguments are the title, uuid, selected version uuid (which may be null), strength and
        // model type.
        val extNetwork = YoExtraNetwork(
            spell.title.get(),
            spell.uuid,
            spell.selectedModelVersion?.uuid,
            spell.strength,
            spell.raw.model_type
        )
        state.spellsContainer.addSpell(extNetwork)
        spell.select(true)
    }

    suspend fun removeSpell(spell: UIImageGeneratorModel) {
        manager.removeSpell(spell)
    }

    /**
     * A non-null spell is removed through the manager and the uuid is then ignored. With only a
     * uuid, it is dropped from the spells container directly, and with both null nothing happens.
     */
    suspend fun removeSpellByUUID(uuid: String?, spell: UIImageGeneratorModel?) {
        if (spell != null) {
            removeSpell(spell)
        }
        if (spell == null && uuid != null) {
            val state = manager.currentStateForUI
            state.spellsContainer.removeSpell(uuid)
        }
    }

}
