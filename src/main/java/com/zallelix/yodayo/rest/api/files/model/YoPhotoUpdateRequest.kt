/*
 * Request body linking a photo to a text_to_image_uuid.
 */
package com.zallelix.yodayo.rest.api.files.model

data class YoPhotoUpdateRequest(
    val text_to_image_uuid: String?
)
