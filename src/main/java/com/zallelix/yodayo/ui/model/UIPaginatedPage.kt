/*
 * One loaded page of items, with first-page and more-to-come flags and a progress number.
 */
package com.zallelix.yodayo.ui.model

class UIPaginatedPage<T>(
    public val items: List<T>,
    public val firstPage: Boolean,
    public val hasMore: Boolean,
    public val progress: Int
)
