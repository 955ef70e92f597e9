package com.zallelix.yodayo.rest.api.imageGeneration.model

import com.zallelix.yodayo.ui.model.imageGeneration.settings.ISelectableItem

data class YoCanvasSizeV2(
    val Width: Int?,
    val Height: Int?,
    val Name: String?
) : ISelectableItem {
    /**
     * Null fields appear as the text "null", giving for example "null 512 768".
     */
    override fun getIdentifierAsString(): String {
        return "$Name $Width $Height"
    }

    override fun getDisplayName(): Any {
        return "$Name ($Width x $Height)"
    }
}
