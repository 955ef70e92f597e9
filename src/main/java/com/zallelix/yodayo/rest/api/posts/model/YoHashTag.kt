package com.zallelix.yodayo.rest.api.posts.model

import com.zallelix.yodayo.ui.model.imageGeneration.settings.ISelectableItem
import com.zallelix.yodayo.yoUtils.asHashTag

data class YoHashTag(
    val id: Long?,
    val name: String?
): ISelectableItem {

    /**
     * A null name gives an empty identifier, so unnamed tags would collide.
     */
    override fun getIdentifierAsString(): String {
        return name ?: ""
    }

    override fun getDisplayName(): Any {
        return name?.asHashTag() ?: ""
    }
}
