/*
 * Wraps chat repository calls for the UI. Most calls run on the IO dispatcher, pass repository
 * errors through unchanged and reshape successes. After a successful call, some methods record
 * side effects in shared singletons: TemporaryStorage tracks deleted, created and restarted chats,
 * and ChatSettingsStorage holds the chat last fetched by UUID. restartChat calls deleteChat and
 * then createdChat, so a failed delete stops before any new chat exists. Update methods return
 * what they sent (the UUID, the update object or true) rather than the server's payload.
 */
package com.zallelix.yodayo.ui.useCases.chats

import com.google.gson.JsonObject
import com.zallelix.yodayo.rest.api.chat.YoChatRepository
import com.zallelix.yodayo.rest.api.chat.model.YoChatCreationRequest
import com.zallelix.yodayo.rest.api.chat.model.YoChatLLMModelUpdate
import com.zallelix.yodayo.rest.api.chat.model.YoChatPreview
import com.zallelix.yodayo.rest.api.chat.model.YoChatUserPersonaStateUpdate
import com.zallelix.yodayo.storages.TemporaryStorage
import com.zallelix.yodayo.ui.model.UIResultWrapper
import com.zallelix.yodayo.ui.screens.tavern.chatSettings.ChatSettingsStorage
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.UUID

class ChatUseCase(
    val chatRepository: YoChatRepository
) {
    suspend fun deleteChat(uuid: String?): UIResultWrapper<Boolean> =
        withContext(Dispatchers.IO) {
            // A null uuid is sent to the repository as an empty string, but only a non-null uuid
            // is recorded as deleted in TemporaryStorage.
            when (val deleteResult = chatRepository.deleteChat(uuid.orEmpty())) {
                is UIResultWrapper.Error -> deleteResult
                is UIResultWrapper.Success -> {
                    uuid?.let { TemporaryStorage.addDeletedChat(it) }
                    deleteResult
                }
            }
        }

    suspend fun createdChat(
        chatName: String? = null,
        characterUUIDs: List<String>
    ): UIResultWrapper<String> =
        withContext(Dispatchers.IO) {
            // The UUID is generated on the client and passed to createChat, so the caller gets the
            // new chat's id without reading it from the response. It is registered in
            // TemporaryStorage only after the repository reports success.
            val uuid = UUID.randomUUID().toString()
            val request = YoChatCreationRequest(name = chatName, character_uuids = characterUUIDs)
            when (val requestResult = chatRepository.createChat(uuid, request)) {
                is UIResultWrapper.Error -> requestResult
                is UIResultWrapper.Success -> {
                    TemporaryStorage.chatCreated(uuid)
                    UIResultWrapper.Success(uuid)
                }
            }
        }

    suspend fun updateChat(
        chatUUID: String,
        chatName: String?,
        characterUUIDs: List<String>
    ): UIResultWrapper<String> =
        withContext(Dispatchers.IO) {
            // Reuses the creation request shape for updates; the returned value is the chatUUID
            // passed in, not anything from the repository result.
            val request = YoChatCreationRequest(name = chatName, character_uuids = characterUUIDs)
            when (val updateResult = chatRepository.updateChat(chatUUID, request)) {
                is UIResultWrapper.Error -> updateResult
                is UIResultWrapper.Success -> {
                    UIResultWrapper.Success(chatUUID)
                }
            }
        }

    suspend fun updateMemoryBox(chatUUID: String, memoryBoxValue: String?): UIResultWrapper<Boolean> {
        return updateChatPropertyUseCase(
            chatUUID = chatUUID,
            properties = JsonObject().apply {
                // Gson stores a null memoryBoxValue as JSON null, so the key is still sent rather
                // than omitted.
                addProperty("chat_memory", memoryBoxValue)
            }
        )
    }

    /**
     * Unlike its neighbours this does not switch to Dispatchers.IO, so it runs on the caller's
     * dispatcher. The repository's success payload is discarded and mapped to true.
     */
    suspend fun updateChatPropertyUseCase(
        chatUUID: String,
        properties: JsonObject
    ): UIResultWrapper<Boolean> {
        return when (val updateResult = chatRepository.updateChatProperties(
            chatUUID,
            request = properties
        )) {
            is UIResultWrapper.Error -> updateResult
            is UIResultWrapper.Success -> UIResultWrapper.Success(true)
        }
    }

    suspend fun restartChat(chatUUID: String?, characterUUIDs: List<String>): UIResultWrapper<String> =
        withContext(Dispatchers.IO) {
            // Delete must succeed first. If creation then fails, that error is returned and the
            // old chat is already gone.
            when (val deleteResult = deleteChat(chatUUID)) {
                is UIResultWrapper.Error -> deleteResult
                is UIResultWrapper.Success -> {
                    // The new chat gets the same characters but no name, because chatName falls
                    // back to its null default.
                    when (val createdResult = createdChat(characterUUIDs = characterUUIDs)) {
                        is UIResultWrapper.Error -> createdResult
                        is UIResultWrapper.Success -> {
                            // The old-to-new UUID mapping is stored only when an old UUID was
                            // given.
                            chatUUID?.let { TemporaryStorage.addRestartedChat(it, createdResult.value) }
                            createdResult
                        }
                    }
                }
            }
        }

    suspend fun updateUserPersona(chatUUID: String, personaUpdate: YoChatUserPersonaStateUpdate): UIResultWrapper<YoChatUserPersonaStateUpdate> =
        withContext(Dispatchers.IO) {
            when (val updateResult = chatRepository.updatePersonaStateForChat(chatUUID, personaUpdate)) {
                is UIResultWrapper.Error -> updateResult
                is UIResultWrapper.Success -> {
                    UIResultWrapper.Success(personaUpdate)
                }
            }
        }

    suspend fun updateLLMModel(chatUUID: String, llmModelUpdate: YoChatLLMModelUpdate): UIResultWrapper<YoChatLLMModelUpdate> =
        withContext(Dispatchers.IO) {
            when (val updateResult = chatRepository.updateLLMModel(chatUUID, llmModelUpdate)) {
                is UIResultWrapper.Error -> updateResult
                is UIResultWrapper.Success -> {
                    UIResultWrapper.Success(llmModelUpdate)
                }
            }
        }

    suspend fun getChatByUUID(uuid: String): UIResultWrapper<YoChatPreview> =
        withContext(Dispatchers.IO) {
            when (val chatResult = chatRepository.getChatByUUID(uuid)) {
                is UIResultWrapper.Error -> { chatResult }
                is UIResultWrapper.Success -> {
                    // Caches the fetched chat as the current one for chat settings; an error
                    // leaves the cached chat unchanged.
                    ChatSettingsStorage.setCurrentChat(chatResult.value)
                    UIResultWrapper.Success(chatResult.value)
                }
            }
        }
}
