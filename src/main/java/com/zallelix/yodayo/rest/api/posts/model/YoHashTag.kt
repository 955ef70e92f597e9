/*
 * Hashtag that can be offered as a selectable item, keyed by its raw name.
 */
package com.zallelix.yodayo.rest.api.posts.model

import com.zallelix.yodayo.ui.model.imageGeneration.settings.ISelectableItem
import com.zallelix.yodayo.yoUtils.asHashTag

data class YoHashTag(
    val id: Long?,
    val name: String?
): ISelectableItem {

    /**
     * A null name gives an empty identifier, so all nameless tags share one key.
     */
    override val identifierAsString: String get() {
        return name ?: ""
    }

    /**
     * Shown text is the name run through asHashTag; a null name shows an empty string.
     */
    override val displayName: Any get() {
        return name?.asHashTag() ?: ""
    }
}
