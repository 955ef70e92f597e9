/*
 * Holds nullable per-user counters for likes, followers and interactions. A null count is distinct
 * from zero.
 */
package com.zallelix.yodayo.rest.api.user.model

data class YoUserStats(
    val likes: Int?,
    val post_likes: Int?,
    val character_likes: Int?,
    val model_interactions: Int?,
    val model_likes: Int?,
    val collects: Int?,
    val notes: Int?,
    val followers: Int?,
    val following: Int?,
    val character_messages: Int?,
    val total_interactions: Int?
)
