/*
 * Describes one video in a post and adapts it to IYoMedia by reporting the thumbnail photo's URL,
 * height and width as the media's own.
 */
package com.zallelix.yodayo.rest.api.posts.model

import com.zallelix.yodayo.rest.api.user.model.YoPhoto

data class YoVideoMedia(
    val url: String?,
    val dash_url: String? = null,
    val duration_seconds: Int? = null,
    val hls_url: String? = null,
    val sort_order: Int?,
    val thumbnail_photo: YoPhoto? = null,
    val uuid: String?,
    val video_state: String? = null,
) : IYoMedia {
    override val mediaUrl: String? get() = thumbnail_photo?.url

    override val order: Int get() = sort_order ?: 0

    override val mediaHeight: Int? get() = thumbnail_photo?.height

    override val mediaWidth: Int? get() = thumbnail_photo?.width

    fun getVideoUrl(): String {
        // Prefers url, then falls back to hls_url, and returns an empty string when both are null.
        return url ?: hls_url ?: ""
    }
}
