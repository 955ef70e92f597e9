/*
 * Wraps a nullable mutable list of chat previews, so null and empty differ.
 */
package com.zallelix.yodayo.rest.api.chat.model

import java.util.ArrayList

data class YoChatsResponse(
        val chats: ArrayList<YoChatPreview>?
)
