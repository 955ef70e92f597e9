/*
 * Tracks one image generation job: runGeneration records the job id, updateStatus stores the
 * latest result, and stopGeneration turns that result into success and a PostCreationFromImageGen
 * and then clears the id. The hasRunningProcess and hasImage extensions derive view state from
 * uuid and lastResult, so callers should update lastResult before reading them.
 */
package com.zallelix.yodayo.storages.imageGenerationManager.model

import com.zallelix.yodayo.rest.api.imageGeneration.model.YoGenerationState
import com.zallelix.yodayo.rest.api.imageGeneration.model.YoTextToImage
import com.zallelix.yodayo.rest.api.imageGeneration.model.imageUrl
import com.zallelix.yodayo.rest.api.imageGeneration.model.originUrl
import com.zallelix.yodayo.rest.api.imageGeneration.model.status
import com.zallelix.yodayo.rest.api.imageGeneration.model.success
import com.zallelix.yodayo.storages.imageGenerationManager.ImageGenerationManager
import com.zallelix.yodayo.ui.model.UIResultWrapper
import com.zallelix.yodayo.ui.screens.postCreation.PostCreationFromImageGen
import java.time.LocalDateTime

class IGStatus {
    var lastResult: UIResultWrapper<YoTextToImage>? = null

    var uuid: String? = null
    var success: Boolean? = null
    var forPostCreation: PostCreationFromImageGen? = null

    fun updateStatus(lastResult: UIResultWrapper<YoTextToImage>) {
        this.lastResult = lastResult
    }
    /**
     * Stores the result and finalizes it at once, so the id is cleared in the same call.
     */
    fun applyStatusFromSettings(lastResult: UIResultWrapper<YoTextToImage>) {
        this.lastResult = lastResult
        stopGeneration()
    }
    fun runGeneration(mUUID: String) {
        uuid = mUUID
    }

    /**
     * On a Success with success true, forPostCreation is rebuilt only when originUrl is non-null;
     * otherwise the previous value stays. For a null lastResult, only uuid is cleared.
     */
    fun stopGeneration() {
        // post success
        lastResult.let { result ->
            if (result is UIResultWrapper.Success) {
                val textToImage = result.value
                success = textToImage.success
                uuid = textToImage.uuid
                if (success == true) {
                    uuid.let { uuid ->
                        if (uuid != null) {
                            textToImage.originUrl?.let { res ->
                                forPostCreation = PostCreationFromImageGen(
                                    uuid,
                                    LocalDateTime.now(),
                                    res,
                                    textToImage,
                                    ImageGenerationManager.getModelByName(textToImage.model)
                                )
                            }
                        }
                    }
                } else {
                    forPostCreation = null
                }
            } else if (result is UIResultWrapper.Error)  {
                success = false
                forPostCreation = null
            }
        }

        // Runs on every path, so hasRunningProcess is false after this call.
        uuid = null
    }

    /**
     * forPostCreation is left as it is, so a prepared post survives a reset.
     */
    fun reset() {
        uuid = null
        success = null
        lastResult = null
    }
}

/**
 * With uuid set and no result yet, this is true; with a Success it is true only for received or
 * queued status, for example uuid "a" plus status queued gives true; an Error gives false.
 */
val IGStatus.hasRunningProcess get(): Boolean =
    if(uuid != null && (lastResult == null || lastResult !is UIResultWrapper.Error)) {
        if(lastResult == null && uuid != null) true
        else ((lastResult as UIResultWrapper.Success<YoTextToImage>).value.status == YoGenerationState.received) ||
                ((lastResult as UIResultWrapper.Success<YoTextToImage>).value.status == YoGenerationState.queued)
    } else false

/**
 * True only for a Success result whose imageUrl is non-null.
 */
val IGStatus.hasImage get(): Boolean =
    if(lastResult != null && lastResult is UIResultWrapper.Success) {
        ((lastResult as UIResultWrapper.Success).value).imageUrl != null
    } else false
