/*
 * Deletes a chat message through the repository on the IO dispatcher, then reloads messages to
 * build the result. delete returns the caller's known UUIDs that no longer appear after the
 * deleted position. saveDelete instead returns the first bot message in a fresh fetch. Messages
 * are only fetched when deleteMessage did not return an Error, and a failed fetch gives an empty
 * set or null rather than an error.
 */
package com.zallelix.yodayo.ui.useCases.chats

import com.zallelix.yodayo.rest.api.chat.YoChatRepository
import com.zallelix.yodayo.rest.api.chat.model.YoChatMessage
import com.zallelix.yodayo.rest.api.chat.model.YoChatMessagesResponse
import com.zallelix.yodayo.rest.api.chat.model.fromBot
import com.zallelix.yodayo.ui.model.UIResultWrapper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DeleteMessageUseCase(val chatRepository: YoChatRepository) {

    suspend fun delete(
        chatUUID: String,
        uuid: String,
        position: Int,
        currentUUIDs: List<String>,
        includeNested: Boolean
    ): UIResultWrapper<HashSet<String>> = withContext(Dispatchers.IO) {
        // An Error is returned unchanged, while any other result counts as success. The resulting
        // set is then always wrapped in Success, even when the later fetch failed.
        val deletedMessage = chatRepository.deleteMessage(uuid, includeNested)

        when (deletedMessage) {
            is UIResultWrapper.Error -> deletedMessage
            else -> {
                val messages = getMessagesAfterItemDeleted(chatUUID, position, currentUUIDs)
                UIResultWrapper.Success(value = messages)
            }
        }
    }

    /**
     * Reports currentUUIDs missing from the messages fetched at offset. For example, current [a,
     * b, c] against fetched [a, c] gives {b}. Null messages and null UUIDs are dropped, and an
     * Error gives an empty set, which looks the same as nothing missing.
     */
    suspend fun getMessagesAfterItemDeleted(chatUUID: String, offset: Int, currentUUIDs: List<String>) : HashSet<String> = withContext(Dispatchers.IO) {
        val uiResult = chatRepository.getMessages(chatUUID, offset, null)
        when (uiResult) {
            is UIResultWrapper.Error -> hashSetOf()
            is UIResultWrapper.Success -> {
                val messagesListing = uiResult.value as YoChatMessagesResponse
                val newMessagesList = messagesListing.messages ?: listOf()
                val newMessagesUUIDs = newMessagesList.map{ it?.uuid}.filterNotNull()
                // A set keeps each membership check below from scanning the whole list.
                val newMessagesUUIDsSet = newMessagesUUIDs.toSet()

                val missingUUIDs = hashSetOf<String>()
                currentUUIDs.forEach {
                    if (!newMessagesUUIDsSet.contains(it)) {
                        missingUUIDs.add(it)
                    }
                }
                missingUUIDs
            }
        }
    }

    suspend fun saveDelete(
        chatUUID: String,
        uuid: String,
        position: Int,
        includeNested: Boolean
    ) : UIResultWrapper<YoChatMessage?> = withContext(Dispatchers.IO) {
        val deletedMessage = chatRepository.deleteMessage(uuid, includeNested)

        when (deletedMessage) {
            is UIResultWrapper.Error -> deletedMessage
            else -> {
                val message = getLatestBotMessage(chatUUID)
                return@withContext UIResultWrapper.Success(message)
            }
        }
    }

    suspend fun getLatestBotMessage(chatUUID: String) : YoChatMessage? = withContext(Dispatchers.IO) {
        // Only the most recent messages are needed to find the latest bot reply
        val messages = chatRepository.getMessages(chatUUID, 5, null)

        // Returns the first fromBot message in the fetched list, or null on Error, on a null list
        // or when none match.
        when (messages) {
            is UIResultWrapper.Error -> null
            is UIResultWrapper.Success -> {
                (messages.value as YoChatMessagesResponse).messages?.firstOrNull { it?.fromBot == true }
            }
        }
    }
}
