/*
 * Builds the image-generation screen state from storage. Spells and models are loaded concurrently
 * when storage says they need initialising, and the request stops at the first error. It then
 * refreshes credits when needed or forced, applies any pending settings held in TemporaryStorage,
 * and starts background fetches of upscalers, sampling methods, VAE methods and base models when
 * any of those lists is missing. Finally it reloads generated-image info if needed. On success it
 * wraps the state object read at the start.
 */
package com.zallelix.yodayo.ui.useCases.requestImageGenerationUIState

import com.zallelix.yodayo.rest.api.imageGeneration.YoImageGenerationRepository
import com.zallelix.yodayo.services.generationWorker.TextToImageWorkerManager
import com.zallelix.yodayo.storages.TemporaryStorage
import com.zallelix.yodayo.storages.imageGenerationManager.IGUiStateStructure
import com.zallelix.yodayo.storages.imageGenerationManager.ImageGenerationManager
import com.zallelix.yodayo.storages.imageGenerationManager.hasGeneratedImage
import com.zallelix.yodayo.storages.imageGenerationManager.model.hasSamplingMethods
import com.zallelix.yodayo.storages.imageGenerationManager.model.hasUpscalers
import com.zallelix.yodayo.storages.imageGenerationManager.model.hasVAEMethods
import com.zallelix.yodayo.storages.userManager.UserLocalManager
import com.zallelix.yodayo.ui.model.UIResultWrapper
import com.zallelix.yodayo.ui.model.imageGeneration.UIImageGeneratorModelsContainer
import com.zallelix.yodayo.ui.model.imageGeneration.UIImageGeneratorSpellsContainer
import com.zallelix.yodayo.ui.screens.tavern.imageGen.ChatImageGenerationLocalManager
import com.zallelix.yodayo.ui.useCases.credits.RequestRemainingCreditsUseCase
import com.zallelix.yodayo.ui.useCases.textToImage.ApplySettingsFromHistoryUseCase
import com.zallelix.yodayo.ui.useCases.textToImage.RequestLoraModelsUseCase
import com.zallelix.yodayo.ui.useCases.textToImage.SelectModelUseCase

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

/**
 * workerManager may be null; pending settings are then cleared without being applied.
 */
