/*
 * Declares the actions a post details screen handles: media clicks, comments and replies, likes,
 * follows, hashtag search and post menus. Adapters such as the image pager call these methods as
 * the user interacts.
 */
package com.zallelix.yodayo.ui.screens.postDetails

import com.zallelix.yodayo.rest.api.posts.model.YoPostPreview
import com.zallelix.yodayo.ui.model.posts.UIComment
import com.zallelix.yodayo.ui.model.posts.UIPostAuthor
import com.zallelix.yodayo.ui.model.posts.UIPostDetailsActions
import com.zallelix.yodayo.ui.model.posts.UIPostPreview
import com.zallelix.yodayo.ui.screens.postCreation.PostCreationStorage

interface IPostDetailsListener {
    fun close()
    /**
     * The pager adapter calls this when a photo load succeeds, fails or is skipped, and as soon as
     * a video page binds.
     */
    fun onImageLoaded()
    fun onPostMediaClick(position: Int)
    fun contentPositionChanged(position: Int)
    fun collect(collectAction: UIPostDetailsActions)
    fun openCommentActionsDialog(comment: UIComment)
    fun comment()
    fun getRepliesForComment(comment: UIComment, position: Int)
    fun replay(originalComment: UIComment)
    fun likeComment(comment: UIComment)
    fun likePost(post: UIPostDetailsActions)
    fun follow(author: UIPostAuthor)
    fun unfollow(author: UIPostAuthor)
    fun searchByHashtag(hashtagIdentifier: String)
    fun useSettingsForGeneration(post: UIPostPreview)

    fun onProfileClick(profileUUID: String)

    /**
     * The default body only loads the raw post into PostCreationStorage. An implementer that
     * overrides it replaces that step.
     */
    fun editPost(raw: YoPostPreview) {
        PostCreationStorage.setupDataFromPost(raw)
    }

    fun openPostActionsMenu(position: Int, postAction: UIPostDetailsActions)
}
