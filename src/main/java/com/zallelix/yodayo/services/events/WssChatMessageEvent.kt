/*
 * Immutable event wrapping one UIChatMessage, with value-based equality as a data class.
 */
package com.zallelix.yodayo.services.events

import com.zallelix.yodayo.ui.model.chat.UIChatMessage

data class WssChatMessageEvent(val value: UIChatMessage)
