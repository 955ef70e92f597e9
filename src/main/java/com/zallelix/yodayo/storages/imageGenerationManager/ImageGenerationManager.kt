/*
 * Holds the app-wide image generation state as one object: a UI state structure, plus three
 * settings holders for common, enhance (hires) and upscale settings. Callers feed it server data
 * (credits, samplers, VAE options, upscalers, base models), user edits (model choice, settings,
 * spells) and generation results. getImageGenerationSettings then reads all of it back into a
 * single YoTextToImageRequest. clearState and logout drop the UI state, which getCurrentStateForUI
 * rebuilds on its next call, while the settings holders are reset in place. Methods that use
 * uiStateStructure?. directly do nothing while the state is dropped and not yet rebuilt.
 */
package com.zallelix.yodayo.storages.imageGenerationManager

import com.zallelix.yodayo.rest.api.credits.model.YoCreditsData
import com.zallelix.yodayo.rest.api.imageGeneration.model.YoBaseModelsResponse
import com.zallelix.yodayo.rest.api.imageGeneration.model.YoModelVersion
import com.zallelix.yodayo.rest.api.imageGeneration.model.YoPriorityType
import com.zallelix.yodayo.rest.api.imageGeneration.model.YoSamplingMethodsResponse
import com.zallelix.yodayo.rest.api.imageGeneration.model.YoTextToImage
import com.zallelix.yodayo.rest.api.imageGeneration.model.YoTextToImageRequest
import com.zallelix.yodayo.rest.api.imageGeneration.model.YoUpscalersResponse
import com.zallelix.yodayo.rest.api.imageGeneration.model.YoVAESettingsResponse
import com.zallelix.yodayo.rest.api.imageGeneration.model.success
import com.zallelix.yodayo.storages.imageGenerationManager.model.IGEnhanceSettings
import com.zallelix.yodayo.storages.imageGenerationManager.model.IGSettings
import com.zallelix.yodayo.storages.imageGenerationManager.model.IGStatus
import com.zallelix.yodayo.storages.imageGenerationManager.model.IGUpscaleSettings
import com.zallelix.yodayo.storages.imageGenerationManager.model.applyModel
import com.zallelix.yodayo.storages.imageGenerationManager.model.canvasHeight
import com.zallelix.yodayo.storages.imageGenerationManager.model.canvasWidth
import com.zallelix.yodayo.storages.imageGenerationManager.model.denoisingStrengthValue
import com.zallelix.yodayo.storages.imageGenerationManager.model.getScaleValue
import com.zallelix.yodayo.storages.imageGenerationManager.model.overrideSettings
import com.zallelix.yodayo.storages.imageGenerationManager.model.scaleValue
import com.zallelix.yodayo.storages.imageGenerationManager.model.getUIStateList
import com.zallelix.yodayo.storages.imageGenerationManager.model.uiStateList
import com.zallelix.yodayo.storages.imageGenerationManager.model.update
import com.zallelix.yodayo.storages.imageGenerationManager.model.updateAfterGeneration
import com.zallelix.yodayo.ui.model.UIResultWrapper
import com.zallelix.yodayo.ui.model.imageGeneration.UIImageGenerationControlNet
import com.zallelix.yodayo.ui.model.imageGeneration.UIImageGenerationProgress
import com.zallelix.yodayo.ui.model.imageGeneration.UIImageGenerationSectionType
import com.zallelix.yodayo.ui.model.imageGeneration.UIImageGenerationSwitch
import com.zallelix.yodayo.ui.model.imageGeneration.UIImageGeneratorHiresFixSettings
import com.zallelix.yodayo.ui.model.imageGeneration.UIImageGeneratorImg2Img
import com.zallelix.yodayo.ui.model.imageGeneration.UIImageGeneratorModel
import com.zallelix.yodayo.ui.model.imageGeneration.UIImageGeneratorModelsContainer
import com.zallelix.yodayo.ui.model.imageGeneration.UIImageGeneratorNegativePrompt
import com.zallelix.yodayo.ui.model.imageGeneration.UIImageGeneratorPrompt
import com.zallelix.yodayo.ui.model.imageGeneration.UIImageGeneratorSpellsContainer
import com.zallelix.yodayo.ui.model.imageGeneration.negative
import com.zallelix.yodayo.ui.screens.generation.modelPicker.ModelPickerSource
import com.zallelix.yodayo.ui.screens.postCreation.PostCreationFromImageGen
import timber.log.Timber

