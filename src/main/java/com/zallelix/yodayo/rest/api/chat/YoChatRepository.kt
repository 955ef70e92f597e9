/*
 * Wraps the chat endpoints of YoChatApi in suspend functions that run each request through
 * BaseRepository.apiCall on the repository's dispatcher and turn the ResultWrapper it returns into
 * a UIResultWrapper for callers. The methods follow three shapes. Reads such as chats, messages
 * and a single chat return the response body and turn a null body into an error. Writes such as
 * edit, select, create, update and delete ignore the body and report Success(true). Voice prices,
 * image types and image settings hand the body to Success without that null check. In every shape
 * a ResultWrapper.Error is passed on with its error unchanged.
 */
package com.zallelix.yodayo.rest.api.chat

import com.google.gson.JsonObject
import com.zallelix.yodayo.rest.api.ApiFactory
import com.zallelix.yodayo.rest.api.BaseRepository
import com.zallelix.yodayo.rest.api.ResultWrapper
import com.zallelix.yodayo.rest.api.chat.model.YoChatConfigRequest
import com.zallelix.yodayo.rest.api.chat.model.YoChatCreationRequest
import com.zallelix.yodayo.rest.api.chat.model.YoChatLLMModelUpdate
import com.zallelix.yodayo.rest.api.chat.model.YoChatMessagesResponse
import com.zallelix.yodayo.rest.api.chat.model.YoChatPresetCreation
import com.zallelix.yodayo.rest.api.chat.model.YoChatPreview
import com.zallelix.yodayo.rest.api.chat.model.YoChatUserPersonaStateUpdate
import com.zallelix.yodayo.rest.api.chat.model.YoChatsResponse
import com.zallelix.yodayo.rest.api.chat.model.YoEditChatMessageRequest
import com.zallelix.yodayo.rest.api.chat.model.YoPersonaUpdate
import com.zallelix.yodayo.rest.api.chat.model.YoSelectMessageRequest
import com.zallelix.yodayo.rest.api.chat.model.YoVoiceCostResponse
import com.zallelix.yodayo.rest.api.chat.model.imageInChat.YoChatImageSettingsRequest
import com.zallelix.yodayo.rest.api.chat.model.imageInChat.YoChatImageSettingsResponse
import com.zallelix.yodayo.rest.api.chat.model.imageInChat.YoChatImageTypesResponse
import com.zallelix.yodayo.ui.model.UIResultWrapper
import com.zallelix.yodayo.yoUtils.baseError
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/**
 * Holds no state besides its two constructor values. Both can be replaced when the repository is
 * built; the defaults are ApiFactory.chatApi and Dispatchers.IO, and every method hands that
 * dispatcher to BaseRepository.apiCall.
 */
