/*
 * Holds one nullable previous-message identifier, with generated equality and copy.
 */
package com.zallelix.yodayo.rest.api.chat.model

data class YoSelectMessageRequest(
        val previous_message_uuid: String?
)
