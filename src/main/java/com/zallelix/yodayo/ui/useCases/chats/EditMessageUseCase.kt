/*
 * Sends message edits and selections to the chat repository on the IO dispatcher. edit updates the
 * message text before the request and restores the saved tempMessage if the repository returns an
 * Error. selectMessage passes the repository result through.
 */
package com.zallelix.yodayo.ui.useCases.chats

import com.zallelix.yodayo.rest.api.chat.YoChatRepository
import com.zallelix.yodayo.rest.api.chat.model.YoEditChatMessageRequest
import com.zallelix.yodayo.rest.api.chat.model.YoSelectMessageRequest
import com.zallelix.yodayo.ui.model.UIResultWrapper
import com.zallelix.yodayo.ui.model.chat.UIChatMessage
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class EditMessageUseCase(val chatRepository: YoChatRepository) {

    suspend fun edit(message: UIChatMessage, request: YoEditChatMessageRequest) : UIResultWrapper<Boolean> = withContext(Dispatchers.IO) {
        // This is read before setMessage so the rollback uses the value held before the update;
        // null falls back to an empty string.
        val tempMessage: String? = message.tempMessage.get()
        message.setMessage(request.message)

        // A null uuid is sent as an empty string instead of skipping the request.
        val editing = chatRepository.editMessage(message.uuid.orEmpty(), request)
        when (editing) {
            is UIResultWrapper.Error -> {
                // Restore the previous text when the edit fails
                message.setMessage(tempMessage ?: "")
                editing
            }
            is UIResultWrapper.Success -> editing
        }
    }

    suspend fun selectMessage(message: UIChatMessage, request: YoSelectMessageRequest) : UIResultWrapper<Boolean> = withContext(Dispatchers.IO) {
        val editing = chatRepository.selectMessage(message.uuid.orEmpty(), request)
        when (editing) {
            is UIResultWrapper.Error -> editing
            is UIResultWrapper.Success -> editing
        }
    }
}
