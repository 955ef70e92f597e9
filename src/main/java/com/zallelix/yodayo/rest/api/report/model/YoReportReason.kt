/*
 * Report reason that can be shown as a selectable item, with uuid as its identifier and title as
 * its display name.
 */
package com.zallelix.yodayo.rest.api.report.model

import com.zallelix.yodayo.ui.model.imageGeneration.settings.ISelectableItem

data class YoReportReason(
    val uuid: String?,
    val title: String?,
    val additional_info_required: Boolean?,
    val sort_order: Int?
): ISelectableItem {
    /**
     * A null uuid or title becomes an empty string, so neither property returns null.
     */
    override val identifierAsString: String get() {
        return uuid ?: ""
    }

    override val displayName: Any get() {
        return title ?: ""
    }
}
