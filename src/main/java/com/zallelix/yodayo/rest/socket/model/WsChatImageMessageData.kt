/*
 * Groups chat and message ids, a YoTextToImage value and text, and any of these fields may be
 * null.
 */
package com.zallelix.yodayo.rest.socket.model

import com.zallelix.yodayo.rest.api.imageGeneration.model.YoTextToImage

data class WsChatImageMessageData(
    val chat_uuid: String?,
    val message_uuid: String?,
    val text_to_image: YoTextToImage?,
    val message: String?
)
