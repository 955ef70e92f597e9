/*
 * Runs one whole video generation in sequence and stops at the first error. It uploads the input
 * image if it has no UUID yet, then submits the generation request under a fresh UUID. Next it
 * starts a background worker with that UUID and suspends until the worker returns its result. That
 * result, error or success, is written to storage before it is returned.
 */
package com.zallelix.yodayo.ui.useCases.aiVideo

import androidx.work.Data
import com.zallelix.yodayo.R
import com.zallelix.yodayo.rest.api.aiVideo.YoVideoGenerationRepository
import com.zallelix.yodayo.rest.api.aiVideo.model.YoTextToVideo
import com.zallelix.yodayo.services.generationWorker.TextToVideoWorkerManager
import com.zallelix.yodayo.storages.videoGenerationManager.VideoGenerationManager
import com.zallelix.yodayo.ui.model.UIError
import com.zallelix.yodayo.ui.model.UIResultWrapper
import com.zallelix.yodayo.ui.model.videoGeneration.UIVideoGenerationState
import java.util.UUID

class VideoGenerationUseCase(
    val workerManager: TextToVideoWorkerManager,
    val videoRepository: YoVideoGenerationRepository,
    val storage: VideoGenerationManager
) {

    suspend fun generate(): UIResultWrapper<UIVideoGenerationState> {
        //upload input image if it wasn't uploaded yet
        val state = storage.state
        val uploadedImage = state.image
        if(uploadedImage.inputImageUUID == null) {
            // The upload gets its own random UUID, separate from the generation UUID; only its
            // error case is used here.
            val imageUploadUUID = UUID.randomUUID().toString()
            val uploadImageResult = videoRepository.uploadInputImage(imageUploadUUID, uploadedImage)
            if(uploadImageResult is UIResultWrapper.Error) {
                return uploadImageResult
            }
        }

        val requestData = storage.getSettingsForGenerationRequest()
        val generationUUID = UUID.randomUUID().toString()
        val generationResult = videoRepository.generateVideo(generationUUID, requestData)
        if(generationResult is UIResultWrapper.Error) {
            return generationResult
        }

        // The worker is given the generation UUID and a check delay of 6000.
        val workerData: Data =
            Data.Builder()
                .putString("KEY_PROCESS_UUID", generationUUID)
                .putLong("KEY_PROCESS_GENERATION_CHECK_DELAY", 6000)
                .build()

        var lastResult: UIResultWrapper<YoTextToVideo>? = null
        lastResult = runGenerationStatusChecking(workerData)
        if(lastResult == null) {
            return UIResultWrapper.Error(UIError(
                message = R.string.image_generation_error,
                details = "last result is null"
            ))
        }

        // Storage is updated even when the worker's result is an error.
        storage.updateGenerationProcessResult(lastResult)

        return when(lastResult) {
            is UIResultWrapper.Error -> lastResult
            is UIResultWrapper.Success -> UIResultWrapper.Success(state)
        }
    }

    /**
     * Starts the worker before asking for its result, then suspends on await until the worker
     * manager delivers it.
     */
    suspend fun runGenerationStatusChecking(workerInputData: Data): UIResultWrapper<YoTextToVideo> {
        workerManager.startWorker(workerInputData)
        val workerResult = workerManager.getWorkerResult().await()
        return workerResult
    }

}
