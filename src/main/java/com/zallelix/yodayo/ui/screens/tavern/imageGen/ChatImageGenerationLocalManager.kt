/*
 * Keeps the chat image-generation screen's state in one process-wide object. Server lists (base
 * models, image types, samplers, VAE methods, upscalers) are saved in first. Choosing an image
 * type and then a model reshapes the shared IGSettings and IGEnhanceSettings. That state is
 * finally read out either as UI items or as a text-to-image request. Base models must be saved
 * before a model is selected, and image types before applyImageSettingsFromSelectedType, because
 * both steps look values up in those lists.
 */
package com.zallelix.yodayo.ui.screens.tavern.imageGen

import com.zallelix.yodayo.rest.api.chat.model.imageInChat.YoChatImageSettingsResponse
import com.zallelix.yodayo.rest.api.chat.model.imageInChat.YoChatImageType
import com.zallelix.yodayo.rest.api.imageGeneration.model.YoBaseModel
import com.zallelix.yodayo.rest.api.imageGeneration.model.YoBaseModelsResponse
import com.zallelix.yodayo.rest.api.imageGeneration.model.YoSamplingMethodsResponse
import com.zallelix.yodayo.rest.api.imageGeneration.model.YoTextToImageRequest
import com.zallelix.yodayo.rest.api.imageGeneration.model.YoUpscalersResponse
import com.zallelix.yodayo.rest.api.imageGeneration.model.YoVAESettingsResponse
import com.zallelix.yodayo.storages.imageGenerationManager.model.IGEnhanceSettings
import com.zallelix.yodayo.storages.imageGenerationManager.model.IGSettings
import com.zallelix.yodayo.storages.imageGenerationManager.model.applyBaseModelSettings
import com.zallelix.yodayo.storages.imageGenerationManager.model.applyModel
import com.zallelix.yodayo.storages.imageGenerationManager.model.denoisingStrengthValue
import com.zallelix.yodayo.storages.imageGenerationManager.model.getScaleValue
import com.zallelix.yodayo.storages.imageGenerationManager.model.overrideSettings
import com.zallelix.yodayo.storages.imageGenerationManager.model.scaleValue
import com.zallelix.yodayo.ui.model.imageGeneration.UIImageGeneratorModel
import com.zallelix.yodayo.ui.model.imageGeneration.UIImageGeneratorNegativePrompt
import com.zallelix.yodayo.ui.model.imageGeneration.UIImageGeneratorPrompt
import com.zallelix.yodayo.ui.model.imageGeneration.chat.UIChatGenerationImagesCount
import com.zallelix.yodayo.ui.model.imageGeneration.chat.UIChatGenerationModelContainer
import com.zallelix.yodayo.ui.model.imageGeneration.chat.UIChatGenerationSpellsContainer
import com.zallelix.yodayo.ui.model.imageGeneration.settings.ISelectableItem
import com.zallelix.yodayo.ui.model.imageGeneration.settings.UIImageGenerationSettingsType
import com.zallelix.yodayo.ui.model.imageGeneration.settings.UISettingsSelector
import com.zallelix.yodayo.ui.model.imageGeneration.settings.UISettingsSwitch
import com.zallelix.yodayo.ui.model.imageGeneration.settings.UISwitchType

/**
 * Every field lives in this singleton, so all callers read and write the same settings, and values
 * persist until they are overwritten.
 */
object ChatImageGenerationLocalManager {
    val baseModels = arrayListOf<YoBaseModel>()
    val imagesTypes = arrayListOf<YoChatImageType>()
    var selectedImageType: YoChatImageType? = null
    val prompt = UIImageGeneratorPrompt()
    val negativePrompt = UIImageGeneratorNegativePrompt()
    val modelsContainer = UIChatGenerationModelContainer()
    val spellsContainer = UIChatGenerationSpellsContainer()
    /**
     * Created with 2; its imagesCount is what the request sends as batch_size.
     */
    val imagesCount = UIChatGenerationImagesCount(2)

