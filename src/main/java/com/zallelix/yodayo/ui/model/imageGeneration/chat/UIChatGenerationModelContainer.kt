/*
 * Keeps at most one chosen generator model, because selectModel clears the list first, and reports
 * its selected version UUID, or null if there is none.
 */
package com.zallelix.yodayo.ui.model.imageGeneration.chat

import com.zallelix.yodayo.ui.model.imageGeneration.UIImageGeneratorModel

class UIChatGenerationModelContainer {

    val models = ArrayList<UIImageGeneratorModel>()

    fun selectModel(uiImageGeneratorModel: UIImageGeneratorModel) {
        models.clear()
        models.add(uiImageGeneratorModel)
    }

    fun getSelectedModelUUID(): String? = models.firstOrNull()?.selectedModelVersion?.uuid

}
