package com.zallelix.yodayo.ui.screens.tavern.chat

import com.zallelix.yodayo.ui.model.chat.UIChatMessage

/**
 * Action for editing a message in the chat.
 *
 * This class populates the message input field with the content of the specified message
 * for editing.
 *
 * @param fragment The [CharacterChatFragment] where the message editing occurs.
 * @param message The [UIChatMessage] to be edited.
 * @param position The position of the message in the current list.
 */
class EditMessageAction(
    private val fragment: CharacterChatFragment,
    private val message: UIChatMessage,
    private val position: Int
) : () -> Unit {

    /**
     * Fills the input with the message captured when the menu opened, along with its position.
     */
    override fun invoke() {
        fragment.fillMessageToEditField(message = message, position = position)
    }
}
