/*
 * Immutable screen state whose defaults hide the settings and show "-" for coins and price.
 */
package com.zallelix.yodayo.ui.screens.aiVideo

import android.view.View

data class VideoGenerationScreenState(
    val settingsVisibility: Int = View.GONE,
    val coinsCount: String = "-",
    val price: String = "-"
)
