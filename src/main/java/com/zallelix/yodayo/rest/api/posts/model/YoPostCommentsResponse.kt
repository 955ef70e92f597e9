/*
 * Response wrapper holding a nullable list of comments with their replies.
 */
package com.zallelix.yodayo.rest.api.posts.model

data class YoPostCommentsResponse(
    val comments: ArrayList<YoComment>?,
)
