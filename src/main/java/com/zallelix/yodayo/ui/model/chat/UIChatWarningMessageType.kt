/*
 * Chat warning types, each tied to the string resource for its alert text.
 */
package com.zallelix.yodayo.ui.model.chat

import com.zallelix.yodayo.R

enum class UIChatWarningMessageType(val description: Int) {
    AGE(R.string.tavern_age_message_alert),
    NSFW(R.string.tavern_nsfw_message_alert),
}
