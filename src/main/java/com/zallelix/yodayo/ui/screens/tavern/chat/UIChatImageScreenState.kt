/*
 * Image-in-chat UI state: whether image generation is enabled, whether it is loading, and an
 * optional user message.
 */
package com.zallelix.yodayo.ui.screens.tavern.chat

import com.zallelix.yodayo.ui.model.chat.UIChatMessage

data class UIChatImageScreenState(
    val imageEnabled: Boolean,
    val loading: Boolean,
    val userMessage: UIChatMessage? = null
)
