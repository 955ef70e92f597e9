/*
 * Restores generator settings from a history text-to-image record. It stops the running worker and
 * calls the manager's generateMore first. It then looks for the model among those already in state
 * and fetches it from the repository if it is not there. Finally it writes the record, the chosen
 * model version and the flags into the manager's state.
 */
package com.zallelix.yodayo.ui.useCases.textToImage

import com.zallelix.yodayo.rest.api.imageGeneration.YoImageGenerationRepository
import com.zallelix.yodayo.rest.api.imageGeneration.model.YoTextToImage
import com.zallelix.yodayo.services.generationWorker.TextToImageWorkerManager
import com.zallelix.yodayo.storages.imageGenerationManager.ImageGenerationManager
import com.zallelix.yodayo.ui.model.UIResultWrapper
import com.zallelix.yodayo.ui.model.imageGeneration.UIImageGeneratorModel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ApplySettingsFromHistoryUseCase(
    val workerManager: TextToImageWorkerManager,
    val imageGenerationRepository: YoImageGenerationRepository,
) {
    val storage = ImageGenerationManager

    suspend fun apply(
        textToImage:YoTextToImage,
        withImage: Boolean = true,
        applySeedFromTextToImage: Boolean
    ): UIResultWrapper<Boolean> = withContext(Dispatchers.IO) {
        workerManager.stopWorker()
        ImageGenerationManager.generateMore()
        val modelUuid = textToImage.model_uuid
        var model = storage.currentStateForUI.modelsContainer.getModelByUUID(uuid = modelUuid)
        // If the fetch fails, model stays null and is still passed on, so the settings are applied
        // without a model; a null model uuid is sent as an empty string.
        if(model == null){
            model = requestModel(uuid = modelUuid.orEmpty())
        }
        model?.selectModelVersionByUUID(uuid = textToImage.model_version_uuid)

        storage.applyStateFromTextToImage(
            textToImage = textToImage,
            withImage = withImage,
            applySeedFromTextToImage = applySeedFromTextToImage,
            model = model
        )

        // The result is Success(true) whether or not a model was found.
        UIResultWrapper.Success(true)
    }

    suspend fun requestModel(uuid: String): UIImageGeneratorModel? {
        return when (val result = imageGenerationRepository.getModel(modelUUID = uuid)) {
            is UIResultWrapper.Success -> UIImageGeneratorModel(model = result.value)
            is UIResultWrapper.Error -> null
        }
    }
}
