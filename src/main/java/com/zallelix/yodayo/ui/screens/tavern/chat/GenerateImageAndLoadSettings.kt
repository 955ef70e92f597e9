/*
 * Requests an in-chat image and posts it to the chat. It optionally loads settings for the chosen
 * image type, asks for generation, then sends an "/image <type>" message over the websocket
 * carrying the returned id. It echoes that message into the message flow and emits the final image
 * state. A failure in either request emits state (true, false) and the error, then stops before
 * anything is sent.
 */
package com.zallelix.yodayo.ui.screens.tavern.chat

import com.zallelix.yodayo.rest.api.chat.model.imageInChat.YoChatImageType
import com.zallelix.yodayo.rest.retrofit.RetrofitFactory
import com.zallelix.yodayo.rest.socket.model.WsBaseMessage
import com.zallelix.yodayo.rest.socket.model.WsUserChatMessage
import com.zallelix.yodayo.ui.model.UIResultWrapper
import com.zallelix.yodayo.ui.model.chat.UIChatMessage
import java.util.UUID

internal suspend fun CharacterChatViewModel.generateImageAndLoadSettings(
    loadSettings: Boolean,
    chatUUID: String,
    selectedImageType: YoChatImageType
) {
    if (loadSettings) {
        val settings = chatImageInChatUseCase
            .getImageSettingsForImageType(
                chatUUID, selectedImageType.identifierAsString
            )
        // Only the error case matters here; a successful settings value is not used.
        if (settings is UIResultWrapper.Error) {
            _uiChatImageState.emit(UIChatImageScreenState(true, false))
            _uiErrorFlow.emit(settings.error)
            return
        }
    }
    val uploadDataWrapper =
        chatImageInChatUseCase.generateImage(chatUUID)
    if (uploadDataWrapper is UIResultWrapper.Error) {
        _uiChatImageState.emit(UIChatImageScreenState(true, false))
        _uiErrorFlow.emit(uploadDataWrapper.error)
        return
    }
    // After the Error return, this cast expects Success; any other result type would throw
    // ClassCastException here.
    uploadDataWrapper as UIResultWrapper.Success
    val message = "/image ${selectedImageType.identifierAsString}"
    // One id is used for both the socket message and the local echo, so the two carry the same
    // uuid.
    val newMessageUUID = UUID.randomUUID().toString()
    val messageData = run {
        RetrofitFactory.gson.toJsonTree(
            WsUserChatMessage(
                chat_uuid = chatUUID,
                message = message,
                uuid = newMessageUUID,
                text_to_image_uuid = uploadDataWrapper.value
            )
        )
    }
    wsChatService.sendChatMessage(
        WsBaseMessage(
            type = "image",
            data = messageData
        )
    )
    _messageFlow.emit(
        UIChatMessage(
            uuid = newMessageUUID,
            message = message,
            avatarURL = userAvatar?.mediaUrl,
        )
    )
    // On success the state ends as imageEnabled false and loading false, unlike the (true, false)
    // error state.
    _uiChatImageState.emit(UIChatImageScreenState(false, false))
}
