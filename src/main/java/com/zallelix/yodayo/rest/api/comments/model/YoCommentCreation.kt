/*
 * Body data for a new comment; original_comment_uuid defaults to null when omitted.
 */
package com.zallelix.yodayo.rest.api.comments.model

data class YoCommentCreation(
    val post_uuid: String?,
    val original_comment_uuid:String?=null,
    val text: String?
)