object ImageGenerationManager {

    /**
     * Read only when a new UI state is built, to seed its credit count, where null gives 0;
     * setRemainingCredits does not write this field.
     */
    var creditsData: YoCreditsData? = null
    /**
     * Null after clearState or logout; go through getCurrentStateForUI when a non-null state is
     * required.
     */
    var uiStateStructure: IGUiStateStructure? = null

    /**
     * Reads the field directly, so it returns null instead of rebuilding a cleared state.
     */
    fun getTextToImageForPostCreation(): PostCreationFromImageGen? {
        return uiStateStructure?.status?.forPostCreation
    }

    /**
     * Skipped while the state is null, and creditsData is not updated, so a state rebuilt later
     * takes its credits from creditsData instead.
     */
    fun setRemainingCredits(creditsData: YoCreditsData) {
        uiStateStructure?.updateCredits(creditsData)
    }

    /**
     * Unlike the setter, this goes through getCurrentStateForUI and may build a new state as a
     * side effect; the two checks below do the same.
     */
    fun getRemainingCredits(): Int {
        return getCurrentStateForUI().credits
    }

    fun needToInitModels(): Boolean {
        return getCurrentStateForUI().modelsContainer.models.isEmpty()
    }

    fun needToInitSpells(): Boolean {
        return getCurrentStateForUI().spellsContainer.spells.isEmpty()
    }

    /**
     * UI Part, that Stores current state of generation process
     */
    @Synchronized
    fun getCurrentStateForUI(): IGUiStateStructure {
        // The object's monitor makes concurrent first callers share one built state instead of
        // each building and storing its own.
        return uiStateStructure ?: initUiStateStructure()
    }

    val currentStateForUI: IGUiStateStructure
        /**
         * The JvmName keeps the property getter from clashing on the JVM with the
         * getCurrentStateForUI() function, which has the same signature.
         */
        @JvmName("currentStateForUI") get() = getCurrentStateForUI()

    private fun initUiStateStructure(): IGUiStateStructure {
        val prompt = UIImageGeneratorPrompt()
        val negativePrompt = UIImageGeneratorNegativePrompt()
        val img2img = UIImageGeneratorImg2Img()
        val controlNet = UIImageGenerationControlNet()
        val modelsContainer = UIImageGeneratorModelsContainer()
        val spellsContainer = UIImageGeneratorSpellsContainer()
        val hiresFixSettings = UIImageGeneratorHiresFixSettings()
        val restoreSwitch = UIImageGenerationSwitch(UIImageGenerationSectionType.RESTORE_FACE, YoPriorityType.low)
        val highPrioritySwitch = UIImageGenerationSwitch(UIImageGenerationSectionType.HIGH_PRIORITY, YoPriorityType.normal)
        val imageGeneratoinStatus = IGStatus()
        // Credits come from the last stored creditsData, or 0 when none has been stored.
        val remainingCredits = creditsData?.remaining_credits ?: 0
        val igProgress = UIImageGenerationProgress()

        val new = IGUiStateStructure(
            imageGeneratoinStatus, true, remainingCredits, generation = igProgress,
            prompt = prompt, negativePrompt = negativePrompt, image2image = img2img, controlNet = controlNet,
            modelsContainer = modelsContainer, spellsContainer = spellsContainer, hiresFix = hiresFixSettings,
            restoreFaces = restoreSwitch, priority = highPrioritySwitch
        )
        // Stored before returning so later getCurrentStateForUI calls reuse this instance instead
        // of building another.
        uiStateStructure = new
        return new
    }

