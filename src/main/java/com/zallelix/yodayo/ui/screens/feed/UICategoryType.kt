/*
 * Defines the feed categories, each with a label string resource and a canBeImpressed flag that is
 * set only for NEW and FOR_YOU.
 */
package com.zallelix.yodayo.ui.screens.feed

import com.zallelix.yodayo.R

enum class UICategoryType(val title: Int, val canBeImpressed: Boolean ) {
    NEW(R.string.New, true),
    TOP(R.string.Top, false),
    FOLLOWING(R.string.Following, false),
    HOT(R.string.Hot, false),
    FOR_YOU(R.string.for_you, true),

}
