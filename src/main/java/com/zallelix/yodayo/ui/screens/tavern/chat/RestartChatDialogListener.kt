package com.zallelix.yodayo.ui.screens.tavern.chat

import com.zallelix.yodayo.ui.dialogs.baseDialog.IDialogListener

/**
 * Implementation of [IDialogListener] for handling destructive action (chat restart) within the chat.
 *
 * This class handles the user's confirmation to restart a chat. Upon confirmation, it triggers the
 * restart of the chat and stops any ongoing media playback.
 *
 * @param fragment The [CharacterChatFragment] where the restart is triggered.
 */
class RestartChatDialogListener(private val fragment: CharacterChatFragment) :
    IDialogListener {
    /**
     * Confirmation restarts the chat for the fragment's current chat UUID, then stops and clears
     * the stream player. No attach or binding check is done here.
     */
    override fun onDestructiveButtonClick() {
        super.onDestructiveButtonClick()
        // Restart the chat using the ViewModel
        fragment.viewModel.restartChat(fragment.chatUUID)
        // Stop any ongoing media playback
        fragment.streamPlayer.stopAndClear()
    }

    /**
     * Dismissal leaves the chat and playback untouched.
     */
    override fun onDialogDismissed() {}
}
