/*
 * Keeps picker selection state in a process-wide singleton: a uuid set for membership checks and
 * an ordered list of chosen models, which are updated together. pickModel toggles SPELLS entries
 * up to a cap and records the last MODELS pick. checkModelForSelection syncs a model's flag from
 * the uuid set. fillSpellsInfo replaces both collections, and getSpells returns a copy of the
 * list.
 */
package com.zallelix.yodayo.ui.screens.generation.modelPicker

import com.zallelix.yodayo.ui.model.imageGeneration.UIImageGeneratorModel
import com.zallelix.yodayo.ui.screens.modelHub.ModelCategoryType

object ModelPickerStorage {
    /**
     * Uuids of the selected spells, mirroring selectedModelList so lookups avoid scanning the
     * list.
     */
    private val selectedModels = hashSetOf<String>()
    private var selectedModelList = arrayListOf<UIImageGeneratorModel>()
    private var lastModelCategoryType: ModelCategoryType? = null
    private var lastSingleSelectionModel: UIImageGeneratorModel? = null

    fun removeModel(model: UIImageGeneratorModel) {
        selectedModelList.removeIf {
            it.uuid == model.uuid
        }
        selectedModels.remove(model.uuid)
    }

    fun pickModel(
        maxItems: Int,
        modelCategoryType: ModelCategoryType,
        model: UIImageGeneratorModel
    ) {
        lastModelCategoryType = modelCategoryType
        when (modelCategoryType) {
            ModelCategoryType.SPELLS -> {
                // Toggle target: the inverse of the current flag, so a selected spell becomes
                // deselected.
                val isSelected = !model.selected
                // Blocks a new pick once the list is full, e.g. maxItems 3 with three entries; a
                // uuid already in the list still passes.
                if (isSelected && selectedModelList.size >= maxItems &&
                    selectedModelList.none { it.uuid == model.uuid }
                ) {
                    return
                }
                model.select(isSelected)
                val uuid = model.uuid ?: ""
                val isAlreadySelected = selectedModelList.firstOrNull {
                    it.uuid == model.uuid
                } != null
                if (isSelected) {
                    // Drop an existing entry with the same uuid so the model is not listed twice
                    if (isAlreadySelected) {
                        selectedModelList.removeIf {
                            it.uuid == uuid
                        }
                        selectedModels.remove(uuid)
                    }
                    selectedModelList.add(model)
                    selectedModels.add(uuid)
                }
            }
            ModelCategoryType.MODELS -> {
                lastSingleSelectionModel = model
            }
            else -> Unit
        }
    }

    fun checkModelForSelection(it: UIImageGeneratorModel) {
        // Sets the flag to whether the stored set holds this uuid.
        if (selectedModels.contains(it.uuid)) {
            it.select(true)
        } else {
            it.select(false)
        }
    }

    fun getSpells(): ArrayList<UIImageGeneratorModel> {
        // Returns a new list so callers can't resize the stored one.
        return ArrayList(selectedModelList)
    }

    fun fillSpellsInfo(spells: ArrayList<UIImageGeneratorModel>) {
        // Clears both collections so they hold exactly the given spells; a null uuid is stored as
        // an empty string.
        selectedModels.clear()
        selectedModelList.clear()
        val ids = mutableListOf<String>().apply {
            repeat(spells.size) {
                add(spells[it].uuid ?: "")
            }
        }
        selectedModels.addAll(ids)
        selectedModelList.addAll(spells)
    }
}
