/*
 * Wraps one nullable summary, so readers must null-check it first.
 */
package com.zallelix.yodayo.rest.api.chat.model

data class YoVoiceCostResponse(
        val has: YoVoiceCostSummaryInfo?
)
