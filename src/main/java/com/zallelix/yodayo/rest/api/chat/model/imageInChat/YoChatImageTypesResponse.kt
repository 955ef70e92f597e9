/*
 * Wraps the nullable list of chat image types.
 */
package com.zallelix.yodayo.rest.api.chat.model.imageInChat

data class YoChatImageTypesResponse(
    val image_request_types: ArrayList<YoChatImageType>?
)
