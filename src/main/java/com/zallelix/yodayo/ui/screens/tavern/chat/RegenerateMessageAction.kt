package com.zallelix.yodayo.ui.screens.tavern.chat

import com.zallelix.yodayo.ui.model.chat.UIChatMessage

/**
 * Action for regenerating a message in the chat.
 *
 * This class triggers the regeneration of the specified message.
 *
 * @param fragment The [CharacterChatFragment] where the message regeneration occurs.
 * @param message The [UIChatMessage] to be regenerated.
 * @param position The position of the message in the current list.
 */
class RegenerateMessageAction(
    private val fragment: CharacterChatFragment,
    private val message: UIChatMessage,
    private val position: Int
) : () -> Unit {

    /**
     * Message and position are captured when the action is built. The call uses the values from
     * the time the menu opened.
     */
    override fun invoke() {
        fragment.regenerateMessage(message = message, position = position)
    }
}
