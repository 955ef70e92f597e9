package com.zallelix.yodayo.ui.screens.postDetails

import com.zallelix.yodayo.ui.model.posts.UIComment

/**
 * Result of creating a comment. All three fields default to null, so callers set only the ones
 * that apply.
 */
data class PostCreationCommentResult(
    val originalCommentUUID: String? = null,
    val newComment: UIComment? = null,
    val newReply: UIComment? = null
)
