/*
 * Wraps a nullable list of user profile summaries returned for followers.
 */
package com.zallelix.yodayo.rest.api.user.model

data class YoFollowersResponse(
    val users: ArrayList<YoUserProfileSummary>?
)
