/*
 * Holds the publish status whose tab the tab row should show as selected.
 */
package com.zallelix.yodayo.ui.screens.tavern.userChaarcters.tabSelectorItem

import com.zallelix.yodayo.ui.screens.tavern.userChaarcters.UserCharactersPublishStatus

data class CharacterTabSelector(
    var selectedTab: UserCharactersPublishStatus
)
