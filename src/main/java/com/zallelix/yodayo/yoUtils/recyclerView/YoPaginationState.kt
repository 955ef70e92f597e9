/*
 * Tracks where the next request of a paged list starts and whether more remain. It supports three
 * schemes: an item offset, a 1-based page number, or a last-seen UUID. Callers read next() or
 * lastUUID for the request, then report the returned count through a setResult variant, which
 * advances the position and can clear canLoadMore. refresh() restarts from the first page.
 */
package com.zallelix.yodayo.yoUtils.recyclerView

class YoPaginationState(
    val paginationType: YoPaginationType,
    val limit: Int = paginationType.defaultLimit,
    val partPageAvailable: Boolean = false,
) {

    var lastUUID: String? = null
    /**
     * Pages count from 1, offsets from 0.
     */
    var currentProgress = if (paginationType == YoPaginationType.PAGE) 1 else 0

    var canLoadMore = true

    fun firstPage(): Boolean = when (paginationType) {
        YoPaginationType.OFFSET -> currentProgress == 0
        YoPaginationType.PAGE -> currentProgress == 1
        YoPaginationType.LAST_UUID -> lastUUID == null
    }

    fun refresh() {
        currentProgress = when (paginationType) {
            YoPaginationType.OFFSET -> 0
            YoPaginationType.PAGE -> 1
            YoPaginationType.LAST_UUID -> 0
        }
        lastUUID = null
        canLoadMore = true
    }

    /**
     * LAST_UUID yields 0 here; its cursor is lastUUID.
     */
    fun next(): Int = when (paginationType) {
        YoPaginationType.OFFSET -> currentProgress
        YoPaginationType.PAGE -> currentProgress
        else -> 0
    }

    fun setResult(itemsCount: Int) {
        when (paginationType) {
            YoPaginationType.OFFSET -> currentProgress += itemsCount
            YoPaginationType.PAGE -> currentProgress++
            YoPaginationType.LAST_UUID -> currentProgress += itemsCount
        }

        // Example: with limit 50, a page of 24 items stops further loading, while 25 keeps it on.
        val partialPageLimit = limit / 2
        if (itemsCount < partialPageLimit) {
            canLoadMore = false
        }
    }

    fun setPartPageResult(itemsCount: Int) {
        when (paginationType) {
            YoPaginationType.OFFSET -> currentProgress += itemsCount
            YoPaginationType.PAGE -> currentProgress++
            YoPaginationType.LAST_UUID -> currentProgress += itemsCount
        }
        // Only an empty response ends loading here, so short pages still continue.
        if (itemsCount == 0) {
            canLoadMore = false
        }
    }

    fun setResult(itemsCount: Int, lastUUID: String?) {
        // Unlike the single-argument setResult, this leaves currentProgress unchanged.
        this.lastUUID = lastUUID
        //disable if few items
        val partialPageLimit = limit / 2
        if (itemsCount < partialPageLimit) {
            canLoadMore = false
        }
    }
}
