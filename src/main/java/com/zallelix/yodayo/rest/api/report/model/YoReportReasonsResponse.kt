/*
 * Response holding a title and its report reasons; reasons is non-nullable, unlike title.
 */
package com.zallelix.yodayo.rest.api.report.model

import java.util.ArrayList

data class YoReportReasonsResponse(
    val title: String?,
    val reasons: ArrayList<YoReportReason>
)
