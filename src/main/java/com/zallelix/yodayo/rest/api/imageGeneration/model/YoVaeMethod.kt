/*
 * Adapts a name and display-name pair to ISelectableItem, using empty strings when both are null.
 */
package com.zallelix.yodayo.rest.api.imageGeneration.model

import com.zallelix.yodayo.ui.model.imageGeneration.settings.ISelectableItem

data class YoVaeMethod(
    val name: String?,
    val display_name: String?
):ISelectableItem{
    override val identifierAsString: String get() {
        return name ?: ""
    }

    override val displayName: Any get() {
        // An empty display_name counts as missing, so name "x" with display_name "" shows "x".
        return display_name.takeUnless { it.isNullOrEmpty() } ?: name ?: ""
    }
}
