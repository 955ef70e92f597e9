/*
 * Signed upload URL and video_state for a created video; both nullable.
 */
package com.zallelix.yodayo.rest.api.files.model

data class YoVideoSignedUrl(
    val signed_url: String?,
    val video_state: String?
)
