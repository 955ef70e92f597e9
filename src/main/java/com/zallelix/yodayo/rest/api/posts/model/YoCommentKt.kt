/*
 * Decides whether a comment has replies from replies_count alone, not the replies list; null or 0
 * gives false.
 */
package com.zallelix.yodayo.rest.api.posts.model

val YoComment.hasReplies: Boolean
    get() {
        return replies_count != null && replies_count > 0
    }
