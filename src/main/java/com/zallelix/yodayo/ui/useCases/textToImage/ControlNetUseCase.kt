/*
 * Prepares control-net data for the generation screen and runs a control-net preprocessing job on
 * the server. getStateData reads the current generation state, fetches the selected model's
 * control types if they are missing, lets SelectModelUseCase reconcile the active settings, and
 * then wraps the types and settings for the UI. runProcess uploads the input image when it has no
 * server UUID. If the settings ask for it, runProcess then creates a process under a fresh UUID
 * and polls it through getProcessResult. Each return path of runProcess clears inProgress on the
 * settings object passed in, which it changes in place.
 */
package com.zallelix.yodayo.ui.useCases.textToImage

import com.zallelix.yodayo.R
import com.zallelix.yodayo.rest.api.files.YoFileRepository
import com.zallelix.yodayo.rest.api.imageGeneration.YoImageGenerationRepository
import com.zallelix.yodayo.rest.api.imageGeneration.model.YoControlNetProcess
import com.zallelix.yodayo.rest.api.imageGeneration.model.YoControlNetProcessRequest
import com.zallelix.yodayo.rest.api.imageGeneration.model.finished
import com.zallelix.yodayo.rest.api.imageGeneration.model.inProgress
import com.zallelix.yodayo.rest.api.imageGeneration.model.success
import com.zallelix.yodayo.storages.imageGenerationManager.ImageGenerationManager
import com.zallelix.yodayo.storages.userManager.UserLocalManager
import com.zallelix.yodayo.ui.model.UIError
import com.zallelix.yodayo.ui.model.UIResultWrapper
import com.zallelix.yodayo.ui.model.imageGeneration.UIControlNetTypeSettings
import com.zallelix.yodayo.ui.model.imageGeneration.UIImageGeneratorModel
import com.zallelix.yodayo.ui.screens.generation.controlNet.UIControlNetsData
import java.util.UUID
import kotlinx.coroutines.delay

class ControlNetUseCase(
    val localeManager: ImageGenerationManager,
    val imageGenerationRepository: YoImageGenerationRepository,
    val fileRepository: YoFileRepository

) {

    val modelSelectionUseCase = SelectModelUseCase(localeManager, imageGenerationRepository)

    suspend fun getStateData(
        firstSection: Boolean,
        edit: Boolean
    ): UIResultWrapper<UIControlNetsData> {

        val state = localeManager.getCurrentStateForUI()

        val model =  state.modelsContainer.selectedModel
        // Fetches types only when a model exists and its control types are null or empty. A failed
        // fetch leaves them empty, so the next call tries again.
        if (model?.controlNet?.control_types.isNullOrEmpty() && model != null) {
            fillControlNetInfoForModel(model)
        }

        // Runs even without a selected model, in which case it receives a null control-net value.
        modelSelectionUseCase.checkActiveControlNetSettings(state, model?.controlNet)

        return UIResultWrapper.Success(
            UIControlNetsData(
                model?.controlNet?.control_types ?: arrayListOf(),
                state.controlNet.getSettingsForUI(firstSection)
            )
        )
    }

    private suspend fun fillControlNetInfoForModel(
        model: UIImageGeneratorModel
    ) {
        val nsfw = UserLocalManager.includeNSFW()
        val modelVersionUid = model.selectedModelVersion?.uuid
        // A missing version uuid is still sent, turned into an empty string by orEmpty.
        val controlNetTypesResult = imageGenerationRepository.getControlTypesForModel(nsfw, modelVersionUid.orEmpty())
        // On error nothing is filled in and the error is not passed back to getStateData.
        if (controlNetTypesResult is UIResultWrapper.Success) {
            model.fillControlNetInfo(controlNetTypesResult.value)
        }
    }

    suspend fun runProcess(
        settings: UIControlNetTypeSettings
    ): UIResultWrapper<UIControlNetTypeSettings> {

        // Uploads only when the media has no server UUID yet. After a successful upload the UUID
        // is stored, so later runs with the same media skip this step.
        if (settings.media?.serverUUID.isNullOrEmpty()) {
            // This client-made UUID names the upload and becomes the media's server UUID.
            val uuid = UUID.randomUUID().toString()
            val media = settings.media
            val uploadImageResult = fileRepository.uploadInputPhotoForImg2Img(
                uuid,
                media?.byteArray!!,
                media!!.mimeType
            )
            when (uploadImageResult) {
                is UIResultWrapper.Success -> media.updateServerUUID(uuid)
                is UIResultWrapper.Error -> {
                    settings.inProgress = false
                    return uploadImageResult
                }
            }
        }

        // Stops after the optional upload when no processing is wanted, still reporting success.
        if (!settings.shouldRunProcess) {
            settings.inProgress = false
            return UIResultWrapper.Success(
                settings
            )
        }
        // A second UUID identifies the process. The same value is used for creation and for
        // polling.
        val uuid = UUID.randomUUID().toString()

        val apiRequest = YoControlNetProcessRequest(
            settings.controlNetType,
            settings.media?.serverUUID,
            settings.module
        )

        val processRequestResult = imageGenerationRepository.createControlNetProcess(uuid, apiRequest)
        if (processRequestResult is UIResultWrapper.Error) {
            settings.inProgress = false
            return processRequestResult
        }
        val processResult = getProcessResult(uuid)
        return when(processResult) {
            is UIResultWrapper.Success -> {
                // A finished process can still fail. Its processor_state is passed as the error
                // detail.
                if (processResult.value.success) {
                    settings.setControlNetProcessResult(processResult.value)
                    settings.inProgress = false
                    UIResultWrapper.Success(
                        settings
                    )
                } else {
                    settings.inProgress = false
                    UIResultWrapper.Error(
                        UIError(R.string.image_generation_error, processResult.value.processor_state)
                    )
                }
            }
            is UIResultWrapper.Error -> {
                settings.inProgress = false
                processResult
            }
        }
    }

    // Polls the process every 2 seconds until it is finished or no longer in progress.
    suspend fun getProcessResult(uuid: String): UIResultWrapper<YoControlNetProcess> {
        // The wait comes before every query, so the first status check happens at least 2 seconds
        // after creation.
        delay(2000)

        val processInfoResult = imageGenerationRepository.getControlNetProcessInfo(uuid)
        return when (processInfoResult) {
            is UIResultWrapper.Success -> {
                if (processInfoResult.value.finished) {
                    processInfoResult
                } else if (processInfoResult.value.inProgress) {
                    // Recurses with the same uuid. For example, three in-progress replies followed
                    // by a finished one take about 8 seconds in total.
                    getProcessResult(uuid)
                } else {
                    // A state that is neither finished nor in progress is treated as a failure.
                    UIResultWrapper.Error(
                        UIError(R.string.image_generation_error, processInfoResult.value.processor_state)
                    )
                }
            }
            is UIResultWrapper.Error -> {
                // A request error ends polling at once.
                processInfoResult
            }
        }
    }
}
