/*
 * Maps each generation state to two string resource ids, a long description and a short label, for
 * showing progress to the user.
 */
package com.zallelix.yodayo.rest.api.imageGeneration.model

import com.zallelix.yodayo.R

enum class YoGenerationState(val description: Int, val shortDescription: Int) {
    started(R.string.Started, R.string.Started),
    received(R.string.Request_received, R.string.Request_received),
    queued(R.string.Request_queued, R.string.Request_queued),
    succeeded(R.string.Success, R.string.Success),
    /**
     * failed and unknown share the same error text and the same Failed short label.
     */
    failed(R.string.image_generation_error, R.string.Failed),
    unknown(R.string.image_generation_error, R.string.Failed),
    canceled(R.string.Canceled, R.string.Canceled)
}
