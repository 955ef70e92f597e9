/*
 * Builds a post's header from a YoPostPreview: author name, formatted publish date, avatar URL,
 * and which of the follow, unfollow or edit buttons are shown. The init block copies these values
 * and the following flag, then calls processFollowingState to set visibilities. follow and
 * unfollow flip the flag and rerun it.
 */
package com.zallelix.yodayo.ui.model.posts

import android.view.View
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import com.zallelix.yodayo.rest.api.posts.model.YoPostPreview
import com.zallelix.yodayo.rest.api.posts.model.authorImageUrl
import com.zallelix.yodayo.yoUtils.parseDateTo_MMMdd_yyyy

class UIPostAuthor(
    val raw: YoPostPreview,
    postByYou: Boolean
) {

    val profileName = ObservableField("")
    val publishingDate = ObservableField("")
    val profileImageUrl = raw.authorImageUrl

    val followButtonVisibility = ObservableInt(View.GONE)
    val unfollowButtonVisibility = ObservableInt(View.GONE)
    val editButtonVisibility = ObservableInt(View.GONE)

    var uuid: String
    var following: Boolean
    var postByYou: Boolean

    init {
        profileName.set(raw.profile?.name)

        raw.created_at?.let {
            publishingDate.set(it.parseDateTo_MMMdd_yyyy())
        }

        // !! throws if the post has no user_uuid.
        uuid = raw.user_uuid!!
        following = raw.profile?.following ?: false
        this.postByYou = postByYou

        processFollowingState()
    }

    fun follow() {
        following = true
        processFollowingState()
    }

    fun unfollow() {
        following = false
        processFollowingState()
    }

    private fun processFollowingState() {
        // The author's own post shows only edit. This branch leaves the follow and unfollow
        // visibilities untouched, so they keep their earlier values, which are GONE from
        // construction.
        if (postByYou) {
            editButtonVisibility.set(View.VISIBLE)
        }
        else {
            editButtonVisibility.set(View.GONE)

            // Outside the author's own post, exactly one of follow and unfollow is shown.
            if (following) {
                unfollowButtonVisibility.set(View.VISIBLE)
                followButtonVisibility.set(View.GONE)
            } else if (!following) {
                unfollowButtonVisibility.set(View.GONE)
                followButtonVisibility.set(View.VISIBLE)
            }
        }
    }
}
