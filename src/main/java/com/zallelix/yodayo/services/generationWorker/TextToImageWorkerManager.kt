/*
 * Schedules, cancels and awaits one network-constrained TextToImageWorker run through WorkManager.
 * startWorker enqueues the request and keeps it in workRequest, and stopWorker and getWorkerResult
 * both use its id, so they must come after it. The awaited value is read from
 * ImageGenerationManager's shared state once the work ends, not from the worker's output data.
 */
package com.zallelix.yodayo.services.generationWorker

import android.content.Context
import androidx.lifecycle.Observer
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.WorkRequest
import com.zallelix.yodayo.rest.api.imageGeneration.model.YoTextToImage
import com.zallelix.yodayo.storages.imageGenerationManager.ImageGenerationManager
import com.zallelix.yodayo.ui.model.UIResultWrapper
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Deferred

class TextToImageWorkerManager (private val context: Context) {

    private val workManager = WorkManager.getInstance(context)
    /**
     * Holds only the latest request, so a second startWorker makes stop and result calls target
     * the newest run.
     */
    private var workRequest: WorkRequest? = null

    fun startWorker(inputData: Data) {
        val constraints = Constraints.Builder()
            .setRequiredNetworkType(NetworkType.CONNECTED)
            .build()

        // The run waits for a connected network, and the tag groups this work for WorkManager
        // lookups.
        workRequest = OneTimeWorkRequest.Builder(TextToImageWorker::class.java)
            .addTag("IMAGE_GEN")
            .setConstraints(constraints)
            .setInputData(inputData)
            .build()

        workManager.enqueue(workRequest as OneTimeWorkRequest)
    }

    fun stopWorker() {
        workRequest?.id?.let { workManager.cancelWorkById(it) }
    }

    fun getWorkerResult(): Deferred<UIResultWrapper<YoTextToImage>?> {
        val result = CompletableDeferred<UIResultWrapper<YoTextToImage>?>()
        // Throws if called before startWorker, since workRequest is still null then.
        val liveData = workManager.getWorkInfoByIdLiveData(workRequest!!.id)
        val observer = Observer<WorkInfo?> { workInfo ->
                if (workInfo != null && workInfo.state == WorkInfo.State.CANCELLED) {
                    // stopWorker was asked for: the waiting generation ends quietly, not as an error.
                    result.cancel()
                } else if (workInfo != null && (workInfo.state == WorkInfo.State.SUCCEEDED || workInfo.state == WorkInfo.State.FAILED)) {
                    // Success and failure both complete with whatever result was last stored,
                    // which may be null.
                    val status = ImageGenerationManager.uiStateStructure?.status?.lastResult
                    result.complete(status)
                }
            }
        liveData.observeForever(observer)
        // Removing the observer on completion or cancellation keeps the forever-observer from
        // outliving the wait.
        result.invokeOnCompletion { liveData.removeObserver(observer) }
        return result
    }

}