class YoChatRepository(
    val api: YoChatApi = ApiFactory.chatApi,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO
) {

    /**
     * lastUUID is sent to the API as offsetUUID, so paging here works by a UUID cursor rather than
     * a numeric offset. Both limit and lastUUID default to null and are forwarded as null when the
     * caller omits them.
     */
    suspend fun getChats(
        limit: Int? = null,
        lastUUID: String? = null
    ): UIResultWrapper<YoChatsResponse> =
        when (val result = BaseRepository.apiCall(dispatcher) {
            // the API's first parameter keeps its default value
            api.getChats(limit = limit, offsetUUID = lastUUID).await()
        }) {
            is ResultWrapper.Success -> result.value?.let {
                // A success whose body is null becomes an error built by baseError, so a
                // Success from this method always holds a non-null value. The other methods that
                // use this pattern behave the same way.
                UIResultWrapper.Success(it)
            } ?: UIResultWrapper.Error(result.baseError)
            is ResultWrapper.Error -> UIResultWrapper.Error(result.error)
        }

    /**
     * Unlike getChats, this pages by a numeric offset instead of a UUID cursor; the null-body
     * handling is the same.
     */
    suspend fun getResentChats(
        limit: Int? = null,
        offset: Int? = null
    ): UIResultWrapper<YoChatsResponse> =
        when (val result = BaseRepository.apiCall(dispatcher) {
            api.getResentChats(limit = limit, offset = offset).await()
        }) {
            is ResultWrapper.Success -> result.value?.let {
                UIResultWrapper.Success(it)
            } ?: UIResultWrapper.Error(result.baseError)
            is ResultWrapper.Error -> UIResultWrapper.Error(result.error)
        }

    /**
     * limit and lastUUID are passed by position, not by name, so their order must match the
     * parameter order of api.getMessages. Swapping them would still compile when the types line
     * up.
     */
    suspend fun getMessages(
        chatUUID: String,
        limit: Int? = null,
        lastUUID: String? = null
    ): UIResultWrapper<YoChatMessagesResponse> =
        when (val result =
            BaseRepository.apiCall(dispatcher) { api.getMessages(chatUUID, limit, lastUUID).await() }) {
            is ResultWrapper.Success -> result.value?.let {
                UIResultWrapper.Success(it)
            } ?: UIResultWrapper.Error(result.baseError)
            is ResultWrapper.Error -> UIResultWrapper.Error(result.error)
        }

    /**
     * The Boolean result is never false: a successful call always yields Success(true) and any
     * failure comes back as Error. The edited message is not returned, so a caller that needs its
     * new content has to read it again, for example through getMessages. The other Boolean methods
     * below behave the same way.
     */
    suspend fun editMessage(
        uuid: String,
        body: YoEditChatMessageRequest
    ): UIResultWrapper<Boolean> =
        when (val result =
            BaseRepository.apiCall(dispatcher) { api.editMessage(uuid, body).await() }) {
            is ResultWrapper.Success -> UIResultWrapper.Success(true)
            is ResultWrapper.Error -> UIResultWrapper.Error(result.error)
        }

    /**
     * Only the outcome of the request is reported; whatever the server sends back about the
     * selection is discarded.
     */
    suspend fun selectMessage(
        uuid: String,
        body: YoSelectMessageRequest
    ): UIResultWrapper<Boolean> =
        when (val result =
            BaseRepository.apiCall(dispatcher) { api.selectMessage(uuid, body).await() }) {
            is ResultWrapper.Success -> UIResultWrapper.Success(true)
            is ResultWrapper.Error -> UIResultWrapper.Error(result.error)
        }

    /**
     * includeNested is forwarded unchanged; this method neither checks it nor adjusts its result
     * for it.
     */
    suspend fun deleteMessage(
        uuid: String,
        includeNested: Boolean
    ): UIResultWrapper<Boolean> =
        when (val result =
            BaseRepository.apiCall(dispatcher) {
                api.deleteMessage(uuid, includeNested).await()
            }) {
            is ResultWrapper.Success -> UIResultWrapper.Success(true)
            is ResultWrapper.Error -> UIResultWrapper.Error(result.error)
        }

    /**
     * The response body is dropped, so a caller that needs the chat after creating it has to load
     * it separately, for example with getChatByUUID.
     */
    suspend fun createChat(
        uuid: String,
        chatCreationRequest: YoChatCreationRequest
    ): UIResultWrapper<Boolean> =
        when (val result =
            BaseRepository.apiCall(dispatcher) { api.createChat(uuid, chatCreationRequest).await() }
        ) {
            is ResultWrapper.Success -> UIResultWrapper.Success(true)
            is ResultWrapper.Error -> UIResultWrapper.Error(result.error)
        }

    /**
     * A successful response with a null body becomes an Error here, the same as in the list
     * methods above.
     */
    suspend fun getChatByUUID(
        uuid: String
    ): UIResultWrapper<YoChatPreview> =
        when (val result =
            BaseRepository.apiCall(dispatcher) { api.getChatByUUID(uuid).await() }) {
            is ResultWrapper.Success -> result.value?.let {
                UIResultWrapper.Success(it)
            } ?: UIResultWrapper.Error(result.baseError)
            is ResultWrapper.Error -> UIResultWrapper.Error(result.error)
        }

    /**
     * Calls api.updatePersonaForChat, whose name differs from this method's, so both names matter
     * when tracing the call.
     */
    suspend fun updatePersonaStateForChat(
        uuid: String,
        request: YoChatUserPersonaStateUpdate
    ): UIResultWrapper<Boolean> =
        when (val result =
            BaseRepository.apiCall(dispatcher) { api.updatePersonaForChat(uuid, request).await() }) {
            is ResultWrapper.Success -> UIResultWrapper.Success(true)
            is ResultWrapper.Error -> UIResultWrapper.Error(result.error)
        }

    /**
     * Takes the same YoPersonaUpdate body as updatePersona; the two differ only in the API method
     * they call.
     */
    suspend fun createPersona(
        uuid: String,
        request: YoPersonaUpdate
    ): UIResultWrapper<Boolean> =
        when (val result =
            BaseRepository.apiCall(dispatcher) { api.createPersona(uuid, request).await() }) {
            is ResultWrapper.Success -> UIResultWrapper.Success(true)
            is ResultWrapper.Error -> UIResultWrapper.Error(result.error)
        }

    suspend fun updatePersona(
        uuid: String,
        request: YoPersonaUpdate
    ): UIResultWrapper<Boolean> =
        when (val result =
            BaseRepository.apiCall(dispatcher) { api.updatePersona(uuid, request).await() }) {
            is ResultWrapper.Success -> UIResultWrapper.Success(true)
            is ResultWrapper.Error -> UIResultWrapper.Error(result.error)
        }

    /**
     * Only the uuid is sent; success is reported as true with no body read.
     */
    suspend fun deletePersona(
        uuid: String
    ): UIResultWrapper<Boolean> =
        when (val result =
            BaseRepository.apiCall(dispatcher) { api.deletePersona(uuid).await() }) {
            is ResultWrapper.Success -> UIResultWrapper.Success(true)
            is ResultWrapper.Error -> UIResultWrapper.Error(result.error)
        }

    /**
     * The new model choice travels in the YoChatLLMModelUpdate body; the result says only whether
     * the request succeeded.
     */
    suspend fun updateLLMModel(
        uuid: String,
        request: YoChatLLMModelUpdate
    ): UIResultWrapper<Boolean> =
        when (val result =
            BaseRepository.apiCall(dispatcher) { api.updateLLMModel(uuid, request).await() }) {
            is ResultWrapper.Success -> UIResultWrapper.Success(true)
            is ResultWrapper.Error -> UIResultWrapper.Error(result.error)
        }

    /**
     * Reuses YoChatCreationRequest, the same body type that createChat sends.
     */
    suspend fun updateChat(
        uuid: String,
        request: YoChatCreationRequest
    ): UIResultWrapper<Boolean> =
        when (val result =
            BaseRepository.apiCall(dispatcher) { api.updateChat(uuid, request).await() }) {
            is ResultWrapper.Success -> UIResultWrapper.Success(true)
            is ResultWrapper.Error -> UIResultWrapper.Error(result.error)
        }


    /**
     * The body is a raw Gson JsonObject rather than a typed model, so nothing here checks which
     * keys or values are sent. The caller is responsible for building JSON the API accepts.
     */
    suspend fun updateChatProperties(
        uuid: String,
        request: JsonObject
    ): UIResultWrapper<Boolean> =
        when (val result =
            BaseRepository.apiCall(dispatcher) { api.updateChatProperties(uuid, request).await() }) {
            is ResultWrapper.Success -> UIResultWrapper.Success(true)
            is ResultWrapper.Error -> UIResultWrapper.Error(result.error)
        }

    /**
     * Both identifiers are Strings and are passed by position as chatUUID, then characterUUID.
     * Swapping them at the call site would compile but address a different resource.
     */
    suspend fun updateCharacterProperties(
        chatUUID: String,
        characterUUID: String,
        request: JsonObject
    ): UIResultWrapper<Boolean> =
        when (val result =
            BaseRepository.apiCall(dispatcher) {
                api.updateCharacterPropertiesInChat(chatUUID, characterUUID, request).await()
            }) {
            is ResultWrapper.Success -> UIResultWrapper.Success(true)
            is ResultWrapper.Error -> UIResultWrapper.Error(result.error)
        }

    /**
     * Forwards the typed config request unchanged and reports only success or the error.
     */
    suspend fun updateChatConfig(
        uuid: String,
        request: YoChatConfigRequest
    ): UIResultWrapper<Boolean> =
        when (val result =
            BaseRepository.apiCall(dispatcher) { api.updateChatConfig(uuid, request).await() }) {
            is ResultWrapper.Success -> UIResultWrapper.Success(true)
            is ResultWrapper.Error -> UIResultWrapper.Error(result.error)
        }

    /**
     * Only the uuid is sent; success is reported as true with no body read.
     */
    suspend fun deleteChat(
        uuid: String
    ): UIResultWrapper<Boolean> =
        when (val result =
            BaseRepository.apiCall(dispatcher) { api.deleteChat(uuid).await() }) {
            is ResultWrapper.Success -> UIResultWrapper.Success(true)
            is ResultWrapper.Error -> UIResultWrapper.Error(result.error)
        }

    /**
     * createPreset and editPreset send the same YoChatPresetCreation body and differ only in the
     * API method called.
     */
    suspend fun createPreset(
        uuid: String,
        body: YoChatPresetCreation
    ): UIResultWrapper<Boolean> =
        when (val result =
            BaseRepository.apiCall(dispatcher) { api.createPreset(uuid, body).await() }) {
            is ResultWrapper.Success -> UIResultWrapper.Success(true)
            is ResultWrapper.Error -> UIResultWrapper.Error(result.error)
        }

    suspend fun editPreset(
        uuid: String,
        body: YoChatPresetCreation
    ): UIResultWrapper<Boolean> =
        when (val result =
            BaseRepository.apiCall(dispatcher) { api.editPreset(uuid, body).await() }) {
            is ResultWrapper.Success -> UIResultWrapper.Success(true)
            is ResultWrapper.Error -> UIResultWrapper.Error(result.error)
        }

    /**
     * Follows the same Success(true) or Error shape as the other delete methods.
     */
    suspend fun deletePreset(
        uuid: String
    ): UIResultWrapper<Boolean> =
        when (val result =
            BaseRepository.apiCall(dispatcher) { api.deletePreset(uuid).await() }) {
            is ResultWrapper.Success -> UIResultWrapper.Success(true)
            is ResultWrapper.Error -> UIResultWrapper.Error(result.error)
        }

    /**
     * Unlike the read methods above, this passes result.value straight to Success without the
     * ?.let fallback to baseError.
     */
    suspend fun getVoicePrices(): UIResultWrapper<YoVoiceCostResponse> =
        when (val result =
            BaseRepository.apiCall(dispatcher) { api.getPriceForVoice().await() }) {
            is ResultWrapper.Success -> UIResultWrapper.Success(result.value)
            is ResultWrapper.Error -> UIResultWrapper.Error(result.error)
        }

    /**
     * Takes no arguments and returns the body through the same direct Success(result.value) path
     * as getVoicePrices.
     */
    suspend fun getImageRequestTypes(): UIResultWrapper<YoChatImageTypesResponse> =
        when (val result = BaseRepository.apiCall(dispatcher) { api.getImageRequestTypes().await() }) {
            is ResultWrapper.Success -> UIResultWrapper.Success(result.value)
            is ResultWrapper.Error -> UIResultWrapper.Error(result.error)
        }

    /**
     * The request object is forwarded together with chatUUID, and the body comes back through the
     * direct Success path without a null check.
     */
    suspend fun getImageSettings(
        chatUUID: String,
        request: YoChatImageSettingsRequest
    ): UIResultWrapper<YoChatImageSettingsResponse> =
        when (val result = BaseRepository.apiCall(dispatcher) {
            api.getImageSettings(chatUUID, request).await()
        }) {
            is ResultWrapper.Success -> UIResultWrapper.Success(result.value)
            is ResultWrapper.Error -> UIResultWrapper.Error(result.error)
        }
}
