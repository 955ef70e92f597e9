/*
 * Button kinds, each carrying the string resource used as that button's title.
 */
package com.zallelix.yodayo.ui.model

import com.zallelix.yodayo.R

enum class UIButtonType(val title: Int) {
    USE_SETTINGS_FOR_GENERATION(R.string.Use_these_settings), RESET_GENERATION_SETTINGS(R.string.Reset_settings)
}
