/*
 * Pairs a list position with the replies that belong to it.
 */
package com.zallelix.yodayo.ui.model.posts

data class UIRepliesResponseResult(
    val position: Int,
    val replies: ArrayList<UIComment>
)
