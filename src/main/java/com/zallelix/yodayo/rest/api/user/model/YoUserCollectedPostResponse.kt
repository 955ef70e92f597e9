/*
 * Holds collected post previews with note and board counts, each possibly null.
 */
package com.zallelix.yodayo.rest.api.user.model

import com.zallelix.yodayo.rest.api.posts.model.YoPostPreview

data class YoUserCollectedPostResponse(
    val posts: ArrayList<YoPostPreview>?,
    val notes_count: Int?,
    val boards_count: Int?,
)
