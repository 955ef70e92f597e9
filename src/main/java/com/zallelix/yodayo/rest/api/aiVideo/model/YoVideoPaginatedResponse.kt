/*
 * Holds one page of AI videos and its paging info; either part may be null.
 */
package com.zallelix.yodayo.rest.api.aiVideo.model

import com.zallelix.yodayo.rest.api.search.model.YoPage

data class YoVideoPaginatedResponse(
        val aivideos: ArrayList<YoTextToVideo>?,
        val page: YoPage?
        )
