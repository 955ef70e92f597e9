/*
 * Closed set of chat socket events covering subscription, chat, audio, image, error and ad
 * messages, so an exhaustive when over WsChatEvent must handle every case.
 */
package com.zallelix.yodayo.rest.socket.model

import com.zallelix.yodayo.ui.model.chat.UIAdsMessage
import com.zallelix.yodayo.ui.model.chat.UIChatMessage

import java.util.ArrayList

sealed class WsChatEvent {
    object Subscribe : WsChatEvent()
    data class Message(val message: UIChatMessage) : WsChatEvent()
    data class AudioMessage(val type: WsMessageType, val audioData: WsAudioData) : WsChatEvent()
    data class ImageMessage(
        val type: WsMessageType,
        val message: WsChatImageMessageData
    ) : WsChatEvent()

    /**
     * Both fields default to null, so Error() alone is valid.
     */
    data class Error(val code: Int? = null, val message: String? = null) : WsChatEvent()
    data class AdsMessage(val message: UIAdsMessage) : WsChatEvent()
    data class AdsMessages(val messages: ArrayList<UIAdsMessage>) : WsChatEvent()
}
