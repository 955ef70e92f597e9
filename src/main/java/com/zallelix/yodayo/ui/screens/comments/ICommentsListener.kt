/*
 * Callbacks a comment list sends to its host for likes, replies, profile opens and the actions
 * dialog; position identifies the row whose replies are needed.
 */
package com.zallelix.yodayo.ui.screens.comments

import com.zallelix.yodayo.ui.model.posts.UIComment

interface ICommentsListener {
    fun getRepliesForComment(comment: UIComment, position: Int)
    fun onProfileClick(uuid: String)
    fun likeComment(comment: UIComment)
    fun reply(comment: UIComment)
    fun openCommentActionsDialog(comment: UIComment)
}