    /**
     * Settings Part, that Stores current state of common and hires setting parts of generation process
     */
    val currentSettings: IGSettings = IGSettings()

    /**
     * Like currentSettings, these holders are vals; apply and reset methods change their fields in
     * place, so the instance itself is never replaced.
     */
    val currentEnhanceSettings: IGEnhanceSettings = IGEnhanceSettings()

    val currentUpscaleSettings: IGUpscaleSettings = IGUpscaleSettings()

    /**
     * Runs after the property initializers above it, so the state exists as soon as the object is
     * first used.
     */
    init {
        initUiStateStructure()
    }

    /**
     * With init false, re-selecting the same model is skipped. Uuids are compared with safe calls,
     * so passing null while nothing is selected also returns early. With init true, the selected
     * model's defaults are applied again even when it is unchanged.
     */
    fun selectModel(model: UIImageGeneratorModel?, init: Boolean = false) {
        val uiState = getCurrentStateForUI()
        val modelContainer = uiState.modelsContainer
        if (modelContainer.selectedModel?.raw?.uuid == model?.raw?.uuid && init == false) return
        modelContainer.selectModel(model)

        // Uses whatever the container now reports as selected, not the argument, and applies that
        // version's defaults to both the common and the enhance settings.
        modelContainer.selectedModel?.selectedModelVersion?.let { selectedVersion ->
            currentSettings.applyModel(selectedVersion)
            currentEnhanceSettings.applyModel(selectedVersion)
        }

        modelContainer.selectedModel?.let { model -> uiState.applyModel(model) }
    }

    fun getSettingsList(): ArrayList<Any> {
        return currentSettings.getUIStateList(ModelPickerSource.GENERATOR)
    }

    /**
     * Only the listed fields are copied; batchCount, flux and lastSeed keep their current values.
     * The hires UI is refreshed afterwards so it reflects the new canvas and scale.
     */
    fun applySettings(newSettings: IGSettings) {
        currentSettings.samplingMethod = newSettings.samplingMethod
        currentSettings.seed = newSettings.seed
        currentSettings.scale = newSettings.scale
        currentSettings.steps = newSettings.steps
        currentSettings.defaultCanvasSize = newSettings.defaultCanvasSize
        currentSettings.customHeight = newSettings.customHeight
        currentSettings.customWidth = newSettings.customWidth
        currentSettings.customCanvasSize = newSettings.customCanvasSize
        currentSettings.clipSkip = newSettings.clipSkip
        currentSettings.vaeMethod = newSettings.vaeMethod
        uiStateStructure?.applyHiresFixSettings(currentSettings, currentEnhanceSettings)
    }

    fun getEnhanceSettingsList(): ArrayList<Any> {
        return currentEnhanceSettings.uiStateList
    }

    /**
     * Copies the enhance fields one by one, then refreshes the hires UI from the incoming object.
     */
    fun applyEnhanceSettings(settings: IGEnhanceSettings) {
        currentEnhanceSettings.enable = settings.enable
        currentEnhanceSettings.denoisingStrength = settings.denoisingStrength
        currentEnhanceSettings.width = settings.width
        currentEnhanceSettings.height = settings.height
        currentEnhanceSettings.scale = settings.scale
        currentEnhanceSettings.hiresSteps = settings.hiresSteps
        currentEnhanceSettings.upscaler = settings.upscaler

        uiStateStructure?.applyHiresFixSettings(currentSettings, settings)
        Timber.tag("ENHANCE").d(settings.toString())
    }

    fun getUpscaleSettingsList(): ArrayList<Any> {
        return currentUpscaleSettings.uiStateList
    }

