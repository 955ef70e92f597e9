/*
 * Lists the socket message kinds, grouped under connection, chat, audio and image comments.
 */
package com.zallelix.yodayo.rest.socket.model

/**
 * The constant names are lowercase, so name and valueOf use exactly these spellings.
 */
enum class WsMessageType {
    // WS
    subscribe,

    // Chat
    message,
    error,
    generating,
    stream_message,
    stream_message_end,
    ad_response,

    // Audio
    audio,
    audio_generating,
    audio_end,

    // Images
    image,
    image_generating,
    image_error,
}
