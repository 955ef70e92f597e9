package com.zallelix.yodayo.ui.screens.tavern.chat

import com.zallelix.yodayo.ui.dialogs.baseDialog.IDialogListener
import com.zallelix.yodayo.ui.model.chat.UIChatMessage

/**
 * Implementation of [IDialogListener] for handling destructive action (message deletion) within the chat.
 *
 * This class handles the user's confirmation for deleting a message. Upon confirmation,
 * it triggers the deletion of the specified message.
 *
 * @param fragment The [CharacterChatFragment] where the message deletion is triggered.
 * @param message The [UIChatMessage] to be deleted.
 * @param position The position of the message in the current list.
 */
class DeleteMessageDialogListener(
    private val fragment: CharacterChatFragment,
    private val message: UIChatMessage,
    private val position: Int
) : IDialogListener {

    /**
     * Message and position are fixed when this listener is built. Unlike DeleteMessageAction, the
     * third argument to deleteMessage is passed as true.
     */
    override fun onDestructiveButtonClick() {
        super.onDestructiveButtonClick()
        // Call the deleteMessage function with its flag set to true
        fragment.deleteMessage(message, position, true)
    }

    /**
     * Dismissing the dialog leaves the message in place.
     */
    override fun onDialogDismissed() {}

}
