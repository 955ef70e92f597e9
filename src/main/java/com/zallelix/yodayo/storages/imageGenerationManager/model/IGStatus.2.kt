package com.zallelix.yodayo.storages.imageGenerationManager.model

import com.zallelix.yodayo.rest.api.imageGeneration.model.YoGenerationState
import com.zallelix.yodayo.rest.api.imageGeneration.model.YoTextToImage
import com.zallelix.yodayo.rest.api.imageGeneration.model.imageUrl
import com.zallelix.yodayo.rest.api.imageGeneration.model.status
import com.zallelix.yodayo.ui.model.UIResultWrapper

/**
 * Running means a uuid is set and either no result has arrived yet, or the last successful result
 * is still received or queued. An error result means not running.
 */
val IGStatus.hasRunningProcess get(): Boolean =
    if(uuid != null && (lastResult == null || lastResult !is UIResultWrapper.Error)) {
        if(lastResult == null && uuid != null) true
        else ((lastResult as UIResultWrapper.Success<YoTextToImage>).value.status == YoGenerationState.received) ||
                ((lastResult as UIResultWrapper.Success<YoTextToImage>).value.status == YoGenerationState.queued)
    } else false

val IGStatus.hasImage get(): Boolean =
    if(lastResult != null && lastResult is UIResultWrapper.Success) {
        ((lastResult as UIResultWrapper.Success).value).imageUrl != null
    } else false
