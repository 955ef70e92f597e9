/*
 * Declares the callbacks that the profile edit list uses to pass avatar, background, deactivation
 * and content-preference actions to its host.
 */
package com.zallelix.yodayo.ui.screens.userProfile.profileEdit

import com.zallelix.yodayo.ui.model.user.UIUserContentSettings

interface IUserProfileEditListener {
    fun onAvatarEditClick()
    fun onBackgroundEditClick()
    fun deactivateAccount()
    fun onContentPreferencesChanged(preferences: UIUserContentSettings)
}
