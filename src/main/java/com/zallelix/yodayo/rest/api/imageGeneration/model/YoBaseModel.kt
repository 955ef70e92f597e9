/*
 * Holds a base model and its defaults as a selectable item, keyed and labelled by its name.
 */
package com.zallelix.yodayo.rest.api.imageGeneration.model

import com.zallelix.yodayo.ui.model.imageGeneration.settings.ISelectableItem

data class YoBaseModel(
    val uuid: String?,
    val name: String?,
    val type: String?,
    val defaults: YoBaseModelDefaults?
) : ISelectableItem {
    /**
     * A null name gives an empty string for both identifier and label.
     */
    override val identifierAsString: String get() {
        return name ?: ""
    }

    override val displayName: Any get() {
        return name ?: ""
    }

}
