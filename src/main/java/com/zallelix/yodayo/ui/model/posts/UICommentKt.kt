/*
 * Derived read-only helpers; a missing liked flag reads as false.
 */
package com.zallelix.yodayo.ui.model.posts

val UIComment.hasReplies get() = replyCountValue > 0
val UIComment.liked get() = raw.liked ?: false
