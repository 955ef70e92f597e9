/*
 * Holds View visibility constants for the reply and like controls, both GONE by default.
 */
package com.zallelix.yodayo.ui.screens.comments

import android.view.View

data class UIChatGeneralSettings(
    val replyVisibility: Int = View.GONE,
    val likeVisibility: Int = View.GONE
)
