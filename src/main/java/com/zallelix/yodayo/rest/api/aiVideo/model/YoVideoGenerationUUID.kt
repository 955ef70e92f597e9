/*
 * Holds one video generation's uuid, which may be null, so callers must handle its absence.
 */
package com.zallelix.yodayo.rest.api.aiVideo.model

data class YoVideoGenerationUUID(
    val uuid: String?
)
