/*
 * Data for one tag entry; selected is its only mutable field, changed in place.
 */
package com.zallelix.yodayo.ui.customViews

data class TagItem(
    val title: String,
    val identifier: String? = null,
    var selected: Boolean = false,
    val tagActionButtonType: TagActionButtonType? = null,
    val icon: Int? = null,
    val extra: Any? = null
)
