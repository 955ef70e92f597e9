/*
 * Declares the callbacks the profile menu list uses to report row taps, switch toggles and logout.
 */
package com.zallelix.yodayo.ui.screens.userProfile.profileMenu

import com.zallelix.yodayo.ui.model.menu.UIMenu

interface IUserProfileMenuClickListener {
    fun onMenuClick(menu: UIMenu)
    fun logout()
    fun onMenuSwitchChange(value:Boolean,menu: UIMenu)
}
