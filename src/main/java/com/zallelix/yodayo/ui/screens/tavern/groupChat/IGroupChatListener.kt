/*
 * Callbacks for a group chat screen: adding a character and opening a member's menu.
 */
package com.zallelix.yodayo.ui.screens.tavern.groupChat

import android.view.View
import com.zallelix.yodayo.ui.model.chat.group.UIChatMember

interface IGroupChatListener {
    fun onAddCharacterClick()
    fun onMemberMenuClick(member:UIChatMember, view: View)
}
