/*
 * Describes one generated image and exposes it through IYoMedia, reporting its url, width and
 * height, with order always zero.
 */
package com.zallelix.yodayo.rest.api.imageGeneration.model

import com.zallelix.yodayo.rest.api.posts.model.IYoMedia

data class YoImage(
        val url: String?,
        val width: Int?,
        val height: Int?,
        val uuid: String?,
        val orig_url: String?,
        val nsfw: Boolean?
) : IYoMedia {
    // A blank URL is treated as no URL at all
    override val mediaUrl: String? get() {
        // A url made only of whitespace yields null; any other url, null included, is returned
        // unchanged.
        url?.run {
            if (trim().isEmpty())
                return null
        }
        return url
    }

    override val mediaHeight get() = height
    override val mediaWidth get() = width
    override val order get() = 0
}
