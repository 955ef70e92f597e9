/*
 * Runs as a WorkManager coroutine job that polls a remote image-generation process until it stops.
 * doWork reads a process id and a delay from the input data. On the IO dispatcher it then
 * repeatedly waits, fetches the process info and hands it to ImageGenerationManager. A successful
 * fetch goes to continueStatusChecking, which updates the shared UI status and decides whether to
 * loop; a failed fetch ends the work as failure.
 */
package com.zallelix.yodayo.services.generationWorker

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.zallelix.yodayo.rest.api.imageGeneration.YoImageGenerationRepository
import com.zallelix.yodayo.rest.api.imageGeneration.model.YoGenerationState
import com.zallelix.yodayo.rest.api.imageGeneration.model.YoTextToImage
import com.zallelix.yodayo.rest.api.imageGeneration.model.status
import com.zallelix.yodayo.storages.imageGenerationManager.ImageGenerationManager
import com.zallelix.yodayo.ui.model.UIResultWrapper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class TextToImageWorker(context: Context, params: WorkerParameters) : CoroutineWorker(context, params) {

    private val repository = YoImageGenerationRepository()

    override suspend fun doWork(): Result {
        return withContext(Dispatchers.IO) {
            // Without a process id there is nothing to poll, so the work fails at once.
            val processUUID = inputData.getString("KEY_PROCESS_UUID") ?: return@withContext Result.failure()
            // Defaults to 4000 ms when the key is absent, so three polls take at least 12 s.
            val delayTime = inputData.getLong("KEY_PROCESS_GENERATION_CHECK_DELAY", 4000L)
            var isActiveProcess = false
            // poll the generation status until it reaches a final state
            do {
                // The wait also comes before the first fetch, so even a finished process is seen
                // only after one interval.
                delay(delayTime)
                val processInfo = repository.getImageInfo(processUUID)
                // The result is stored before it is examined, so the manager records errors as
                // well as successes.
                ImageGenerationManager.updateGenerationProcessResult(processInfo)
                when(processInfo){
                    is UIResultWrapper.Error -> return@withContext Result.failure()
                    is UIResultWrapper.Success -> { isActiveProcess = continueStatusChecking(processInfo.value) }
                }
            } while (isActiveProcess)

            Result.success()
        }
    }

    /**
     * Returns true to keep polling, after writing the status into the shared generation state when
     * that state exists.
     */
    private fun continueStatusChecking(result: YoTextToImage): Boolean{
        ImageGenerationManager.uiStateStructure?.generation?.updateStatus(
            result.status
        )
        // Only received, started and queued keep polling.
        return when(result.status){
            YoGenerationState.received,
            YoGenerationState.started,
            YoGenerationState.queued -> true
            YoGenerationState.failed,
            YoGenerationState.unknown,
            YoGenerationState.canceled,
            YoGenerationState.succeeded -> false
        }
    }

}
