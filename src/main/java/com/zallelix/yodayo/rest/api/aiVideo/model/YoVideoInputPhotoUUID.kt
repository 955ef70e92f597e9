/*
 * Input photo referenced by uuid, with sort_order giving its place among a request's input_photos.
 */
package com.zallelix.yodayo.rest.api.aiVideo.model

data class YoVideoInputPhotoUUID (
    val uuid: String?,
    val sort_order: Int?
)
