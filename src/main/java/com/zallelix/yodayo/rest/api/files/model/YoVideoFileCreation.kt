/*
 * Video metadata for createVideoFile; mime_type defaults to video/mp4, and file_size is a Long,
 * unlike the Int used for images.
 */
package com.zallelix.yodayo.rest.api.files.model

data class YoVideoFileCreation(
    val aivideo_uuid: String?,
    val duration_seconds: Int?,
    val file_size: Long?,
    val height_pixels: Int?,
    val mime_type: String = "video/mp4",
    val thumbnail_photo_uuid: String?,
    val width_pixels: Int?
)
