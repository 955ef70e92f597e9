/*
 * Callback that PaginatedScrollListener invokes when the list nears its end.
 */
package com.zallelix.yodayo.yoUtils.recyclerView

interface YoPaginationListener {

    fun loadMore()
}
