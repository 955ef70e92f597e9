/*
 * Holds one user's identity, profile, subscription preview and relation flags, all of them
 * nullable.
 */
package com.zallelix.yodayo.rest.api.user.model

data class YoUserProfileSummary(
    val user: YoUserUUID?,
    val profile: YoUserProfile?,
    var blocked: Boolean?,
    val following: Boolean?,
    val subscription: YoUserSubscriptionSummaryPreview?,
)
