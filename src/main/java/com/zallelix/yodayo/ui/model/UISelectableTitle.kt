/*
 * Selectable entry that returns its plain string title through the Any-typed displayName and uses
 * a separate identifier string.
 */
package com.zallelix.yodayo.ui.model

import com.zallelix.yodayo.ui.model.imageGeneration.settings.ISelectableItem

data class UISelectableTitle(
    val title: String,
    val identifier: String
) : ISelectableItem {
    override val displayName: Any
        get() = title

    override val identifierAsString: String get() {
        return identifier
    }
}
