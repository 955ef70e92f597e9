/*
 * Declares the chat REST endpoints as a Retrofit interface, covering chats, messages, in-chat
 * image settings, character config presets, user personas and the voice price. Each method returns
 * a Deferred wrapping a Retrofit Response, so callers await it and check the HTTP status
 * themselves; Retrofit reports error codes inside the Response and does not throw for them.
 * Creation calls take the new object's UUID in the path, so the client picks the identifier, and
 * later PUT and DELETE calls reuse it.
 */
package com.zallelix.yodayo.rest.api.chat

import com.google.gson.JsonObject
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
import kotlinx.coroutines.Deferred
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface YoChatApi {

	/**
	 * Pages by the UUID in offset_uuid. Retrofit leaves out any query parameter passed as null, so
	 * a null limit or offset_uuid is simply not sent. A caller that omits thumbnailWidth sends
	 * 432.
	 */
	@GET("v1/chats")
	fun getChats(
		@Query("thumbnail_width") thumbnailWidth: Int = 432,
		@Query("limit") limit: Int?,
		@Query("offset_uuid") offsetUUID: String?
	): Deferred<Response<YoChatsResponse>>

	@GET("v1/chats/{uuid}")
	fun getChatByUUID(
		@Path("uuid") chatUUID: String
	): Deferred<Response<YoChatPreview>>

	/**
	 * Returns the same response type as getChats but pages by a numeric offset instead of a UUID.
	 */
	@GET("v1/chats/recent")
	fun getResentChats(
		@Query("thumbnail_width") thumbnailWidth: Int = 432,
		@Query("limit") limit: Int?,
		@Query("offset") offset: Int?
	): Deferred<Response<YoChatsResponse>>

	@POST("v1/chats/{uuid}")
	fun createChat(
		@Path("uuid") chatUUID: String,
		@Body body: YoChatCreationRequest
	): Deferred<Response<Unit>>

	@PUT("v1/chats/{uuid}")
	fun updateChat(
		@Path("uuid") chatUUID: String,
		@Body body: YoChatCreationRequest
	): Deferred<Response<Unit>>

	/**
	 * updateChat, updateLLMModel, updatePersonaForChat and updateChatProperties all PUT to this
	 * same path. Only the body type differs, so the JSON that goes out depends on how that body
	 * serializes.
	 */
	@PUT("v1/chats/{uuid}")
	fun updateLLMModel(
		@Path("uuid") chatUUID: String,
		@Body body: YoChatLLMModelUpdate
	): Deferred<Response<Unit>>

	@PUT("v1/chats/{uuid}/configs")
	fun updateChatConfig(
		@Path("uuid") chatUUID: String,
		@Body body: YoChatConfigRequest
	): Deferred<Response<Unit>>

	@PUT("v1/chats/{uuid}")
	fun updatePersonaForChat(
		@Path("uuid") chatUUID: String,
		@Body body: YoChatUserPersonaStateUpdate
	): Deferred<Response<Unit>>

	@DELETE("v1/chats/{uuid}")
	fun deleteChat(
		@Path("uuid") chatUUID: String
	): Deferred<Response<Unit>>

	/**
	 * Uses the same UUID paging as getChats, and offset_uuid is left out when null.
	 */
	@GET("v1/chats/{uuid}/messages")
	fun getMessages(
		@Path("uuid") chatUUID: String,
		@Query("limit") limit: Int?,
		@Query("offset_uuid") offsetUUID: String?
	): Deferred<Response<YoChatMessagesResponse>>

	@PUT("v1/messages/{uuid}/select")
	fun selectMessage(
		@Path("uuid") messageUUID: String,
		@Body body: YoSelectMessageRequest
	): Deferred<Response<Unit>>

	@PUT("v1/messages/{uuid}")
	fun editMessage(
		@Path("uuid") messageUUID: String,
		@Body body: YoEditChatMessageRequest
	): Deferred<Response<Unit>>

	/**
	 * The Boolean has no default, so every caller must choose it. It is sent as true or false
	 * under include_following.
	 */
	@DELETE("v1/messages/{uuid}")
	fun deleteMessage(
		@Path("uuid") messageUUID: String,
		@Query("include_following") includeNested: Boolean
	): Deferred<Response<Unit>>

	@GET("v1/chats/image_request_types")
	fun getImageRequestTypes(): Deferred<Response<YoChatImageTypesResponse>>

	/**
	 * Sends the request body by POST and reads the settings from the response.
	 */
	@POST("v1/chats/{uuid}/image_request_settings")
	fun getImageSettings(
		@Path("uuid") chatUUID: String,
		@Body body: YoChatImageSettingsRequest
	): Deferred<Response<YoChatImageSettingsResponse>>

	@POST("v1/character_configs/{uuid}")
	fun createPreset(
		@Path("uuid") presetUUID: String,
		@Body body: YoChatPresetCreation
	): Deferred<Response<Unit>>

	@PUT("v1/character_configs/{uuid}")
	fun editPreset(
		@Path("uuid") presetUUID: String,
		@Body body: YoChatPresetCreation
	): Deferred<Response<Unit>>

	@DELETE("v1/character_configs/{uuid}")
	fun deletePreset(
		@Path("uuid") presetUUID: String
	): Deferred<Response<Unit>>

	/**
	 * A POST with no body; the price comes back in the response.
	 */
	@POST("v1/tts_price")
	fun getPriceForVoice(): Deferred<Response<YoVoiceCostResponse>>

	@POST("v1/user_personas/{uuid}")
	fun createPersona(
		@Path("uuid") personaUUID: String,
		@Body request: YoPersonaUpdate
	): Deferred<Response<Unit>>

	@PUT("v1/user_personas/{uuid}")
	fun updatePersona(
		@Path("uuid") personaUUID: String,
		@Body request: YoPersonaUpdate
	): Deferred<Response<Unit>>

	@DELETE("v1/user_personas/{uuid}")
	fun deletePersona(
		@Path("uuid") personaUUID: String
	): Deferred<Response<Unit>>

	/**
	 * This is the only path here that starts with a slash, so Retrofit resolves it from the host
	 * root and does not append it to the base URL's path. The raw JsonObject body is sent as
	 * given.
	 */
	@PUT("/v1/chats/{chat_uuid}/characters/{character_uuid}")
	fun updateCharacterPropertiesInChat(
		@Path("chat_uuid") chatUUID: String,
		@Path("character_uuid") character_uuid: String,
		@Body body: JsonObject
	): Deferred<Response<Unit>>

	/**
	 * Only the fields the caller puts into the JsonObject are sent.
	 */
	@PUT("v1/chats/{uuid}")
	fun updateChatProperties(
		@Path("uuid") chatUUID: String,
		@Body body: JsonObject
	): Deferred<Response<Unit>>
}
