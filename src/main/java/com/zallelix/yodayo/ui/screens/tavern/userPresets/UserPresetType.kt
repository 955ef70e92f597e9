package com.zallelix.yodayo.ui.screens.tavern.userPresets

import com.zallelix.yodayo.R

/**
 * Two preset tabs, each carrying the string resource id of its label.
 */
enum class UserPresetType(val tabName: Int) {
    AUTHOR(R.string.Authors),
    MINE(R.string.Mine)
}
