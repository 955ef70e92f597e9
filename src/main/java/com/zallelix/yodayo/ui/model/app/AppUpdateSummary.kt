/*
 * Holds whether an update is available, with an optional change log and file URL.
 */
package com.zallelix.yodayo.ui.model.app

data class AppUpdateSummary(
    val updateAvailable: Boolean,
    val changeLog: String?,
    val fileURL: String?
)
