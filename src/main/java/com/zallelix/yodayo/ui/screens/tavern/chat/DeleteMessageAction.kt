package com.zallelix.yodayo.ui.screens.tavern.chat

import com.zallelix.yodayo.ui.model.chat.UIChatMessage

/**
 * Action for deleting a message from the chat.
 *
 * This class triggers the deletion of the specified message.
 *
 * @param fragment The [CharacterChatFragment] where the message deletion occurs.
 * @param message The [UIChatMessage] to be deleted.
 * @param position The position of the message in the current list.
 */
class DeleteMessageAction(
    private val fragment: CharacterChatFragment,
    private val message: UIChatMessage,
    private val position: Int
) : () -> Unit {

    /**
     * Deletes without confirmation, using the two-argument form of deleteMessage.
     */
    override fun invoke() {
        fragment.deleteMessage(message = message, position = position)
    }
}
