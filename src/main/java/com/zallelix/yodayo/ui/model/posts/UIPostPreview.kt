/*
 * Turns one post preview into observable fields for data binding. The constructor copies values
 * from the post and sets each visibility flag. It then calls processPostStatusAndRating last,
 * which settles the status label and the private, alert and followers-only icons. The post stays
 * reachable as raw. like and collect write their toggles straight into raw, so the raw counts
 * follow local taps. Media, hashtags and the overflow menu are plain lists that are filled here
 * only during construction.
 */
package com.zallelix.yodayo.ui.model.posts

import android.view.View
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import com.zallelix.yodayo.AppConstants
import com.zallelix.yodayo.R
import com.zallelix.yodayo.rest.api.posts.model.IYoMedia
import com.zallelix.yodayo.rest.api.posts.model.YoPostPreview
import com.zallelix.yodayo.rest.api.posts.model.YoPostState
import com.zallelix.yodayo.rest.api.posts.model.YoPostVisibility
import com.zallelix.yodayo.rest.api.posts.model.authorImageUrl
import com.zallelix.yodayo.rest.api.posts.model.authorUUID
import com.zallelix.yodayo.rest.api.posts.model.firstPhoto
import com.zallelix.yodayo.rest.api.posts.model.hasSettings
import com.zallelix.yodayo.rest.api.posts.model.hasVideo
import com.zallelix.yodayo.rest.api.posts.model.mediaCount
import com.zallelix.yodayo.rest.api.posts.model.postState
import com.zallelix.yodayo.rest.api.posts.model.postVisibility
import com.zallelix.yodayo.rest.api.posts.model.previewImageUrl
import com.zallelix.yodayo.rest.api.posts.model.sortedMedia
import com.zallelix.yodayo.rest.api.posts.model.trimmedTitle
import com.zallelix.yodayo.ui.customViews.TagItem
import com.zallelix.yodayo.ui.model.menu.UIMenu
import com.zallelix.yodayo.ui.model.menu.UIMenuType
import com.zallelix.yodayo.yoUtils.asHashTag
import com.zallelix.yodayo.yoUtils.getRatingVisibility
import com.zallelix.yodayo.yoUtils.setBackgroundsForMenu
import kotlin.random.Random

class UIPostPreview(post: YoPostPreview) {
    /**
     * Stays empty unless init finds a non-empty trimmedTitle, in which case it receives post.title
     * itself.
     */
    val title = ObservableField("")
    val titleVisibility = ObservableInt(View.VISIBLE)
    /**
     * Set to INVISIBLE rather than GONE when there is no title, so the card keeps the title's
     * space while titleVisibility collapses it.
     */
    val cardTitleVisibility = ObservableInt(View.VISIBLE)

    val alertIconVisibility = ObservableInt(View.GONE)
    val onlyForFollowersIconVisibility = ObservableInt(View.GONE)
    val privateIconVisibility = ObservableInt(View.GONE)

    /**
     * Holds a string resource id, not text; R.string.empty stays until a pending post state
     * supplies its description id.
     */
    val status = ObservableInt(R.string.empty)
    val statusVisibility = ObservableInt(View.GONE)
    /**
     * Holds a color resource id that comes from the post state's getColor() in the pending case.
     */
    val statusColor = ObservableInt(R.color.text_details)

    val description = ObservableField("")
    val descriptionVisibility = ObservableInt(View.VISIBLE)

    val tagsVisibility = ObservableInt(View.GONE)

    val username = ObservableField("")

    val videoLabelVisibility = ObservableInt(View.GONE)
    val multiImagesLabelVisibility = ObservableInt(View.GONE)

    val infoIconVisibility = ObservableInt(View.GONE)
    val statsVisibility = ObservableInt(View.GONE)

    val hashTags = arrayListOf<TagItem>()
    val uiMenu = arrayListOf<UIMenu>()
    val media = arrayListOf<IYoMedia>()

    /**
     * Random for each instance, not taken from the post, so two wrappers of the same post get
     * different ids.
     */
    val displayId: Long
    val uuid: String
    val authorUUID: String?

    val raw: YoPostPreview
    val imagePreviewUrl: String?
    val authorImageUrl: String?
    val likeAction: UIMediaAction
    val commentAction: UIMediaAction
    val shareAction: UIMediaAction

    /**
     * Width:height of the first photo, for example "1024:768" for a photo 1024 wide and 768 high,
     * or null when either side is missing.
     */
    val ratio: String?

    fun like(liked: Boolean) {
        raw.liked = liked
        if (liked)
            raw.likes = (raw.likes ?: 0) + 1
        else if (!liked)
            raw.likes = (raw.likes ?: 0) - 1

        likeAction.interact(liked)
    }

    /**
     * Updates only raw; collections have no UIMediaAction, so nothing else is told here.
     */
    fun collect(collected: Boolean) {
        raw.collected = collected
        if (collected)
            raw.collect = (raw.collect ?: 0) + 1
        else if (!collected)
            raw.collect = (raw.collect ?: 0) - 1
    }

