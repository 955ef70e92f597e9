/*
 * Scroll listener that calls loadMore once the last visible position comes within
 * preloaderPageIndex of the item count. Lists with fewer than half of pageSize items are ignored.
 * It checks on every scroll callback, so loadMore can be called many times in a row while the list
 * stays near its end.
 */
package com.zallelix.yodayo.yoUtils.recyclerView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

class PaginatedScrollListener(
    val listener: YoPaginationListener,
    val pageSize: Int = 50,
    val preloaderPageIndex: Int = 25,
) : RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)

        val layoutManager = recyclerView.layoutManager
        val totalItemCount = layoutManager?.itemCount ?: 0
        val lastVisibleItemPosition = getLastVisiblePosition(recyclerView)

        // Filter out the small pages
        if (totalItemCount < pageSize / 2) return

        // Example: with 40 items and the default 25, loading starts once position 15 is visible,
        // since 15 + 25 >= 40.
        if (lastVisibleItemPosition + preloaderPageIndex >= totalItemCount) {
            listener.loadMore()
        }
    }

    private fun getLastVisiblePosition(recyclerView: RecyclerView): Int {
        // Staggered grids report one last position per span, so the largest is taken. An unknown
        // or missing layout manager gives 0.
        return when (val layoutManager = recyclerView.layoutManager) {
            is LinearLayoutManager -> layoutManager.findLastVisibleItemPosition()
            is StaggeredGridLayoutManager -> layoutManager.findLastVisibleItemPositions(null)
                .maxOrNull() ?: 0

            is GridLayoutManager -> layoutManager.findLastVisibleItemPosition()
            else -> 0
        }
    }
}
