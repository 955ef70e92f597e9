/*
 * Exposes a sampling method as a selectable item and replaces null names with fallbacks.
 */
package com.zallelix.yodayo.rest.api.imageGeneration.model

import com.zallelix.yodayo.ui.model.imageGeneration.settings.ISelectableItem

data class YoSamplingMethod (val name: String?,
                             val display_name: String?) : ISelectableItem {

    override val identifierAsString: String get() {
        return this.name ?: ""
    }

    override val displayName: String get() {
        // Shows a dash instead of a blank when display_name is null.
        return this.display_name ?: "-"
    }

}
