/*
 * Carries the requested image type name for chat image settings.
 */
package com.zallelix.yodayo.rest.api.chat.model.imageInChat

data class YoChatImageSettingsRequest(
    val image_request_type: String?
)
