/*
 * Adapts a chat image type, with its canvas sizes, to a selectable item.
 */
package com.zallelix.yodayo.rest.api.chat.model.imageInChat

import com.zallelix.yodayo.rest.api.imageGeneration.model.YoCanvasSize
import com.zallelix.yodayo.ui.model.imageGeneration.settings.ISelectableItem

data class YoChatImageType(
    val name: String?,
    val display_name: String?,
    val canvas_sizes: ArrayList<YoCanvasSize>?
) : ISelectableItem {

    /**
     * A null name becomes an empty string, so the identifier is never null.
     */
    override val identifierAsString: String get() {
        return name ?: ""
    }

    override val displayName: Any get() {
        return display_name ?: ""
    }
}
