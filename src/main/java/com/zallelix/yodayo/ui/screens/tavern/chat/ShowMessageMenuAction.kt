package com.zallelix.yodayo.ui.screens.tavern.chat

import android.content.Context
import android.view.View
import android.widget.TextView

import com.zallelix.yodayo.ui.dialogs.popup.ChatMessagePopupBuilder
import com.zallelix.yodayo.ui.model.chat.UIChatMessage

/**
 * Action for displaying the message menu popup.
 *
 * This class creates and shows a popup menu with options for interacting with a chat message,
 * such as regenerating, copying, editing, deleting, or reporting the message.
 *
 * @param message The [UIChatMessage] to which the menu actions apply.
 * @param menuView The [View] that the menu should be anchored to.
 * @param fragment The [CharacterChatFragment] where the menu is shown.
 * @param position The position of the message in the current list.
 * @param messageView The [TextView] displaying the message content.
 */
class ShowMessageMenuAction(
    private val message: UIChatMessage,
    private val menuView: View,
    private val fragment: CharacterChatFragment,
    private val position: Int,
    private val messageView: TextView
) : (Context) -> Unit {
    /**
     * Each call builds a fresh set of actions that share one message, position and fragment. Both
     * a direct delete and a confirm-then-delete action are passed, and which one runs is left to
     * the popup builder. The copy action reads messageView when it is clicked, not when the menu
     * opens.
     */
    override fun invoke(context: Context) {
        // Show the message popup menu
        ChatMessagePopupBuilder.showMessagePopup(
            context = context,
            message = message,
            anchorView = menuView,
            regenerate = RegenerateMessageAction(
                fragment = fragment,
                message = message,
                position = position
            ),
            copy = CopyMessageAction(
                fragment = fragment,
                messageView = messageView,
                context = context
            ),
            edit = EditMessageAction(
                fragment = fragment,
                message = message,
                position = position,
            ),
            remove = DeleteMessageAction(
                fragment = fragment,
                message = message,
                position = position,
            ),
            removeFrom = ConfirmDeleteMessageAction(
                fragment = fragment,
                message = message,
                position = position,
            ),
            report = ReportSentAction(fragment = fragment)
        )
    }

}
