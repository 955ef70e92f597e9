/*
 * Report payload for a character comment; additional_info defaults to null when omitted.
 */
package com.zallelix.yodayo.rest.api.tavern.model

data class YoCharacterCommentReport(
    val character_comment_uuid: String?,
    val reason_uuid: String?,
    val additional_info: String? = null
)
