/*
 * Generation states, each pairing a full and a short string resource ID for display; every
 * constant uses the same resource for both.
 */
package com.zallelix.yodayo.rest.api.aiVideo.model

import com.zallelix.yodayo.R

enum class YoVideoGenerationStatus(val description: Int, val shortDescription: Int) {
    queued(R.string.Request_queued, R.string.Request_queued),
    processing(R.string.Processing, R.string.Processing),
    succeeded(R.string.Success, R.string.Success),
    failed(R.string.Failed, R.string.Failed),
    /**
     * unknown uses the resource named empty for both labels.
     */
    unknown(R.string.empty, R.string.empty),
    /**
     * Its name matches the default state string that YoTextToVideoRequest sends.
     */
    requested(R.string.Requested, R.string.Requested)
}
