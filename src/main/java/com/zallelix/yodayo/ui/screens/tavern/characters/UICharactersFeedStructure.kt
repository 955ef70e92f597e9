/*
 * Groups the characters feed data: the category type, a paged list of characters, a paged list of
 * chat previews, the available categories and an optional request interval that is null unless
 * given. As a data class it gets value equality and copy().
 */
package com.zallelix.yodayo.ui.screens.tavern.characters

import com.zallelix.yodayo.rest.api.tavern.model.YoRequestInterval
import com.zallelix.yodayo.ui.model.UIPaginatedPage
import com.zallelix.yodayo.ui.model.chat.UIChatPreview
import com.zallelix.yodayo.ui.model.tavern.UICharacter
import com.zallelix.yodayo.ui.model.tavern.UICharactersCategory
import com.zallelix.yodayo.ui.screens.feed.UICategoryType

data class UICharactersFeedStructure(
    val category: UICategoryType,
    val charactersPage: UIPaginatedPage<UICharacter>,
    val chatsPage: UIPaginatedPage<UIChatPreview>,
    val interval: YoRequestInterval? = null,
    val categories: ArrayList<UICharactersCategory>,
)
