/*
 * Callback through which the tab row reports the publish status the user picked.
 */
package com.zallelix.yodayo.ui.screens.tavern.userChaarcters.tabSelectorItem

import com.zallelix.yodayo.ui.screens.tavern.userChaarcters.UserCharactersPublishStatus

interface ITabChangeListener {
    fun onCharacterTabSelected(tab: UserCharactersPublishStatus)
}
