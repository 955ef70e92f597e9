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
    override fun getMediaUrl(): String? {
        url?.run {
            // Whitespace-only counts as blank too; otherwise the untrimmed url is returned.
            if (trim().isEmpty())
                return null
        }
        return url
    }

    override fun getMediaHeight() = height
    override fun getMediaWidth() = width
    /**
     * Every image reports order zero.
     */
    override fun getOrder() = 0
}
