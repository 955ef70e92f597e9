/*
 * Tracks one video generation job and mirrors its status into data-binding observables, so a
 * layout can switch between progress, result and error views. A caller starts with
 * prepareForGeneration, then passes each result to processResult, which sends a successful payload
 * to processTextToVideo. There the status picks one of three private show methods, and each one
 * sets the visibility fields together. The plain fields keep the job's identity and outcome for
 * other code, while the observables drive the view. resetGenerationState clears the outcome and
 * puts the view back into a progress state with no bar.
 */
package com.zallelix.yodayo.ui.model.videoGeneration

import android.view.View

import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt

import com.zallelix.yodayo.rest.api.aiVideo.model.YoTextToVideo
import com.zallelix.yodayo.rest.api.aiVideo.model.YoVideoGenerationStatus
import com.zallelix.yodayo.rest.api.aiVideo.model.formattedStatus
import com.zallelix.yodayo.rest.api.user.model.YoPhoto
import com.zallelix.yodayo.ui.model.UIResultWrapper

class UIVideoGenerationProcess {

    var textToVideo: YoTextToVideo? = null
    /**
     * True from prepareForGeneration and while the status is still pending. False once the job has
     * succeeded or failed, or after a reset. hasRunningProcess reads it.
     */
    var isProcessRunning: Boolean = false
    var uuid: String? = null

    /**
     * Only showSuccessState assigns a value, and hasGeneratedVideo checks this field for null.
     */
    var videoUrl: String? = null
    var previewImage: YoPhoto? = null
    /**
     * Keeps the last wrapper given to processResult, including Error results.
     */
    var lastResult: UIResultWrapper<YoTextToVideo>? = null

    //OBSERVABLES

    val progressLayoutVisibility = ObservableInt(View.VISIBLE)
    val progressTitle = ObservableField("")
    val progressDescription = ObservableField("")
    val progressValue = ObservableInt(0)
    val progressBarVisibility = ObservableInt(View.VISIBLE)

    val errorVisibility = ObservableInt(View.GONE)
    val error = ObservableField("")

    var downloadBtnVisibility = ObservableInt(View.GONE)
    var postBtnVisibility = ObservableInt(View.GONE)
    val contentLayoutVisibility = ObservableInt(View.GONE)

    val videoUrlObservable = ObservableField<String>()
    val videoPreviewObservable = ObservableField<String>()
    val videoWidth = ObservableInt()
    val videoHeight = ObservableInt()

    /**
     * No progress value is known yet, so the progress bar is hidden.
     */
    fun prepareForGeneration() {
        isProcessRunning = true
        showProgressState()
    }

    /**
     * Reuses the reset, then replaces only the title. The bar stays hidden because no percentage
     * applies.
     */
    fun prepareForFetchingDataFromVideo() {
        resetGenerationState()
        progressTitle.set("Fetching video info ...")
        progressBarVisibility.set(View.GONE)
    }

    fun processResult(generationResult: UIResultWrapper<YoTextToVideo>) {
        lastResult = generationResult
        // Only Success changes the view. An Error is just stored in lastResult, and the
        // observables and isProcessRunning keep their values.
        when (generationResult) {
            is UIResultWrapper.Success -> {
                // Assumes a Success always carries a value. A null value throws here.
                val textToVideo = generationResult.value!!
                processTextToVideo(textToVideo)
            }

            is UIResultWrapper.Error -> {
            }
        }
    }

    fun processTextToVideo(textToVideo: YoTextToVideo) {
        uuid = textToVideo.uuid
        this.textToVideo = textToVideo
        // The unknown status counts as still running. Any other status reaches the empty branch,
        // which updates only uuid and textToVideo.
        when (textToVideo.formattedStatus) {
            YoVideoGenerationStatus.queued, YoVideoGenerationStatus.processing, YoVideoGenerationStatus.requested, YoVideoGenerationStatus.unknown -> {
                showProgressState(textToVideo.progress)
                isProcessRunning = true
            }

            YoVideoGenerationStatus.succeeded -> {
                showSuccessState(textToVideo)
                isProcessRunning = false
            }

            YoVideoGenerationStatus.failed -> {
                showErrorState(textToVideo.error)
                isProcessRunning = false
            }

            else -> {

            }
        }
    }

    /**
     * Null progress hides the bar. Any other value shows it with the clamped percentage.
     */
    private fun showProgressState(progress : Int? = null) {
        contentLayoutVisibility.set(View.GONE)
        progressLayoutVisibility.set(View.VISIBLE)
        errorVisibility.set(View.GONE)
        progressTitle.set("Generating video...")
        progressDescription.set("This process may take a few minutes")

        if (progress == null) {
            progressBarVisibility.set(View.GONE)
        } else {
            progressBarVisibility.set(View.VISIBLE)
            // While running, the bar never shows exactly empty or full
            val percent = if (progress == 0) 1 else if (progress == 100) 99 else progress
            // Progress 0 shows as 1, 100 shows as 99 and 42 stays 42. Values outside 0 to 100 pass
            // through unchanged.
            progressValue.set(percent)
        }
    }

    private fun showSuccessState(textToVideo: YoTextToVideo) {
        contentLayoutVisibility.set(View.VISIBLE)
        progressLayoutVisibility.set(View.GONE)
        errorVisibility.set(View.GONE)

        val video = textToVideo.video_url
        videoUrl = video
        previewImage = textToVideo.thumbnail_photo

        postBtnVisibility.set(View.VISIBLE)

        downloadBtnVisibility.set(View.VISIBLE)

        // The URL is published even when it is null.
        videoUrlObservable.set(video)
        previewImage?.let {
            val thumbnail = it.url
            // The preview only changes when a thumbnail URL exists; otherwise the previous preview
            // stays.
            if (thumbnail != null) {
                videoPreviewObservable.set(thumbnail)
            }
        }
        // Dimensions change only when both are present. Otherwise they keep their old values,
        // which start at 0.
        if (textToVideo.width != null && textToVideo.height != null) {
            videoHeight.set(textToVideo.height!!)
            videoWidth.set(textToVideo.width!!)
        }
    }

    private fun showErrorState(error: String?) {
        contentLayoutVisibility.set(View.GONE)
        progressLayoutVisibility.set(View.GONE)
        errorVisibility.set(View.VISIBLE)
        // A null error falls back to this fixed message.
        this.error.set(
            error ?: "Image Generation Error: " +
                    "Oops! We encountered an error while generating your video."
        )
    }

    /**
     * Leaves textToVideo, the video observables and the button visibilities as they were; only the
     * plain outcome fields are cleared.
     */
    fun resetGenerationState() {
        showProgressState()
        isProcessRunning = false
        videoUrl = null
        previewImage = null
        lastResult = null
        uuid = null
    }
}
