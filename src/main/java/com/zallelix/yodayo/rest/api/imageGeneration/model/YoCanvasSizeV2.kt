/*
 * A canvas size with nullable fields, offered as a selectable item whose identifier and label
 * combine all three fields.
 */
package com.zallelix.yodayo.rest.api.imageGeneration.model

import com.zallelix.yodayo.ui.model.imageGeneration.settings.ISelectableItem

data class YoCanvasSizeV2(
    val Width: Int?,
    val Height: Int?,
    val Name: String?
) : ISelectableItem {
    /**
     * Null fields print as the text "null", as in "null 512 null".
     */
    override val identifierAsString: String get() {
        return "$Name $Width $Height"
    }

    override val displayName: Any get() {
        return "$Name ($Width x $Height)"
    }
}
