/*
 * Gathers the screen's inputs (prompt, model choice, canvas size, image, audio) with the credit
 * balance and a single generation process. Selecting a model updates the image upload's support
 * flag and the models container. Through the matching base model, it also updates the canvas-size
 * selector and the settings flag. Generation results go straight to the process.
 */
package com.zallelix.yodayo.ui.model.videoGeneration

import com.zallelix.yodayo.rest.api.aiVideo.model.YoTextToVideo
import com.zallelix.yodayo.rest.api.aiVideo.model.YoVideoBaseModel
import com.zallelix.yodayo.rest.api.aiVideo.model.hasSettings
import com.zallelix.yodayo.ui.model.UIResultWrapper
import com.zallelix.yodayo.ui.model.imageGeneration.UIImageGeneratorModel
import com.zallelix.yodayo.ui.model.imageGeneration.UIImageGeneratorModelsContainer
import com.zallelix.yodayo.ui.model.imageGeneration.UIImageGeneratorPrompt
import com.zallelix.yodayo.ui.model.imageGeneration.baseModelIdentifier
import com.zallelix.yodayo.ui.model.imageGeneration.settings.UIImageGenerationSettingsType
import com.zallelix.yodayo.ui.model.imageGeneration.settings.UISettingsSelector

class UIVideoGenerationState {

    /**
     * Must be filled before selectModel. With no matching entry, hasSettingsSupport becomes false.
     */
    val baseModels = ArrayList<YoVideoBaseModel>()
    var currentBaseModel: YoVideoBaseModel? = null

    val generation = UIVideoGenerationProcess()

    val modelsContainer = UIImageGeneratorModelsContainer()
    val prompt = UIImageGeneratorPrompt()
    val canvasSizes = UISettingsSelector(UIImageGenerationSettingsType.CANVAS_SIZE, ArrayList())
    var canvasSizesPresent: Boolean = false
    val image = UIVideoImageUpload()
    val audio = UIVideoAudioUpload()
    var credits: Int = 0
    var hasUnlimitedGeneration: Boolean = false
    var hasSettingsSupport: Boolean = true

    fun selectModel(it: UIImageGeneratorModel) {
        image.applySettingsFromSelectedModel(it)
        modelsContainer.selectModel(it)
        hasSettingsSupport = hasSettingForBaseModel(it)
    }

    /**
     * Finds the first base model whose name equals the model's identifier. With no match it
     * returns false and leaves currentBaseModel and the canvas selector as they were. With a match
     * it records the base model and fills and unlocks the canvas selector, or locks it when the
     * base model has no canvas sizes.
     */
    fun hasSettingForBaseModel(model: UIImageGeneratorModel): Boolean {
        val identifier = model.baseModelIdentifier
        val baseModel = baseModels.firstOrNull { it.name == identifier }
        baseModel ?: return false
        currentBaseModel = baseModel
        canvasSizesPresent = baseModel.injectedDefaults.canvasSizePresent
        if (canvasSizesPresent) {
            canvasSizes.update(baseModel.injectedDefaults.canvasSizes)
            canvasSizes.unlock()
        } else {
            canvasSizes.lock()
        }
        return baseModel.hasSettings
    }

    fun updateGenerationProcessResult(generationResult: UIResultWrapper<YoTextToVideo>) {
        generation.processResult(generationResult)
    }
}
