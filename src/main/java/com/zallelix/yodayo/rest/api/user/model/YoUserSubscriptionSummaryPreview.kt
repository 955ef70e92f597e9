/*
 * Data holder for badge photo, display name, level and plan; every field is nullable.
 */
package com.zallelix.yodayo.rest.api.user.model

data class YoUserSubscriptionSummaryPreview(
    val badge_photo: YoPhoto?,
    val display_name: String?,
    val level: Int?,
    val plan: String?
)
