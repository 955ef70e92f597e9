/*
 * Paged post previews returned by the post, top and trending searches.
 */
package com.zallelix.yodayo.rest.api.search.model

import com.zallelix.yodayo.rest.api.posts.model.YoPostPreview

data class YoPaginatedPostsResponse(
    val posts: ArrayList<YoPostPreview>?,
    val page: YoPageStats?,
)
