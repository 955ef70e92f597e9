/*
 * Pairs a user profile summary with its stats as one value with two read-only properties.
 */
package com.zallelix.yodayo.storages.userManager

import com.zallelix.yodayo.rest.api.user.model.YoUserProfileSummary
import com.zallelix.yodayo.rest.api.user.model.YoUserStats

data class UIUserProfileSummaryData(
    val profileSummaryData: YoUserProfileSummary,
    val profileStats: YoUserStats
)
