package com.zallelix.yodayo.ui.screens.tavern.chat

import android.content.Context
import android.widget.TextView

import com.zallelix.yodayo.R
import com.zallelix.yodayo.yoUtils.copyToClipboard

/**
 * Action for copying a message to the clipboard.
 *
 * This class copies the text of the specified message view to the clipboard.
 *
 * @param fragment The [CharacterChatFragment] where the message copy occurs.
 * @param messageView The [TextView] containing the message text.
 * @param context The [Context] of the message view.
 */
class CopyMessageAction(
    private val fragment: CharacterChatFragment,
    private val messageView: TextView,
    private val context: Context
) : () -> Unit {

    /**
     * Copies the text shown in the view at click time, not the message model. The guard keeps
     * requireContext from throwing once the fragment is detached.
     */
    override fun invoke() {
        // Check if the fragment is still attached and bound
        if (fragment.isAdded && fragment._binding != null) {
            // Copy the message text to the clipboard
            messageView.text.toString().copyToClipboard(context.getString(R.string.Chat_message), fragment.requireContext())
        }
    }
}
