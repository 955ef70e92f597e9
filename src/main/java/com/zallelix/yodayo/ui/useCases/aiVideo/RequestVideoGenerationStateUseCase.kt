/*
 * Assembles the video generation state from storage after making sure base models and the model
 * list are loaded into it. getState reads the stored state, fills in base models if storage asks
 * for them, then runs checkModels on the stored models container. Only a model loading error
 * replaces the state result, and base model fetch failures are not reported.
 */
package com.zallelix.yodayo.ui.useCases.aiVideo

import com.zallelix.yodayo.rest.api.imageGeneration.YoImageGenerationRepository
import com.zallelix.yodayo.storages.videoGenerationManager.VideoGenerationManager
import com.zallelix.yodayo.ui.model.UIResultWrapper
import com.zallelix.yodayo.ui.model.imageGeneration.UIImageGeneratorModelsContainer
import com.zallelix.yodayo.ui.model.videoGeneration.UIVideoGenerationState

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

class RequestVideoGenerationStateUseCase(
    val imageGenerationRepository: YoImageGenerationRepository,
    val modelsUseCase: RequestVideoModelsUseCase,
    val storage: VideoGenerationManager
) {

    suspend fun getState(): UIResultWrapper<UIVideoGenerationState> {
        return withContext(Dispatchers.IO) {
            val currentState = storage.getCurrentState()
            checkBaseModels()

            val modelsContainer = storage.state.modelsContainer
            // The deferred is awaited at once, so checkModels finishes before the result is
            // chosen.
            val checkModelsDeferred = async { checkModels(modelsContainer) }
            val modelResult = checkModelsDeferred.await()


            // An Error from checkModels is returned in place of the state, and its Success(true)
            // value is dropped.
            return@withContext if (modelResult is UIResultWrapper.Error) {
                modelResult
            } else {
                UIResultWrapper.Success(currentState)
            }
        }
    }


    /**
     * Loads models only when storage asks for it; after a successful load, the container's
     * selected model, if any, gets its default version set and is selected again in storage.
     */
    suspend fun checkModels(modelsContainer: UIImageGeneratorModelsContainer): UIResultWrapper<Boolean> {
        if (!storage.needToInitModels()) return UIResultWrapper.Success(true)

        val loadResult = modelsUseCase.loadModels()
        if (loadResult is UIResultWrapper.Error) return loadResult

        val model = modelsContainer.selectedModel
        if (model != null) {
            model.setupDefaultModelVersion()
            storage.selectModel(model)
        }

        return UIResultWrapper.Success(true)
    }


    private suspend fun checkBaseModels() {
        if (!storage.needToInitBaseModels()) return

        // An Error here leaves storage unchanged and does not reach getState.
        val baseModelsResult = imageGenerationRepository.getBaseModelsForVideo()
        if (baseModelsResult is UIResultWrapper.Success) {
            storage.saveBaseModels(baseModelsResult.value)
        }
    }
}
