/*
 * Turns raw text frames from a WebSocketManager into typed chat events and sends JSON requests
 * back over the same socket. Creating the class launches two collectors in the given scope. One
 * passes each incoming string to parseChatMessage, which decodes a WsBaseMessage envelope with the
 * shared Gson, picks a branch by its type and decodes the data payload into a model before
 * emitting a WsChatEvent. The other forwards connection events unchanged. Outgoing methods wrap or
 * serialize a WsBaseMessage with the same Gson and pass the string to the manager.
 */
package com.zallelix.yodayo.rest.socket

import com.google.gson.JsonObject
import com.zallelix.yodayo.rest.retrofit.RetrofitFactory
import com.zallelix.yodayo.rest.socket.model.WebSocketEvent
import com.zallelix.yodayo.rest.socket.model.WsAdsList
import com.zallelix.yodayo.rest.socket.model.WsAdsMessage
import com.zallelix.yodayo.rest.socket.model.WsAudioData
import com.zallelix.yodayo.rest.socket.model.WsBaseMessage
import com.zallelix.yodayo.rest.socket.model.WsChatEvent
import com.zallelix.yodayo.rest.socket.model.WsChatGenerating
import com.zallelix.yodayo.rest.socket.model.WsChatImageMessageData
import com.zallelix.yodayo.rest.socket.model.WsChatMessage
import com.zallelix.yodayo.rest.socket.model.WsChatRegenerateMessageRequest
import com.zallelix.yodayo.rest.socket.model.WsMessageError
import com.zallelix.yodayo.rest.socket.model.WsMessageType
import com.zallelix.yodayo.rest.socket.model.WsStreamingChatMessage
import com.zallelix.yodayo.ui.model.chat.UIAdsMessage
import com.zallelix.yodayo.ui.model.chat.UIChatMessage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * Both collectors run in the given scope, so cancelling that scope stops event delivery.
 */
class WssChatService(scope: CoroutineScope) {
    /**
     * Set by connect each time it is called.
     */
    var chatUUID: String? = null

    val adsTest = listOf(
        WsAdsMessage(true, "internal", "", "subscription_nag", null),
        WsAdsMessage(true, "ironsource", "", "video", null),
    )

    private val webSocketManager = WebSocketManager(scope)

    /**
     * No replay and no buffer: emit suspends until every current subscriber takes the event, and
     * events emitted with no subscriber are lost.
     */
    private val _socketStatusFlow = MutableSharedFlow<WebSocketEvent>()
    val socketStatusFlow: SharedFlow<WebSocketEvent> = _socketStatusFlow.asSharedFlow()

    /**
     * Every decoded chat event goes here, with the same no-replay, no-buffer settings as the
     * status flow.
     */
    val _chatMessagesFlow = MutableSharedFlow<WsChatEvent>()
    val chatMessagesFlow: SharedFlow<WsChatEvent> = _chatMessagesFlow.asSharedFlow()

    /**
     * Each collector handles one item at a time, so a slow subscriber of chatMessagesFlow holds
     * back the parsing of later frames.
     */
    init {
        webSocketManager.messagesFlow
            .onEach { parseChatMessage(it) }
            .launchIn(scope)

        webSocketManager.connectionFlow
            .onEach { _socketStatusFlow.emit(it) }
            .launchIn(scope)
    }

    /**
     * Stores the id before asking the manager to open the socket.
     */
    fun connect(chatUUID: String?) {
        this.chatUUID = chatUUID
        webSocketManager.connect()
    }

