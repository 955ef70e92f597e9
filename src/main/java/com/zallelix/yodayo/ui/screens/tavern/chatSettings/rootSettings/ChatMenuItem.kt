/*
 * A sealed set of row kinds: two wrap menu models, and two singleton objects mark dividers and
 * spacers.
 */
package com.zallelix.yodayo.ui.screens.tavern.chatSettings.rootSettings

import com.zallelix.yodayo.ui.model.menu.UIChatMenu
import com.zallelix.yodayo.ui.model.menu.UIMenu

sealed class ChatMenuItem {
    data class ChatMenu(val menu: UIChatMenu) : ChatMenuItem()
    data class BaseMenuItem(val menu: UIMenu) : ChatMenuItem()
    object Divider : ChatMenuItem()
    object Spacer : ChatMenuItem()
}
