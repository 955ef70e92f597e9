/*
 * Bundles a nullable message with a nullable list of character-count credit costs.
 */
package com.zallelix.yodayo.rest.api.chat.model

import java.util.ArrayList

data class YoVoiceCostSummaryInfo(
        val message: String?,
        val credit_cost: ArrayList<YoVoiceCost>?
)
