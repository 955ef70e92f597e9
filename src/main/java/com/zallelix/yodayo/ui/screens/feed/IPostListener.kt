/*
 * Callbacks for actions on a post preview card: opening it, liking it, and showing its menu
 * anchored to a view at the given x and y.
 */
package com.zallelix.yodayo.ui.screens.feed

import android.view.View
import com.zallelix.yodayo.ui.model.posts.UIPostPreview

interface IPostListener {
    fun onPostClick(post: UIPostPreview)
    fun likeClick(post: UIPostPreview)
    fun showMenu(
        post: UIPostPreview,
        anchorView: View,
        x: Int,
        y: Int
    )
}
