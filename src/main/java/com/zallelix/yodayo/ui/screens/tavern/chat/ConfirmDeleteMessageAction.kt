package com.zallelix.yodayo.ui.screens.tavern.chat

import com.zallelix.yodayo.ui.model.chat.UIChatMessage

/**
 * Action for confirming the deletion of a message from the chat.
 *
 * This class shows a confirmation dialog to the user before deleting the message.
 * Upon confirmation, the deletion process is triggered.
 *
 * @param fragment The [CharacterChatFragment] where the message deletion confirmation occurs.
 * @param message The [UIChatMessage] to be deleted.
 * @param position The position of the message in the current list.
 */
class ConfirmDeleteMessageAction(
    private val fragment: CharacterChatFragment,
    private val message: UIChatMessage,
    private val position: Int
) : () -> Unit {

    /**
     * Only shows the dialog. Deletion happens later through the dialog's destructive button, with
     * the same message and position.
     */
    override fun invoke() {
        fragment.showDeleteConfirmationDialog(message = message, position = position)
    }
}
