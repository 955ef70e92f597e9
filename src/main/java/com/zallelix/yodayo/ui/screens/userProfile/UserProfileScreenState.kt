/*
 * Immutable state for the profile screen: progress starts visible, and user data starts absent.
 */
package com.zallelix.yodayo.ui.screens.userProfile

import android.view.View
import com.zallelix.yodayo.storages.userManager.UIUserProfileSummaryData

data class UserProfileScreenState(
    val progressVisibility : Int? = View.VISIBLE,
    val userData: UIUserProfileSummaryData? = null
)
