/*
 * Wraps a nullable list of YoComment returned for comment replies.
 */
package com.zallelix.yodayo.rest.api.comments.model

import com.zallelix.yodayo.rest.api.posts.model.YoComment

import java.util.ArrayList

data class YoCommentRepliesResponse(
    val comments: ArrayList<YoComment>?
)
