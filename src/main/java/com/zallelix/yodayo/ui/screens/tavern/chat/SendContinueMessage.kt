/*
 * Asks the server to continue an existing message. It sends a websocket message of the view
 * model's current sending type, with no text, continue set to true and the given message's uuid.
 */
package com.zallelix.yodayo.ui.screens.tavern.chat

import com.zallelix.yodayo.rest.retrofit.RetrofitFactory
import com.zallelix.yodayo.rest.socket.model.WsBaseMessage
import com.zallelix.yodayo.rest.socket.model.WsUserChatMessage
import com.zallelix.yodayo.ui.model.chat.UIChatMessage

internal suspend fun CharacterChatViewModel.sendContinueMessage(
    message: UIChatMessage,
    chatUUID: String
) {
    // The message's own uuid is reused instead of a new one, so the continue request points at
    // that existing message.
    val userMessageUUID = message.uuid
    wsChatService.sendChatMessage(
        WsBaseMessage(
            type = messageTypeForSendingMessages.name,
            data = RetrofitFactory.gson.toJsonTree(
                WsUserChatMessage(
                    chat_uuid = chatUUID, message = null,
                    uuid = userMessageUUID, `continue` = true
                )
            )
        )
    )
}
