package com.zallelix.yodayo.ui.screens.tavern.chat

import com.zallelix.yodayo.R
import com.zallelix.yodayo.yoUtils.showToast

/**
 * Action for displaying a toast message confirming that a report has been sent.
 *
 * This class shows a toast message to the user after a report has been sent.
 *
 * @param fragment The [CharacterChatFragment] where the report is triggered.
 */
class ReportSentAction(private val fragment: CharacterChatFragment) : () -> Unit {

    /**
     * Shows the same string as the report-character toast, for reports made from the message menu.
     */
    override fun invoke() {
        fragment.showToast(R.string.Report_has_been_sent)
    }
}
