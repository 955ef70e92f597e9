/*
 * Callback contract for a characters feed popup, which reports the chosen category and the chosen
 * request interval separately.
 */
package com.zallelix.yodayo.ui.dialogs.popup

import com.zallelix.yodayo.rest.api.tavern.model.YoRequestInterval
import com.zallelix.yodayo.ui.screens.feed.UICategoryType

interface ICharactersFeedPopupListener {
    fun onCategorySelected(category: UICategoryType)
    fun onIntervalSelected(interval: YoRequestInterval)
}
