/*
 * A named canvas size offered as a selectable item and identified by its name alone.
 */
package com.zallelix.yodayo.rest.api.imageGeneration.model

import com.zallelix.yodayo.ui.model.imageGeneration.settings.ISelectableItem

data class YoCanvasSize(
    val width: Int,
    val height: Int,
    val name: String
) : ISelectableItem {
    override val identifierAsString: String get() {
        return name
    }

    /**
     * The label adds the size, so name Square, width 512 and height 768 give "Square (512x768)".
     */
    override val displayName: Any get() {
        return "$name (${width}x$height)"
    }
}