    val currentSettings = IGSettings()
    val currentEnhanceSettings = IGEnhanceSettings()

    fun saveBaseModels(value: YoBaseModelsResponse?) {
        // A null or empty response returns early and keeps the previously saved list rather than
        // clearing it.
        if (value == null || value.base_models.isNullOrEmpty()) return
        baseModels.clear()
        baseModels.addAll(value.base_models)
    }

    fun saveAvailableImagesType(items: ArrayList<YoChatImageType>) {
        imagesTypes.clear()
        imagesTypes.addAll(items)

        // An earlier selection is kept even if the new list lacks it; with an empty list and no
        // prior selection it stays null.
        if (selectedImageType == null) selectedImageType =
            items.firstOrNull()
    }

    fun applyImageSettingsFromSelectedType(
        selectedImage: String?,
        data: YoChatImageSettingsResponse?
    ) {
        // Null data returns before anything changes, so the selection, prompts and model stay as
        // they were.
        val settings = data ?: return
        // The selection is replaced without a fallback; if no type's identifier matches, it
        // becomes null and the canvas step below is skipped.
        selectedImageType = imagesTypes.find { it.identifierAsString == selectedImage }

        // Only a non-empty list of canvas sizes is applied; otherwise the sizes already in
        // currentSettings remain.
        if (!selectedImageType?.canvas_sizes.isNullOrEmpty()) {
            currentSettings.applyAvailableCanvasSizes(
                selectedImageType?.canvas_sizes ?: arrayListOf()
            )
        }

        prompt.updatePrompt(settings.prompt)
        negativePrompt.setNegativePrompt(settings.negative_prompt)
        // The model is applied last, so its settings and its base model's settings land after the
        // prompts are set.
        settings.image_model?.also { imageModel ->
            val processedModel = UIImageGeneratorModel(imageModel)
            selectModel(processedModel)
        }
    }

    fun selectModel(model: UIImageGeneratorModel) {
        // Version settings are written first, and base-model settings are applied afterwards, so
        // any field both write ends with the base model's value.
        model.selectedModelVersion?.let { selectedModelVersion ->
            currentSettings.applyModel(selectedModelVersion)
            currentEnhanceSettings.applyModel(selectedModelVersion)
        }

        modelsContainer.selectModel(model)
        //change settings
        applySettingsForBaseModel(identifier = model.raw.base_model?.identifierAsString)
    }

    fun applySettingsForBaseModel(identifier: String?) {
        if (identifier.isNullOrEmpty()) return
        // The base model is matched by name against the identifier string; no match leaves
        // currentSettings unchanged.
        baseModels.find { it.name == identifier }?.also { baseModel ->
            currentSettings.applyBaseModelSettings(baseModel)
        }
    }

    fun getStateForUI(): UIChatGenerationState {
        // The order of additions sets the order of the items the UI receives, starting with the
        // image-type selector.
        val items = arrayListOf<Any>().apply {
            add(
                UISettingsSelector(
                    type = UIImageGenerationSettingsType.CHAT_IMAGE_TYPE,
                    selectableValues = imagesTypes as ArrayList<ISelectableItem>,
                    mSelectedItem = selectedImageType
                )
            )
            add(prompt)
            add(negativePrompt)
            add(modelsContainer)
            add(spellsContainer)
            add(imagesCount)
            // This switch is always built with the value true.
            add(
                UISettingsSwitch(
                    switchType = UISwitchType.SHOW_CHAT_IMAGE_SETTINGS,
                    switchValue = true
                )
            )
        }
        return UIChatGenerationState(items = items)
    }

    /**
     * type = null means all settings
     * */
    fun saveUpscalers(
        type: String? = null,
        upscalersResponse: YoUpscalersResponse
    ) {
        // Only the null type is handled, by passing the whole response to the enhance settings.
        if (type == null) currentEnhanceSettings.setupUpscalers(upscalersResponse)
    }

