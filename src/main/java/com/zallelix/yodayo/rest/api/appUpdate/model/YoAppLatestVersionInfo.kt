/*
 * Holds the latest app version number, its change log and a download URL, each of which may be
 * null.
 */
package com.zallelix.yodayo.rest.api.appUpdate.model

data class YoAppLatestVersionInfo(
    val version_code: Int?,
    val change_log: String?,
    val url: String?
)
