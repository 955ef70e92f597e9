/*
 * Input for creating a post: text, NSFW flag, photo and video media, hashtags and categories.
 */
package com.zallelix.yodayo.rest.api.posts.model

import com.zallelix.yodayo.rest.api.user.model.YoPhoto

data class YoPostCreation(
    val title: String?,
    val description: String?,
    val nsfw: Boolean?,
    val photo_media: ArrayList<YoPhoto>?,
    val video_media: ArrayList<YoVideoMedia>,
    val hashtags: ArrayList<String>?,
    val categories: ArrayList<String>?,
)