    fun applyUpscaleSettings(settings: IGUpscaleSettings) {
        currentUpscaleSettings.scaleFactor = settings.scaleFactor
        currentUpscaleSettings.upscaler = settings.upscaler
    }

    /**
     * Splits on commas, drops empty pieces and appends each trigger word with a leading space. For
     * example, "cat, dog," with triggers [a, b] gives "cat, dog, a, b", and an empty prompt gives
     * " a, b".
     */
    fun appendSpell(mPrompt: String, spell: UIImageGeneratorModel): String {
        return mPrompt.split(",").filter { it.isNotEmpty() }.plus(spell.selectedTriggerWords.map { " $it" }).joinToString(",")
    }

    /**
     * Returns quietly if the spell, the state or the prompt it belongs to is null. Otherwise it
     * strips the trigger words from the negative or positive prompt, according to the spell's
     * negative flag, then deselects the spell and removes it from the container by uuid.
     */
    fun removeSpell(uiSpell: UIImageGeneratorModel?) {
        uiSpell ?: return
        val currentState = uiStateStructure ?: return
        val mPrompt = if (uiSpell.negative) {
            currentState.negativePromptValue ?: return
        } else {
            currentState.promptValue ?: return
        }
        val updatedPrompt = removeSpell(mPrompt, uiSpell)
        if (uiSpell.negative) {
            currentState.updateNegativePrompt(updatedPrompt)
        } else {
            currentState.updatePrompt(updatedPrompt)
        }
        uiSpell.select(false)
        currentState.spellsContainer.removeSpell(uiSpell.uuid)
    }

    /**
     * Each comma piece is trimmed before comparison, and matching is exact and case-sensitive. For
     * example, "cat, a, b" with trigger [a] gives "cat, b". Whitespace-only pieces are not empty,
     * so they are kept.
     */
    fun removeSpell(mPrompt: String, spell: UIImageGeneratorModel): String {
        return mPrompt.split(",").filter { it.isNotEmpty() && !spell.selectedTriggerWords.contains(it.trim()) }.joinToString(",")
    }

