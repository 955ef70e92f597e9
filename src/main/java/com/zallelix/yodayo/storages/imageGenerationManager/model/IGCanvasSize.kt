/*
 * Wraps a canvas size type as a selectable item, keyed by its enum name and shown through its
 * string resource.
 */
package com.zallelix.yodayo.storages.imageGenerationManager.model

import com.zallelix.yodayo.ui.model.imageGeneration.settings.ISelectableItem

class IGCanvasSize(val type: IGCanvasSizeType): ISelectableItem{
    override val identifierAsString: String get() = type.name
    override val displayName: Any get() = type.title
}
