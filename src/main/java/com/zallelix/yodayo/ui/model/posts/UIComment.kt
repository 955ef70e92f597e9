/*
 * Turns one YoComment into data-binding observables for a comment row: author, relative date,
 * text, like count and colors, reply count, and the row's background shape. The init block copies
 * fields from raw, then runs processLikes and, for top-level comments only, processReplies. Later
 * calls change the counts and rerun the same helpers so bound views refresh. loadReplies,
 * repliesLoaded and hideReplies switch the repliesLoading and repliesVisible flags.
 */
package com.zallelix.yodayo.ui.model.posts

import android.view.View
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import com.zallelix.yodayo.R
import com.zallelix.yodayo.rest.api.posts.model.YoComment
import com.zallelix.yodayo.yoUtils.calculateTimeDifference

class UIComment(
    val raw: YoComment,
    val reply: Boolean = false
) {

    val authorName = ObservableField("")
    val date = ObservableField("")
    val comment = ObservableField("")

    val likeCount = ObservableField("")
    val likeLabelVisibility = ObservableInt(View.GONE)
    val likeTint = ObservableInt(R.color.icon_tint)
    val likeTextColor = ObservableInt(R.color.text_primary)

    val replyIconVisibility = ObservableInt(View.GONE)
    /**
     * Backs replyCount. Both addNewReply and repliesLoaded change it, but only addNewReply reruns
     * processReplies to refresh the label.
     */
    var replyCountValue: Int
    val replyCount = ObservableField("")
    val replayLabelVisibility = ObservableInt(View.GONE)
    val showReplyButtonVisibility = ObservableInt(View.VISIBLE)
    val background = ObservableInt(R.drawable.bg_base_rounded_corners)
    val repliesLoadingVisibility = ObservableInt(View.GONE)

    val profileUrl: String?
    val uuid: String
    val authorUUID: String

    var repliesLoading: Boolean = false
    var repliesVisible: Boolean = false

    init {
        // !! throws if the comment lacks a uuid or a user_uuid, so both are required.
        uuid = raw.uuid!!
        authorUUID = raw.user_uuid!!
        profileUrl = raw.profile?.profile_photo?.url
        replyCountValue = raw.replies_count ?: 0

        raw.profile?.let {
            authorName.set(it.name)
        }

        raw.created_at?.let { date.set(it.calculateTimeDifference()) }
        raw.text?.let { comment.set(it) }

        processLikes()

        // A reply hides every reply control. A top-level comment shows the icon and lets
        // processReplies set the rest from the count.
        if (reply) {
            replyIconVisibility.set(View.GONE)
            replayLabelVisibility.set(View.GONE)
            showReplyButtonVisibility.set(View.GONE)
        }
        else {
            replyIconVisibility.set(View.VISIBLE)
            processReplies()
        }
    }

    private fun processReplies() {
        // Zero replies hides both the label and the button. Otherwise, for example, 3 replies
        // shows the label "3" and the button.
        if (replyCountValue == 0) {
            replayLabelVisibility.set(View.GONE)
            showReplyButtonVisibility.set(View.GONE)
        }
        else {
            replayLabelVisibility.set(View.VISIBLE)
            replyCount.set(replyCountValue.toString())

            showReplyButtonVisibility.set(View.VISIBLE)
        }
    }

    private fun processLikes() {
        if (raw.likes == null || raw.likes == 0) {
            likeLabelVisibility.set(View.GONE)
        }
        else {
            likeLabelVisibility.set(View.VISIBLE)
            likeCount.set(raw.likes.toString())
        }

        // liked is the UICommentKt extension, which reads raw.liked and treats null as false.
        if (liked) {
            likeTint.set(R.color.primary)
            likeTextColor.set(R.color.primary)
        }
        else {
            likeTint.set(R.color.icon_tint)
            likeTextColor.set(R.color.text_primary)
        }
    }

    /**
     * The caller picks the shape from the row's place in a group: first, last, single or default.
     */
    fun setFirstBackground() {
        background.set(R.drawable.bg_base_top_corners)
    }

    fun setLastBackground() {
        background.set(R.drawable.bg_base_bottom_corners)
    }

    fun setSingleBackground() {
        background.set(R.drawable.bg_base_rounded_corners)
    }

    fun setDefaultBackground() {
        background.set(R.drawable.bg_base)
    }

    /**
     * Shows the spinner. repliesLoaded or hideReplies clears the loading flag.
     */
    fun loadReplies() {
        repliesLoadingVisibility.set(View.VISIBLE)
        repliesLoading = true
    }

    fun repliesLoaded(count: Int) {
        repliesLoadingVisibility.set(View.GONE)
        repliesLoading = false
        repliesVisible = true

        replyCountValue = count
    }

    fun hideReplies() {
        repliesVisible = false
        repliesLoading = false
    }

    fun addNewReply() {
        replyCountValue += 1
        processReplies()
    }

    fun liked(liked: Boolean) {
        // Writes through to raw so that liked and processLikes see the new state; null likes count
        // as 0. Example: with 4 likes, liked(true) gives 5 and the primary tint.
        raw.liked = liked

        if (liked) {
            raw.likes = (raw.likes ?: 0) + 1
        }
        else if (!liked) {
            raw.likes = (raw.likes ?: 0) - 1
        }

        processLikes()
    }

}
