/*
 * Result of a photo upload; uuid and url may each be null.
 */
package com.zallelix.yodayo.rest.api.files.model

data class YoFileUploadResponse(
    val uuid: String?,
    val url: String?
)