class RequestImageGenerationUIStateUseCase(
    val selectModelUseCase: SelectModelUseCase,
    val modelsUseCase: RequestLoraModelsUseCase,
    val workerManager: TextToImageWorkerManager?,
    val storage: ImageGenerationManager
) {
    /**
     * One repository instance serves the spell load, settings application, list fetches and
     * image-info reload.
     */
    private val genRepository = YoImageGenerationRepository()

    suspend fun request(forceRequestCredits: Boolean): UIResultWrapper<IGUiStateStructure> {
        // The async children below run in this scope, so withContext does not return until every
        // one of them finishes. That includes the unawaited fetches in the list-refresh block.
        return withContext(Dispatchers.IO) {
            val currentState = storage.getCurrentStateForUI()

            val checkSpells = async {
                checkSpells(currentState.spellsContainer)
            }
            val checkModels = async {
                checkModels(currentState.modelsContainer)
            }

            // Both jobs are awaited before either result is checked. If both fail, the spells
            // error is the one returned.
            val spellsCheckResult = checkSpells.await()
            val modelsCheckResult = checkModels.await()

            if (spellsCheckResult is UIResultWrapper.Error) {
                return@withContext spellsCheckResult
            } else if (modelsCheckResult is UIResultWrapper.Error) {
                return@withContext modelsCheckResult
            }

            //check credits
            if (currentState.needToRequestCredits() || forceRequestCredits) {
                val creditsResultWrapper = RequestRemainingCreditsUseCase().get()
                if (creditsResultWrapper is UIResultWrapper.Error) {
                    return@withContext creditsResultWrapper
                }
            }

            //check if there are new image generation data to apply
            val imageGenData = TemporaryStorage.getPendingTextToImageSettings()
            // The pending pair's first and second values are passed as they are, with the flag set
            // to true. The pending entry is cleared even when there is no worker manager to apply
            // it.
            if (imageGenData != null) {
                if (workerManager != null) {
                    ApplySettingsFromHistoryUseCase(workerManager, genRepository).apply(
                        imageGenData.first,
                        imageGenData.second,
                        true
                    )
                }
                TemporaryStorage.clearPendingTextToImageSettings()
            }

            // Any one missing list triggers all five fetches, including base models, which this
            // condition does not check.
            if (!storage.currentUpscaleSettings.hasUpscalers ||
                !storage.currentEnhanceSettings.hasUpscalers ||
                !storage.currentSettings.hasSamplingMethods ||
                !storage.currentSettings.hasVAEMethods
            ) {
                // These are not awaited here and their results are not read. Each fetch saves only
                // on success, so a failed fetch leaves the old list in place. An exception thrown
                // inside one would still fail the whole request.
                async { requestUpscalers("upscaler") }
                async { requestUpscalers(null) }
                async { requestSamplingMethods() }
                async { requestVAESettings() }
                async { requestBaseModels() }
            }

            // The image info is re-fetched only when an image exists and the generation asks for a
            // reload. A missing UUID or a failed fetch is skipped silently, and Success is still
            // returned.
            if (currentState.hasGeneratedImage && currentState.generation.needToReloadImage()) {
                val uuid = currentState.generation.textToImageUUID
                if (uuid != null) {
                    val imageData = genRepository.getImageInfo(uuid)
                    if (imageData is UIResultWrapper.Success) {
                        storage.applyImageDataFromTextToImage(imageData.value)
                    }
                }
            }

            // Storage updates made above are not re-read; the caller gets the instance fetched at
            // the start.
            UIResultWrapper.Success(currentState)
        }
    }

    /**
     * Returns early when storage reports models are already initialised. Otherwise a load error is
     * passed up. On success the selected model, if any, gets its default version set and is
     * re-selected with the flag true.
     */
    private suspend fun checkModels(modelsContainer: UIImageGeneratorModelsContainer): UIResultWrapper<Boolean> {

        val needToLoadModels = storage.needToInitModels()
        if (!needToLoadModels) {
            return UIResultWrapper.Success(true)
        }
        val loadResult = modelsUseCase.loadModels()
        if (loadResult is UIResultWrapper.Error) return loadResult
        val selectedModel = modelsContainer.selectedModel
        if (selectedModel != null) {
            selectedModel.setupDefaultModelVersion()
            selectModelUseCase.selectModel(selectedModel, true)
        }
        return UIResultWrapper.Success(true)
    }


    /**
     * Unlike checkModels, this check returns Success even when the category or spell load fails. A
     * failed category request leaves the container's categories uninitialised. It also refreshes
     * credits, ignoring that result.
     */
    private suspend fun checkSpells(spellsContainer: UIImageGeneratorSpellsContainer): UIResultWrapper<Boolean> {
        val needToLoadSpells = storage.needToInitSpells()
        if (!needToLoadSpells) {
            return UIResultWrapper.Success(true)
        }

        val needNSFW = UserLocalManager.includeNSFW()
        val needNSFWSpells = UserLocalManager.includeNSFWSpells()

        //spells
        val categoriesResult = genRepository.getModelCategories(needNSFW)
        if (categoriesResult is UIResultWrapper.Success) {
            spellsContainer.initCategories(categoriesResult.value)
        }

        modelsUseCase.loadSpells()

        //request credits
        RequestRemainingCreditsUseCase().get()

        return UIResultWrapper.Success(true)
    }

    /**
     * The same type key, null or "upscaler", is used for both storage and the chat
     * image-generation manager, so each kind is saved under its own key.
     */
    private suspend fun requestUpscalers(upscalerType: String?) {
        val upscalersResult = genRepository.getUpscalers(upscalerType)
        if (upscalersResult is UIResultWrapper.Success) {
            storage.saveUpscalers(upscalerType, upscalersResult.value)
            ChatImageGenerationLocalManager.saveUpscalers(upscalerType, upscalersResult.value)
        }
    }

    /**
     * Base models are saved only to storage, while the other three lists are also mirrored to the
     * chat manager.
     */
    private suspend fun requestBaseModels() {
        val baseModels = genRepository.getBaseModels()
        if (baseModels is UIResultWrapper.Success) {
            storage.saveBaseModels(baseModels.value)
        }
    }

    private suspend fun requestSamplingMethods() {
        val samplingMethods = genRepository.getSamplingMethods()
        if (samplingMethods is UIResultWrapper.Success) {
            storage.saveSamplingMethods(samplingMethods.value)
            ChatImageGenerationLocalManager.saveSamplingMethods(samplingMethods.value)
        }
    }

    private suspend fun requestVAESettings() {
        val vaeSettings = genRepository.getVAEMethods()
        if (vaeSettings is UIResultWrapper.Success) {
            storage.saveVAEMethods(vaeSettings.value)
            ChatImageGenerationLocalManager.saveVAEMethods(vaeSettings.value)
        }
    }
}
