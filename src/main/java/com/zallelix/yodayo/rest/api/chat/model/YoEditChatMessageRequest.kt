/*
 * Holds the single message string sent as the body of a chat message edit.
 */
package com.zallelix.yodayo.rest.api.chat.model

data class YoEditChatMessageRequest(
        val message: String
)
