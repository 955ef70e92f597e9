/*
 * Three audio states used by chat code: idle, loading and playing.
 */
package com.zallelix.yodayo.ui.model.chat

enum class ChatAudioStatus {
    IDLE, LOADING, PLAYING
}
