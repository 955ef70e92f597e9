package com.zallelix.yodayo.ui.screens.tavern.chat

import com.zallelix.yodayo.ui.dialogs.baseDialog.IDialogListener

/**
 * Implementation of [IDialogListener] for handling destructive action (chat deletion) within the chat.
 *
 * This class handles the user's confirmation to delete a chat. Upon confirmation, it triggers the
 * deletion of the chat and stops any ongoing media playback.
 *
 * @param fragment The [CharacterChatFragment] where the deletion is triggered.
 */
class DeleteChatDialogListener(private val fragment: CharacterChatFragment) :
    IDialogListener {

    /**
     * Nothing happens if the fragment has been detached or its view binding cleared before
     * confirmation. The delete and the playback stop are skipped together, so neither runs without
     * the other.
     */
    override fun onDestructiveButtonClick() {
        super.onDestructiveButtonClick()
        // Check if the fragment is still attached and bound
        if (fragment.isAdded && fragment._binding != null) {
            // Delete the chat using the ViewModel
            fragment.viewModel.deleteChat(fragment.chatUUID)
            // Stop any ongoing media playback
            fragment.streamPlayer.stopAndClear()
        }
    }

    /**
     * Dismissal has no side effect. The chat is only deleted through the destructive button.
     */
    override fun onDialogDismissed() {}

}
