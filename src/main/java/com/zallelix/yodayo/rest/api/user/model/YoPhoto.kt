/*
 * Describes one photo and exposes its URL, order and size through IYoMedia; a missing sort_order
 * orders as 0.
 */
package com.zallelix.yodayo.rest.api.user.model

import com.zallelix.yodayo.rest.api.imageGeneration.model.YoTextToImage
import com.zallelix.yodayo.rest.api.posts.model.IYoMedia

data class YoPhoto(
    val uuid: String?,
    val url: String?,
    val sort_order: Int?,
    val width: Int?,
    val height: Int?,
    val photo_type: String?,
    val text_to_image: YoTextToImage?,
) : IYoMedia {
    /**
     * Whitespace-only and null URLs both yield null.
     */
    override val mediaUrl get() = if (url?.trim()?.isEmpty() == true) null else url
    override val order get() = sort_order ?: 0
    override val mediaHeight get() = height
    override val mediaWidth get() = width
}
