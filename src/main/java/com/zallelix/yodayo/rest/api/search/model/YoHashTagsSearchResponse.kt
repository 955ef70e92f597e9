/*
 * Hashtag results for the search and trending calls; the list may be null.
 */
package com.zallelix.yodayo.rest.api.search.model

import com.zallelix.yodayo.rest.api.posts.model.YoHashTag

data class YoHashTagsSearchResponse (
    val hashtags: ArrayList<YoHashTag>?
)
