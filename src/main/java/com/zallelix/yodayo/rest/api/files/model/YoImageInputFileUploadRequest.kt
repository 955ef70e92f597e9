/*
 * Metadata sent to request a signed URL for an input image.
 */
package com.zallelix.yodayo.rest.api.files.model

data class YoImageInputFileUploadRequest(
    val input_photo_type: String?,
    val mime_type: String?,
    val file_size: Int?
)
