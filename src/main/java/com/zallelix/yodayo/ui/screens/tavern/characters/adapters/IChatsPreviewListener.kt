/*
 * Receives taps and long presses on chat preview rows, each with the chat of the pressed row.
 */
package com.zallelix.yodayo.ui.screens.tavern.characters.adapters

import com.zallelix.yodayo.ui.model.chat.UIChatPreview

interface IChatsPreviewListener {
    fun onChatClick(chat: UIChatPreview)
    fun onChatLongClick(chat: UIChatPreview)
}
