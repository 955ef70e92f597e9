/*
 * Lists the two chat tabs, each holding its title's string resource ID.
 */
package com.zallelix.yodayo.ui.screens.tavern.chats

import androidx.annotation.StringRes
import com.zallelix.yodayo.R

enum class UIChatTabType(@StringRes val title: Int) {
    RECENT_CHATS(R.string.Recent_chats),
    ALL_CHATS(R.string.All_chats)

}
