/*
 * Body for updateVideoFile; unlike the response, video_state is non-null.
 */
package com.zallelix.yodayo.rest.api.files.model

data class YoVideoStateChange(
    val video_state: String
)
