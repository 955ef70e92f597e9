/*
 * Builds the user profile menu as an ArrayList<Any>: a fixed sequence of menu entries followed by
 * a logout entry that carries the app info. Each built list is also copied into savedItems, which
 * holds the latest result for later reads. changeMenuValue applies a switch toggle to a menu item.
 * For haptic feedback, it also writes the new value into the user settings held by
 * UserLocalManager.
 */
package com.zallelix.yodayo.ui.useCases.user

import com.zallelix.yodayo.AppConstants
import com.zallelix.yodayo.services.preferences.SharedAppUserSettings
import com.zallelix.yodayo.storages.userManager.UserLocalManager
import com.zallelix.yodayo.ui.model.UIResultWrapper
import com.zallelix.yodayo.ui.model.menu.UIMenu
import com.zallelix.yodayo.ui.model.menu.UIMenuType
import com.zallelix.yodayo.ui.model.user.UILogout
import com.zallelix.yodayo.yoUtils.setBackgroundsForMenu
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class RequestUserProfileMenuUseCase {

    private val userManager = UserLocalManager
    private val savedItems = arrayListOf<Any>()

    fun getUserManager() = userManager
    fun getSavedItems() = savedItems

    suspend fun get(): UIResultWrapper<ArrayList<Any>> =
        withContext(Dispatchers.IO) {
            // The result of getUserHeader is discarded here.
            userManager.getUserHeader()

            // When no user settings are loaded, the haptic switch shows as off.
            val isHapticOn = userManager.userSettings?.hapticFeedback ?: false
            val list = arrayListOf<Any>()
            val menuList = arrayListOf(
                UIMenu(UIMenuType.EDIT_PROFILE),
                UIMenu(UIMenuType.AUTHOR_SHARE),
                UIMenu(UIMenuType.CREDIT_BALANCE),
                UIMenu(UIMenuType.CONTENT_SETTINGS),
                UIMenu(
                    type = UIMenuType.HAPTIC_FEEDBACK,
                    switchValue = isHapticOn,
                    mEnabled = true
                ),
                UIMenu(UIMenuType.ABOUT),
            )
            // Backgrounds are set only on the menu entries, before the logout item is appended.
            menuList.setBackgroundsForMenu()
            list.addAll(menuList)
            list.add(UILogout(AppConstants.appInfo))
            // Clearing before refilling means repeated get calls replace the saved items instead
            // of accumulating duplicates.
            savedItems.clear()
            savedItems.addAll(list)
            UIResultWrapper.Success(list)
        }

    fun changeMenuValue(
        newValue: Boolean,
        menu: UIMenu
    ): SharedAppUserSettings {
        menu.switchValue.set(newValue)
        // Only HAPTIC_FEEDBACK writes its value into user settings; other types just update the
        // switch. If userSettings is null, the write is skipped.
        when (menu.type) {
            UIMenuType.HAPTIC_FEEDBACK -> userManager.userSettings?.hapticFeedback = newValue
            else -> {}
        }
        // Returns the current settings, or a new SharedAppUserSettings(false) when none exist.
        // That fallback is not stored back into userManager.
        return userManager.userSettings ?: SharedAppUserSettings(false)
    }

}