    /**
     * A pending_approval or pending_delete state wins over everything else. It shows the status
     * text and hides all three icons. Otherwise the status is hidden and the icons follow
     * visibility and rating. The pending branch and the other branch both set statusVisibility, so
     * this call decides that flag.
     */
    fun processPostStatusAndRating(post: YoPostPreview) {
        // A missing rating becomes "" and is then matched against the alert ratings like any other
        // value.
        val rating = post.content_rating ?: ""


        //content status
        val contentStatus = post.postState
        val contentVisibility = post.postVisibility

        if (contentStatus == YoPostState.pending_approval || contentStatus == YoPostState.pending_delete) {
            statusVisibility.set(View.VISIBLE)
            status.set(contentStatus.description)
            statusColor.set(contentStatus.getColor())

            alertIconVisibility.set(View.GONE)
            onlyForFollowersIconVisibility.set(View.GONE)
            privateIconVisibility.set(View.GONE)
        } else {
            statusVisibility.set(View.GONE)
            when (contentVisibility) {
                YoPostVisibility.private_ -> privateIconVisibility.set(View.VISIBLE)
                else -> privateIconVisibility.set(View.GONE)
            }

            // Checked before "R", so a rating in RATING_FOR_ALERT always gets the alert icon and
            // never the followers-only icon.
            if (AppConstants.RATING_FOR_ALERT.contains(rating)) {
                alertIconVisibility.set(View.VISIBLE)
                onlyForFollowersIconVisibility.set(View.GONE)
            } else if (rating == "R") {
                alertIconVisibility.set(View.GONE)
                onlyForFollowersIconVisibility.set(View.VISIBLE)
            } else {
                alertIconVisibility.set(View.GONE)
                onlyForFollowersIconVisibility.set(View.GONE)
            }
        }
    }

    init {
        authorUUID = post.authorUUID
        displayId = Random.nextLong()
        // Throws a NullPointerException when the post has no uuid, so a preview can't be built
        // without one.
        uuid = post.uuid!!
        raw = post
        imagePreviewUrl = post.previewImageUrl
        authorImageUrl = post.authorImageUrl

        //status
        statusVisibility.set(post.content_rating.getRatingVisibility(post.injectedIsMyPost, post.content_rating))

        if (post.view_count == null)
            statsVisibility.set(View.GONE)
        else
            statsVisibility.set(View.VISIBLE)

        //title
        if (post.trimmedTitle.isNullOrEmpty()) {
            titleVisibility.set(View.GONE)
            cardTitleVisibility.set(View.INVISIBLE)
        } else {
            title.set(post.title)
            titleVisibility.set(View.VISIBLE)
            cardTitleVisibility.set(View.VISIBLE)
        }

        //description
        if (post.description.isNullOrEmpty() || post.description.trim().isEmpty()) {
            // A description of only whitespace, such as "   ", counts as empty and stays hidden.
            descriptionVisibility.set(View.GONE)
        } else {
            description.set(post.description)
            descriptionVisibility.set(View.VISIBLE)
        }

        //actions
        likeAction = UIMediaAction(UIMediaActionType.LIKE, post.likes, post.liked)
        commentAction = UIMediaAction(UIMediaActionType.COMMENT, post.comments)
        shareAction = UIMediaAction(UIMediaActionType.SHARE)

        //author
        post.profile?.name?.let { username.set(it) }

        //hashtags
        post.hashtags?.let { hashTags.addAll(it.map { tag -> TagItem(tag.asHashTag(), tag) }) }
        // A null list and an empty list both hide the tags row.
        if (post.hashtags.isNullOrEmpty()) {
            tagsVisibility.set(View.GONE)
        } else {
            tagsVisibility.set(View.VISIBLE)
        }

        // A mediaCount of 0 or 1 hides the multi-image label; 2 or more shows it.
        if (post.mediaCount == 0 || post.mediaCount == 1) {
            multiImagesLabelVisibility.set(View.GONE)
        } else {
            multiImagesLabelVisibility.set(View.VISIBLE)
        }

        if (post.hasVideo) {
            videoLabelVisibility.set(View.VISIBLE)
        } else if (!post.hasVideo) {
            videoLabelVisibility.set(View.GONE)
        }

        if (post.hasSettings) {
            infoIconVisibility.set(View.VISIBLE)
        } else if (!post.hasSettings) {
            infoIconVisibility.set(View.GONE)
        }

        media.addAll(post.sortedMedia)

        // The list is still new here, so clear() removes nothing. The order of the adds below is
        // the order of the menu.
        uiMenu.clear()

        uiMenu.add(UIMenu(UIMenuType.POST_SHARE))
        uiMenu.add(UIMenu(UIMenuType.POST_SAVE))

        if (post.hasSettings)
            uiMenu.add(UIMenu(UIMenuType.POST_USE_SETTINGS))

        // Own posts get only delete, while other users' posts get hide, report and block instead.
        if (post.injectedIsMyPost) uiMenu.add(UIMenu(UIMenuType.POST_DELETE))
        else {
            uiMenu.add(UIMenu(UIMenuType.POST_HIDE))
            uiMenu.add(UIMenu(UIMenuType.POST_REPORT))
            uiMenu.add(UIMenu(UIMenuType.AUTHOR_BLOCK_V2))
        }

        // Called after the last add so the backgrounds are set over the final list.
        uiMenu.setBackgroundsForMenu()

        val firstPhoto = post.firstPhoto
        val height = firstPhoto?.height
        val width = firstPhoto?.width
        ratio = if (height != null && width != null)
            "${width}:${height}"
        else null

        // Must stay last in init, because it overrides statusVisibility and sets the icon flags
        // from the post's state.
        processPostStatusAndRating(post)
    }
}
