/*
 * Holds one comment with its author profile, like state and nested replies.
 */
package com.zallelix.yodayo.rest.api.posts.model

data class YoComment(
    val uuid: String?,
    val user_uuid: String?,
    val text: String?,
    var likes: Int?,
    var liked: Boolean?,
    val replies_count: Int?,
    val replies: ArrayList<YoComment>?,
    val created_at: String?,
    val updated_at: String?,
    val profile: YoPostAuthor?,
)