    suspend fun parseChatMessage(response: String?) {
        val flow = _chatMessagesFlow

        // A malformed frame is printed and dropped. Gson returns null for a null or empty string,
        // which the next check also drops.
        val message = try {
            RetrofitFactory.gson.fromJson(response, WsBaseMessage::class.java)
        } catch (e: Exception) {
            e.printStackTrace()
            return
        }
        if (message == null) return
        // Frames with no type are ignored, and unknown types match no branch, so they emit
        // nothing.
        val type = message.type ?: return

        when (type) {
            "subscribe" -> {
                flow.emit(WsChatEvent.Subscribe)
            }
            "message" -> {
                // If a payload fails to decode, the frame is skipped without an event rather than
                // aborting the collector.
                val msgData = try {
                    RetrofitFactory.gson.fromJson(message.data, WsChatMessage::class.java)
                } catch (e: Exception) {
                    e.printStackTrace()
                    null
                }
                if (msgData != null) {
                    val chatMessage = UIChatMessage(msgData)
                    flow.emit(WsChatEvent.Message(chatMessage))
                }
            }
            "generating" -> {
                val msgData = try {
                    RetrofitFactory.gson.fromJson(message.data, WsChatGenerating::class.java)
                } catch (e: Exception) {
                    e.printStackTrace()
                    null
                }
                if (msgData != null) {
                    val chatMessage = UIChatMessage(msgData)
                    flow.emit(WsChatEvent.Message(chatMessage))
                }
            }
            "stream_message_end", "stream_message" -> {
                val msgData = try {
                    RetrofitFactory.gson.fromJson(message.data, WsStreamingChatMessage::class.java)
                } catch (e: Exception) {
                    e.printStackTrace()
                    null
                }
                if (msgData != null) {
                    val chatMessage = UIChatMessage(msgData)
                    flow.emit(WsChatEvent.Message(chatMessage))
                }
            }
            "image", "image_generating", "image_error" -> {
                val msgData = try {
                    RetrofitFactory.gson.fromJson(message.data, WsChatImageMessageData::class.java)
                } catch (e: Exception) {
                    e.printStackTrace()
                    null
                }
                if (msgData != null) {
                    // The wire string is used directly as the enum constant name, so WsMessageType
                    // needs constants named exactly image, image_generating and image_error.
                    val imageType = enumValueOf<WsMessageType>(type)
                    flow.emit(
                        WsChatEvent.ImageMessage(
                            type = imageType,
                            message = msgData
                        )
                    )
                }
            }
            "audio", "audio_end", "audio_generating" -> {
                val msgData = try {
                    RetrofitFactory.gson.fromJson(message.data, WsAudioData::class.java)
                } catch (e: Exception) {
                    e.printStackTrace()
                    null
                }
                if (msgData != null) {
                    // The same exact-name rule applies here to audio, audio_end and
                    // audio_generating.
                    val audioType = enumValueOf<WsMessageType>(type)
                    flow.emit(
                        WsChatEvent.AudioMessage(
                            type = audioType,
                            audioData = msgData
                        )
                    )
                }
            }
            "ad_response" -> {
                val msgData = try {
                    RetrofitFactory.gson.fromJson(message.data, WsAdsList::class.java)
                } catch (e: Exception) {
                    e.printStackTrace()
                    null
                }

                if (msgData != null) {
                    // A missing ads list becomes an empty list, so an ad_response without ads
                    // still emits an empty AdsMessages event.
                    val ads = msgData.ads?.map { UIAdsMessage(it) } ?: ArrayList()
                    flow.emit(
                        WsChatEvent.AdsMessages(ArrayList(ads))
                    )
                }

            }
            "error" -> {
                // Unlike the other branches, the error event is emitted even if decoding fails,
                // with a null code and a null message.
                val error = try {
                    RetrofitFactory.gson.fromJson(message.data, WsMessageError::class.java)
                } catch (e: Exception) {
                    e.printStackTrace()
                    null
                }
                flow.emit(
                    WsChatEvent.Error(code = error?.status_code, message = error?.message)
                )
            }

        }
    }

    /**
     * The caller builds the whole envelope, including its type.
     */
    fun sendChatMessage(message: WsBaseMessage) {
        val msgString = RetrofitFactory.gson.toJson(message)
        webSocketManager.send(msgString)
    }

    fun regenerateMessage(message: WsChatRegenerateMessageRequest) {
        // The request is converted to a JSON tree so that it nests as an object under data, not as
        // an escaped string, and it is sent under the type "message".
        val msgString = RetrofitFactory.gson.toJson(
            WsBaseMessage(
                type = "message",
                data = RetrofitFactory.gson.toJsonTree(message)
            )
        )
        webSocketManager.send(msgString)
    }

    fun subscribeToChat(chatUUID: String?) {
        // The subscribe envelope carries only the chat_uuid property.
        val message = WsBaseMessage(
            type = "subscribe",
            data = JsonObject().apply {
                addProperty("chat_uuid", chatUUID)
            }
        )
        val msgString = RetrofitFactory.gson.toJson(message)
        webSocketManager.send(msgString)
    }

    /**
     * Only the manager's socket is closed. The collectors launched in init keep running until the
     * scope is cancelled.
     */
    fun disconnect() {
        webSocketManager.close()
    }

}