    /**
     * Builds the request from the current state and settings. When flux is set, the negative
     * prompt and sampler become empty strings, override, denoising and hires fields become null,
     * and enable_hr is false. includeUpscaleSettings turns the call into an upscaler request, and
     * enhanceWithLastSeed reuses lastSeed with hires forced on.
     */
    fun getImageGenerationSettings(
        includeUpscaleSettings: Boolean = false,
        enhanceWithLastSeed: Boolean = false
    ): YoTextToImageRequest {
        // Read directly rather than through getCurrentStateForUI, so prompt, model, spells,
        // priority and request type are null if the state was cleared.
        val currentState = uiStateStructure
        val prompt = currentState?.let { it.promptValue }
        val negativePrompt = if (!currentSettings.flux) currentState?.let { it.negativePromptValue } else ""
        val modelUUID = currentState?.modelsContainer?.selectedModel?.selectedModelVersion?.uuid
        val spells = currentState?.spellsContainer?.getSpellsForTextToImage()
        val cfgScale = currentSettings.scaleValue
        val samplerName = if (!currentSettings.flux) currentSettings.samplingMethod?.name else ""
        val steps = currentSettings.steps
        val overrideSettings = if (!currentSettings.flux) currentSettings.overrideSettings else null
        val seed = if (enhanceWithLastSeed) currentSettings.lastSeed else currentSettings.seed
        val width = currentSettings.canvasWidth
        val height = currentSettings.canvasHeight
        val priority = currentState?.priority?.priority?.name
        // With flux false and enhanceWithLastSeed false, this falls through to the stored enable
        // flag; with flux true it is false whatever the other flags say.
        val enhanceImage = if (currentSettings.flux) false else if (enhanceWithLastSeed) true else currentEnhanceSettings.enable
        val denoisingstrength =
            if (!currentSettings.flux) {
                // Upscaler requests use a fixed 0.1; otherwise image-to-image takes its own
                // strength ahead of the enhance setting.
                if (includeUpscaleSettings) {
                    0.1f
                } else {
                    if (currentState != null && currentState.isImage2Image) {
                        currentState.image2image?.getDenoisingStrenght()
                    } else {
                        currentEnhanceSettings.denoisingStrengthValue
                    }
                }
            } else null
        val hrScale = if (!currentSettings.flux) currentEnhanceSettings.getScaleValue else null
        val hrSteps = if (!currentSettings.flux) currentEnhanceSettings.hiresSteps.toInt() else null
        val upscaler = if (!currentSettings.flux) currentEnhanceSettings.upscaler?.identifierAsString else null
        val requestType = if (includeUpscaleSettings) "upscaler" else currentState?.getRequestType
        // `or` evaluates both operands. Input images are sent unless flux is on and this is not an
        // upscale; for example, flux true with includeUpscaleSettings true still sends them.
        val inputImages = if (!currentSettings.flux or includeUpscaleSettings) currentState?.image2image?.getInputImages() else null
        // Upscaling reports the size stored with the last generation result; otherwise it reports
        // the image-to-image input size, truncated to Int.
        val originalWidth = if (includeUpscaleSettings) currentState?.generation?.originalWidth else currentState?.image2image?.size?.width?.toInt()
        val originalHeight = if (includeUpscaleSettings) currentState?.generation?.originalHeigth else currentState?.image2image?.size?.height?.toInt()
        val scaleForUpscaler = if (includeUpscaleSettings) currentUpscaleSettings.getSettingsForRestRequest() else null
        val controlnetsettings = getCurrentStateForUI().controlNet.getSettingsForRequest()
        val batchCount = currentSettings.batchCount
        // Read after getCurrentStateForUI(), which may have created the state
        val restoreFaces = uiStateStructure?.restoreFaces?.switchState?.get() ?: false
        return YoTextToImageRequest(
            prompt = prompt,
            negative_prompt = negativePrompt,
            model_version_uuid = modelUUID,
            cfg_scale = cfgScale,
            sampling_method = samplerName,
            sampling_steps = steps,
            seed = seed,
            width = width,
            height = height,
            priority = priority,
            request_type = requestType,
            override_settings = overrideSettings,
            extra_networks = spells,
            enable_hr = enhanceImage,
            denoising_strength = denoisingstrength,
            hr_scale = hrScale,
            hr_second_pass_steps = hrSteps,
            hr_upscaler = upscaler,
            upscaler_request = scaleForUpscaler,
            controlnets = controlnetsettings,
            batch_size = batchCount,
            restore_faces = restoreFaces,
            init_images = inputImages,
            input_photo_height = originalHeight,
            input_photo_width = originalWidth,
        )
    }

    /**
     * Result Part, that applies state when we open screen with already generated image
     */
    fun applyImageDataFromTextToImage(textToImage: YoTextToImage) {
        // Only a successful result is applied, and prompts and settings are left untouched; a
        // missing state is built first.
        val currentState = getCurrentStateForUI()
        if (textToImage.success) {
            currentState.status.applyStatusFromSettings(UIResultWrapper.Success(textToImage))
            currentState.generation.setResult(textToImage)
        }
    }

