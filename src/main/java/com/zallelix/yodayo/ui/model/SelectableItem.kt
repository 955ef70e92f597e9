/*
 * Plain selectable entry whose display name is a string and whose identifier string is simply its
 * id.
 */
package com.zallelix.yodayo.ui.model

import com.zallelix.yodayo.ui.model.imageGeneration.settings.ISelectableItem

data class SelectableItem(
    override val displayName: String,
    val id: String
) : ISelectableItem {
    override val identifierAsString: String get() {
        return id
    }

}
