/*
 * Polls the status of one video generation in the background until it reaches a final state. The
 * process uuid and the poll delay come from the work input data. It waits, then fetches the video,
 * and pushes every response to VideoGenerationManager before deciding whether to keep polling. A
 * success response with a final status ends the work as success. An error response, or a missing
 * uuid, ends it as failure.
 */
package com.zallelix.yodayo.services.generationWorker

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import com.zallelix.yodayo.rest.api.aiVideo.YoVideoGenerationRepository
import com.zallelix.yodayo.rest.api.aiVideo.model.YoTextToVideo
import com.zallelix.yodayo.rest.api.aiVideo.model.formattedStatus
import com.zallelix.yodayo.rest.api.aiVideo.model.YoVideoGenerationStatus
import com.zallelix.yodayo.storages.videoGenerationManager.VideoGenerationManager
import com.zallelix.yodayo.ui.model.UIResultWrapper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class TextToVideoWorker(
    context: Context,
    params: WorkerParameters
) : CoroutineWorker(context, params) {

    private val repository = YoVideoGenerationRepository()

    override suspend fun doWork(): ListenableWorker.Result = withContext(Dispatchers.IO) {
        val processUuid = inputData.getString("KEY_PROCESS_UUID")
        // If the key is absent, each wait before a fetch lasts 4000 ms.
        val statusCheckDelay = inputData.getLong("KEY_PROCESS_GENERATION_CHECK_DELAY", 4000)
        processUuid?.let {
            // Wait for the video to be generated
            delay(statusCheckDelay)
            // First check is mandatory
            var nullableResult = repository.getAiVideo(it)
            // The loop has no exit condition, so it ends only through the returns inside the when
            // branches.
            do {
                // Storing the result before the status check means the final response is also
                // kept, and TextToVideoWorkerManager later reads it as lastResult.
                VideoGenerationManager.updateGenerationProcessResult(nullableResult)
                when (nullableResult) {
                    is UIResultWrapper.Success -> {
                        if (!continueStatusChecking(nullableResult.value)) {
                            return@withContext ListenableWorker.Result.success()
                        }
                        delay(statusCheckDelay)
                        nullableResult = repository.getAiVideo(processUuid)
                    }

                    is UIResultWrapper.Error -> {
                        return@withContext ListenableWorker.Result.failure()
                    }
                }
            } while (true)
        }

        // This is reached only when the uuid is null.
        return@withContext ListenableWorker.Result.failure()
    }

    private fun continueStatusChecking(result: YoTextToVideo): Boolean {
        // The when covers six statuses. For example, processing returns true and the worker waits
        // again, while succeeded or failed returns false and the worker ends.
        return when (result.formattedStatus) {
            YoVideoGenerationStatus.queued,
            YoVideoGenerationStatus.requested,
            YoVideoGenerationStatus.processing -> true

            YoVideoGenerationStatus.failed,
            YoVideoGenerationStatus.succeeded,
            YoVideoGenerationStatus.unknown -> false
        }
    }
}
