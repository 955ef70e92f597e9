/*
 * Pairs each post state with an R string resource for its label and an R color resource;
 * published, removed and unknown share the empty label and the primary text color.
 */
package com.zallelix.yodayo.rest.api.posts.model

import com.zallelix.yodayo.R

enum class YoPostState(val description: Int, private val color: Int) {
    published(R.string.empty, R.color.text_primary),
    removed(R.string.empty, R.color.text_primary),
    pending_approval(R.string.Pending_approval, R.color.yellow),
    pending_delete(R.string.Pending_deletion, R.color.fail),
    unknown(R.string.empty, R.color.text_primary);

    fun getColor(): Int {
        return color
    }
}
