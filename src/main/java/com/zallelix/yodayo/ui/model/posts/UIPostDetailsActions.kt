/*
 * Builds the action buttons for the post details screen from a UIPostPreview's counts and flags.
 * It copies the preview's stats visibility once, at construction.
 */
package com.zallelix.yodayo.ui.model.posts

import android.view.View
import androidx.databinding.ObservableInt

class UIPostDetailsActions(val post: UIPostPreview) {

    val statsVisibility = ObservableInt(View.GONE)

    val likes = UIMediaAction(UIMediaActionType.LIKE, post.raw.likes, post.liked)
    val coments = UIMediaAction(UIMediaActionType.COMMENT, post.raw.comments)
    val menu = UIMediaAction(UIMediaActionType.MENU)
    /**
     * No count is passed, so the collect label starts hidden until interact raises the count.
     */
    val collect = UIMediaAction(UIMediaActionType.COLLECT, null, post.raw.collected)
    val stats = UIMediaAction(UIMediaActionType.STATS, post.raw.view_count)

    init {
        statsVisibility.set(post.statsVisibility.get())
    }

}
