/*
 * Declares the callbacks the notification list uses to open a profile, post or character by UUID.
 */
package com.zallelix.yodayo.ui.screens.notifications

interface INotificationAdapterListener {
    fun onProfileClick(userUUID: String)
    fun onPostClick(postUUID: String)
    fun onCharacterClick(characterUUID: String)
}