    /**
     * Result Part, that applies state when we open screen with already generated image
     */
    fun applyStateFromTextToImage(
        textToImage: YoTextToImage,
        withImage: Boolean = true,
        applySeedFromTextToImage: Boolean,
        model: UIImageGeneratorModel?
    ) {
        // selectModel runs first because it calls applyModel on the settings; the update further
        // down then overwrites fields with the result's values. Swapping the order would let
        // applyModel change whatever fields it sets after they were restored.
        selectModel(model)
        val currentState = getCurrentStateForUI()
        // Reset before the optional setResult, so a failed result, or withImage set to false,
        // leaves the generation display empty.
        currentState.generation.resetState()
        if (textToImage.success && withImage) {
            currentState.status.applyStatusFromSettings(UIResultWrapper.Success(textToImage))
            currentState.generation.setResult(textToImage)
        }
        // Prompts are replaced only when the result carries them; null keeps the current text.
        textToImage.prompt?.let { prompt -> currentState.updatePrompt(prompt) }
        textToImage.negative_prompt?.let { negative_prompt -> currentState.updateNegativePrompt(negative_prompt) }
        currentState.spellsContainer.applySettingsFromTexToImage(textToImage)
        currentState.image2image.reset()

        currentSettings.update(textToImage, model?.selectedModelVersion, applySeedFromTextToImage)
        currentEnhanceSettings.update(textToImage)
        // Refreshes the hires UI once both settings holders hold the restored values.
        currentState.applyHiresFixSettings(currentSettings, currentEnhanceSettings)
    }

    /**
     * A null wrapper is ignored; otherwise the status is updated, building the state if needed.
     */
    fun updateGenerationProcessResult(generation: UIResultWrapper<YoTextToImage>?) {
        generation?.let {
            getCurrentStateForUI().status.updateStatus(generation)
        }
    }

    fun generateMore() {
        uiStateStructure?.generateMore()
    }

    /**
     * Unlike logout, this also resets the upscale settings. Neither method clears creditsData, so
     * a rebuilt state starts from the last stored credits.
     */
    fun clearState() {
        currentSettings.resetToDefault()
        currentEnhanceSettings.resetToDefault()
        currentUpscaleSettings.resetToDefault()
        uiStateStructure = null
    }

    /**
     * Updates the UI state first, then passes the same result to the common settings.
     */
    fun processGenerationResult(lastTextToImage: YoTextToImage) {
        getCurrentStateForUI().processGenerationResult(lastTextToImage)
        currentSettings.updateAfterGeneration(lastTextToImage)
    }

    fun logout() {
        uiStateStructure = null
        currentSettings.resetToDefault()
        currentEnhanceSettings.resetToDefault()
    }

    fun getModelByName(it: String?): YoModelVersion? {
        return null
    }

    /**
     * Sets the flag, then refreshes the hires UI; nothing changes in the UI while the state is
     * null.
     */
    fun changeHiresSettingsState(enabled: Boolean) {
        currentEnhanceSettings.enable = enabled
        uiStateStructure?.applyHiresFixSettings(currentSettings, currentEnhanceSettings)
    }

    /**
     * A type of "upscaler" fills the upscale settings and null fills the enhance settings; any
     * other string is ignored.
     */
    fun saveUpscalers(type: String? = null, upscalersResponse: YoUpscalersResponse) {
        if (type == "upscaler") {
            currentUpscaleSettings.applyUpscalers(upscalersResponse)
        } else if (type == null) {
            currentEnhanceSettings.setupUpscalers(upscalersResponse)
        }
    }

    fun saveSamplingMethods(value: YoSamplingMethodsResponse) {
        currentSettings.applySamplingMethods(value)
    }

    fun saveVAEMethods(value: YoVAESettingsResponse) {
        currentSettings.applyVAEMethods(value)
    }

    /**
     * After storing the base models, the spells container is pointed at the selected base model
     * category. The state is fetched twice; both calls return the same instance unless it is
     * cleared in between.
     */
    fun saveBaseModels(baseModels: YoBaseModelsResponse?) {
        val modelContainer = getCurrentStateForUI().modelsContainer
        modelContainer.saveBaseModels(baseModels)

        val selectedBaseModel = modelContainer.getSelectedBaseModelCategoryIdentifier()
        getCurrentStateForUI().spellsContainer.selectBaseModel(selectedBaseModel)
    }

    /**
     * Sent as batch_size by getImageGenerationSettings; applySettings does not change it.
     */
    fun updateBatchImagesCountSettings(imagesCount: Int) {
        currentSettings.batchCount = imagesCount
    }
}
