/*
 * Schedules a one-time TextToVideoWorker that runs only with a connected network. It keeps the
 * latest request so stopWorker and getWorkerResult can find it by id. getWorkerResult turns the
 * LiveData work states into a Deferred that holds the generation result stored by the worker, so
 * it must be called after startWorker.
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
import com.zallelix.yodayo.rest.api.aiVideo.model.YoTextToVideo
import com.zallelix.yodayo.storages.videoGenerationManager.VideoGenerationManager
import com.zallelix.yodayo.ui.model.UIResultWrapper
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Deferred

class TextToVideoWorkerManager(private val context: Context) {

    private val workManager: WorkManager = WorkManager.getInstance(context)
    /**
     * Only the most recent request is kept, so calling startWorker again replaces it for the other
     * methods.
     */
    private var workRequest: WorkRequest? = null

    fun startWorker(inputData: Data) {
        val constraints = Constraints.Builder()
            .setRequiredNetworkType(NetworkType.CONNECTED)
            .build()


        workRequest = OneTimeWorkRequest.Builder(TextToVideoWorker::class.java)
            .addTag("VIDEO_GEN")
            .setConstraints(constraints)
            .setInputData(inputData)
            .build()

        workManager.enqueue(workRequest!!)
    }

    fun stopWorker() {
        // Does nothing if startWorker was never called.
        workRequest?.let {
            workRequest?.id?.let {
                workManager.cancelWorkById(it)
            }
        }
    }

    fun getWorkerResult(): Deferred<UIResultWrapper<YoTextToVideo>> {
        val deferred = CompletableDeferred<UIResultWrapper<YoTextToVideo>>()
        // The !! throws if no request has been started yet.
        val workInfoLiveData = workManager.getWorkInfoByIdLiveData(workRequest!!.id)
        // Completes with the last stored generation result once the work has finished
        val observer = Observer<WorkInfo?> { workInfo ->
            workInfo?.let {
                // SUCCEEDED or FAILED completes the deferred; a cancelled work cancels it, so the
                // waiting generation ends quietly.
                if (it.state == WorkInfo.State.SUCCEEDED || it.state == WorkInfo.State.FAILED) {
                    // Reads the response the worker last passed to VideoGenerationManager; a
                    // failure result from the worker comes from that same stored response.
                    deferred.complete(VideoGenerationManager.state.generation.lastResult!!)
                } else if (it.state == WorkInfo.State.CANCELLED) {
                    deferred.cancel()
                }
            }
        }

        // observeForever has no lifecycle owner, so the observer stays attached until it is
        // removed explicitly.
        workInfoLiveData.observeForever(observer)
        // Runs on both completion and cancellation, so the observer is detached either way.
        deferred.invokeOnCompletion { workInfoLiveData.removeObserver(observer) }
        return deferred
    }
}
