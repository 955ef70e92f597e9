/*
 * Holds one shared video-generation state and settings object, and moves data between them, server
 * responses and request models. Base models are stored with parsed defaults. Selecting a model
 * updates the state and, if a current base model then exists, refills the settings from its
 * defaults. Two outputs come from the same settings: a JSON object for price calculation and a
 * text-to-video request. Each includes only the fields the current base model marks present. A
 * finished video can be replayed back into model, prompt, settings, image and result.
 */
package com.zallelix.yodayo.storages.videoGenerationManager

import com.google.gson.JsonObject
import com.zallelix.yodayo.rest.api.aiVideo.model.YoTextToVideo
import com.zallelix.yodayo.rest.api.aiVideo.model.YoTextToVideoRequest
import com.zallelix.yodayo.rest.api.aiVideo.model.YoVideoBaseModelResponse
import com.zallelix.yodayo.rest.api.aiVideo.model.YoVideoModelDefaultsParsed
import com.zallelix.yodayo.rest.api.aiVideo.model.getSettings
import com.zallelix.yodayo.rest.api.imageGeneration.model.YoCanvasSizeV2
import com.zallelix.yodayo.storages.videoGenerationManager.model.VideoGenerationSettings
import com.zallelix.yodayo.ui.model.UIResultWrapper
import com.zallelix.yodayo.ui.model.imageGeneration.UIImageGeneratorModel
import com.zallelix.yodayo.ui.model.videoGeneration.UIVideoGenerationState
import com.zallelix.yodayo.ui.model.videoGeneration.UIVideoSettings

object VideoGenerationManager {

    val state = UIVideoGenerationState()
    val settings = UIVideoSettings()


    /**
     * A fetch counts as needed only while the list is empty, so saving an empty list still reports
     * that init is needed.
     */
    fun needToInitModels() = state.modelsContainer.models.isEmpty()

    fun needToInitBaseModels() = state.baseModels.isEmpty()

    fun getCurrentState() = state

    fun selectModel(it: UIImageGeneratorModel) {
        state.selectModel(it)
        state.currentBaseModel?.let { baseModel ->
            settings.fillFromBaseModel(baseModel.injectedDefaults)
        }
    }

    /**
     * A null response or a null list leaves the current base models untouched. Otherwise each
     * model's raw defaults are parsed once here and the list is replaced, not merged.
     */
    fun saveBaseModels(response: YoVideoBaseModelResponse?) {
        response?.base_models?.let { models ->
            models.forEach {
                it.injectedDefaults = YoVideoModelDefaultsParsed(it.defaults)
            }
            state.baseModels.clear()
            state.baseModels.addAll(models)
        }
    }

    fun getSettingsList() = settings.getUiSettings()

    fun saveSettings(currentVideoSettings: VideoGenerationSettings) {
        settings.applySettings(currentVideoSettings)
    }

    //settings info used for price calculation
    fun getRawSettingsForPrice(): JsonObject {
        val json = JsonObject()
        json.addProperty("model",
            state.modelsContainer.selectedModel?.uuid)
        json.addProperty("model_version_uuid",
            state.modelsContainer.selectedModel?.selectedModelVersion?.uuid)

        // Inside apply, unqualified names resolve to settings. Each value is added only when the
        // base model flags it present, so an absent flag omits the key instead of sending a
        // default.
        settings.apply {
            if (baseModelSettings.samplingStepsPresent) {
                json.addProperty("sampling_steps", samplingSteps.toInt())
            }
            if (baseModelSettings.cfgScalePresent) {
                json.addProperty("cfg_scale", cfgScale)
            }
            if (baseModelSettings.framesPresent) {
                json.addProperty("frames", frames.toInt())
            }
            if (baseModelSettings.lengthPresent) {
                // length goes into the price JSON, but the generation request built below has no
                // length field.
                json.addProperty("length", length.toInt())
            }
            // Width and height are added only when canvas sizes are present and the selected item
            // is a YoCanvasSizeV2; otherwise both keys are left out.
            if (state.canvasSizesPresent) {
                (state.canvasSizes.selectedItem as? YoCanvasSizeV2)?.let {
                    json.addProperty("width", it.Width)
                    json.addProperty("height", it.Height)
                }
            }
        }
        return json
    }

    /**
     * Uses the same presence flags as the price JSON. It adds the prompt, input photos only when
     * images are supported, and a fixed seed of -1. It leaves out length.
     */
    fun getSettingsForGenerationRequest() =
        YoTextToVideoRequest(
            model = state.modelsContainer.selectedModel?.uuid,
            model_version_uuid = state.modelsContainer.selectedModel?.selectedModelVersion?.uuid,
            input_photos = if (state.image.imageSupported) state.image.getImagesForRequest() else null,
            prompt = state.prompt.getPromptValue(),
            sampling_steps = if (settings.baseModelSettings.samplingStepsPresent) settings.samplingSteps.toInt() else null,
            cfg_scale = if (settings.baseModelSettings.cfgScalePresent) settings.cfgScale else null,
            frames = if (settings.baseModelSettings.framesPresent) settings.frames.toInt() else null,
            width = if (state.canvasSizesPresent && state.canvasSizes.selectedItem != null) (state.canvasSizes.selectedItem as YoCanvasSizeV2).Width else null,
            height = if (state.canvasSizesPresent && state.canvasSizes.selectedItem != null) (state.canvasSizes.selectedItem as YoCanvasSizeV2).Height else null,
            seed = -1
        )

    fun updateGenerationProcessResult(generation: UIResultWrapper<YoTextToVideo>) {
        state.updateGenerationProcessResult(generation)
    }

    /**
     * Does nothing unless the video carries both a model and a model version UUID. The model is
     * pointed at that version before selection.
     */
    fun applySettingsFromVideo(aiVideo: YoTextToVideo) {
        aiVideo.model?.let { modelBase ->
            aiVideo.model_version?.uuid?.let {
                val model = UIImageGeneratorModel(modelBase).apply {
                    selectModelVersionByUUID(it)
                }
                selectModel(model)
                // These steps run after selectModel, so the video's own settings overwrite the
                // ones just filled from base-model defaults.
                state.prompt.updatePrompt(aiVideo.prompt)
                saveSettings(aiVideo.getSettings)
                state.image.applyImage(aiVideo.input_photos)
                // Stores the video in the state as a successful generation result.
                updateGenerationProcessResult(UIResultWrapper.Success(aiVideo))
            }
        }
    }
}
