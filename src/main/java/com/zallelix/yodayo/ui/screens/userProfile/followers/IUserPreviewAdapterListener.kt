/*
 * Callbacks a user-preview list raises when a row's follow, unfollow or profile action is
 * triggered.
 */
package com.zallelix.yodayo.ui.screens.userProfile.followers

import com.zallelix.yodayo.ui.model.user.UIUserPreview

interface IUserPreviewAdapterListener {

    fun follow(user: UIUserPreview)
    fun unfollow(user: UIUserPreview)
    fun onProfileClick(user: UIUserPreview)
}
