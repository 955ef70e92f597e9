package com.zallelix.yodayo.yoUtils.recyclerView.impressions

/**
 * Adapter positions of the first and last completely visible items, inclusive.
 */
data class VisibleRows(val firstCompletelyVisible: Int, val lastCompletelyVisible: Int)
