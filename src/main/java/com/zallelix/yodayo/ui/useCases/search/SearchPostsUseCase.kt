/*
 * Runs one page of a post search on the IO dispatcher and turns the response into a UI page. Each
 * call takes the next page and the default limit from the shared pagination state, then records
 * how many posts came back, so repeated calls walk forward through the pages; reset() returns that
 * state to its start for a new query.
 */
package com.zallelix.yodayo.ui.useCases.search

import com.zallelix.yodayo.rest.api.search.YoSearchRepository
import com.zallelix.yodayo.rest.api.search.model.YoPage
import com.zallelix.yodayo.rest.api.search.model.YoPaginatedSearchRequest
import com.zallelix.yodayo.ui.model.UIPaginatedPage
import com.zallelix.yodayo.ui.model.UIResultWrapper
import com.zallelix.yodayo.ui.model.posts.UIPostPreview
import com.zallelix.yodayo.yoUtils.recyclerView.YoPaginationState
import com.zallelix.yodayo.yoUtils.recyclerView.YoPaginationType

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SearchPostsUseCase {
    val repository = YoSearchRepository()
    val paginationProgress = YoPaginationState(YoPaginationType.PAGE)

    fun reset() {
        paginationProgress.refresh()
    }

    suspend fun search(query: String): UIResultWrapper<UIPaginatedPage<UIPostPreview>> = withContext(Dispatchers.IO) {
        val request = YoPaginatedSearchRequest(
            query,
            YoPage(
                paginationProgress.next(),
                paginationProgress.paginationType.defaultLimit
            )
        )
        val result = repository.searchByPosts(request)
        when (result) {
            is UIResultWrapper.Success -> {
                val posts = result.value.posts?.map { UIPostPreview(it) }?.toList() ?: arrayListOf()
                // firstPage is read before setResult, so it describes the page just requested,
                // while canLoadMore and currentProgress are read after it; a null post list is
                // recorded as zero results.
                val firstPage = paginationProgress.firstPage()
                paginationProgress.setResult(posts.size)
                UIResultWrapper.Success(
                    UIPaginatedPage(
                        posts,
                        firstPage,
                        paginationProgress.canLoadMore,
                        paginationProgress.currentProgress
                    )
                )
            }
            is UIResultWrapper.Error -> {
                // On error setResult is not called and the error is passed on unchanged.
                UIResultWrapper.Error(result.error)
            }
        }
    }
}
