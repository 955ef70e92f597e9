/*
 * Request body that reports a post by uuid and reason uuid, with no additional_info field.
 */
package com.zallelix.yodayo.rest.api.report.model

data class YoPostReport(
    val post_uuid: String?,
    val reason_uuid: String?
)
