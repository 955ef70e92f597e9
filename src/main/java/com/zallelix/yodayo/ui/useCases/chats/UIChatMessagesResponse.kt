/*
 * Pairs one page of chat messages with the optional profile photo taken from the same response.
 */
package com.zallelix.yodayo.ui.useCases.chats

import com.zallelix.yodayo.rest.api.user.model.YoPhoto
import com.zallelix.yodayo.ui.model.UIPaginatedPage
import com.zallelix.yodayo.ui.model.chat.UIChatMessage

data class UIChatMessagesResponse(
    val userProfilePhoto: YoPhoto?,
    val page: UIPaginatedPage<UIChatMessage>,
)
