/*
 * Model category offered as a selectable item, identified by its name, or an empty string when
 * name is null.
 */
package com.zallelix.yodayo.rest.api.imageGeneration.model

import com.zallelix.yodayo.ui.model.imageGeneration.settings.ISelectableItem

data class YoModelCategory(
    val name: String?,
    val display_name: String?
): ISelectableItem {
    override val identifierAsString: String get() { return name ?: "" }
    /**
     * Uses display_name unless it is null or empty, then name, then an empty string; e.g.
     * display_name "" with name "anime" shows "anime".
     */
    override val displayName: Any get() {
        return if(display_name.isNullOrEmpty()) name ?: ""
        else display_name
    }
}
