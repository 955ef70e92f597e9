/*
 * Request body that reports a user with a reason uuid; additional_info is null unless given.
 */
package com.zallelix.yodayo.rest.api.report.model

data class YoUserReport(
    val user_uuid: String?,
    val reason_uuid: String?,
    val additional_info: String? = null
)
