/*
 * Display values for the generation screen: enhance hidden, dashed text and one batch by default.
 */
package com.zallelix.yodayo.ui.screens.generation

import android.view.View

data class ImageGenerationScreenState(
    val enhanceVisibility: Int = View.GONE,
    val coinsCount: String = "-",
    val price: String = "-",
    val batchCount: Int = 1,
)