    /**
     * Fields are copied one by one into the shared instance rather than replacing it, so holders
     * of currentSettings see the new values; fields not listed here, such as flux, keep their
     * current values.
     */
    fun applySettings(newSettings: IGSettings) {
        currentSettings.samplingMethod = newSettings.samplingMethod
        currentSettings.seed = newSettings.seed
        currentSettings.scale = newSettings.scale
        currentSettings.steps = newSettings.steps
        currentSettings.defaultCanvasSize = newSettings.defaultCanvasSize
        currentSettings.canvasSize = newSettings.canvasSize
        currentSettings.customHeight = newSettings.customHeight
        currentSettings.customWidth = newSettings.customWidth
        currentSettings.customCanvasSize = newSettings.customCanvasSize
        currentSettings.clipSkip = newSettings.clipSkip
        currentSettings.vaeMethod = newSettings.vaeMethod
    }

    /**
     * The same in-place copy is made for enhance settings, keeping the one shared instance.
     */
    fun applyEnhanceSettings(settings: IGEnhanceSettings) {
        currentEnhanceSettings.enable = settings.enable
        currentEnhanceSettings.denoisingStrength = settings.denoisingStrength
        currentEnhanceSettings.width = settings.width
        currentEnhanceSettings.height = settings.height
        currentEnhanceSettings.scale = settings.scale
        currentEnhanceSettings.hiresSteps = settings.hiresSteps
        currentEnhanceSettings.upscaler = settings.upscaler
    }

    // Flux models take no negative prompt, sampler, override or hires settings
    fun getTextToImageForRequest(chatUUID: String?): YoTextToImageRequest {
        // When currentSettings.flux is true, the request sends an empty negative prompt and
        // sampler, null overrides and hires values, and enable_hr false. For example, with flux
        // true and enhance enabled, enable_hr is still false and hr_scale is null. With flux
        // false, every value comes from the current settings, and hiresSteps is converted with
        // toInt. Priority, request type and the draft state are fixed strings.
        return YoTextToImageRequest(
            prompt = prompt.getPromptValue(),
            negative_prompt = if (!currentSettings.flux) negativePrompt.value.get() else "",
            model_version_uuid = modelsContainer.getSelectedModelUUID(),
            cfg_scale = currentSettings.scaleValue,
            sampling_method = if (!currentSettings.flux) currentSettings.samplingMethod?.name else "",
            sampling_steps = currentSettings.steps,
            seed = currentSettings.seed,
            width = currentSettings.canvasSize.width,
            height = currentSettings.canvasSize.height,
            priority = "normal",
            request_type = "texttoimage",
            init_images = null,
            input_photo_height = null,
            input_photo_width = null,
            override_settings = if (!currentSettings.flux) currentSettings.overrideSettings else null,
            extra_networks = spellsContainer.getSpells(),
            enable_hr = if (currentSettings.flux) false else currentEnhanceSettings.enable,
            denoising_strength = if (currentSettings.flux) null else currentEnhanceSettings.denoisingStrengthValue,
            hr_scale = if (!currentSettings.flux) currentEnhanceSettings.getScaleValue else null,
            hr_second_pass_steps = if (!currentSettings.flux) currentEnhanceSettings.hiresSteps.toInt() else null,
            hr_upscaler = if (!currentSettings.flux) currentEnhanceSettings.upscaler?.identifierAsString else null,
            batch_size = imagesCount.imagesCount,
            chat_uuid = chatUUID,
            state = "draft"
        )
    }

    /**
     * Hands the sampler list to currentSettings, which keeps it for later selection.
     */
    fun saveSamplingMethods(value: YoSamplingMethodsResponse) {
        currentSettings.applySamplingMethods(value)
    }

    /**
     * Hands the VAE options to currentSettings in the same way.
     */
    fun saveVAEMethods(value: YoVAESettingsResponse) {
        currentSettings.applyVAEMethods(value)
    }
}
