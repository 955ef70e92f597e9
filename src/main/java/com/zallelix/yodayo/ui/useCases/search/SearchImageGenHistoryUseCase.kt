/*
 * Runs paged searches of image generation history through YoSearchRepository and wraps each page
 * for the UI. The paginationProgress field holds the paging position across search() calls, and
 * reset() refreshes it before a new query. Each call builds a request from the next page number
 * and the page type's default size, maps the text_to_images entries to UIImageGenerationHistory,
 * and records the count so canLoadMore and currentProgress reflect this page.
 */
package com.zallelix.yodayo.ui.useCases.search

import com.zallelix.yodayo.rest.api.search.YoSearchRepository
import com.zallelix.yodayo.rest.api.search.model.YoPage
import com.zallelix.yodayo.rest.api.search.model.YoPaginatedSearchRequest
import com.zallelix.yodayo.ui.model.UIPaginatedPage
import com.zallelix.yodayo.ui.model.UIResultWrapper
import com.zallelix.yodayo.ui.model.imageGeneration.history.UIImageGenerationHistory
import com.zallelix.yodayo.yoUtils.recyclerView.YoPaginationState
import com.zallelix.yodayo.yoUtils.recyclerView.YoPaginationType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SearchImageGenHistoryUseCase {
    val repository: YoSearchRepository = YoSearchRepository()
    /**
     * Uses PAGE pagination, so the page size comes from that type's defaultLimit.
     */
    val paginationProgress = YoPaginationState(YoPaginationType.PAGE)

    fun reset() {
        paginationProgress.refresh()
    }

    suspend fun search(query: String): UIResultWrapper<UIPaginatedPage<UIImageGenerationHistory>> {
        return withContext(Dispatchers.IO) {
            val request = YoPaginatedSearchRequest(
                query = query, page = YoPage(
                    current = paginationProgress.next(), size = paginationProgress.paginationType.defaultLimit
                )
            )
            when (val imageGenResponse = repository.searchByImageGenHistory(request)) {
                is UIResultWrapper.Success -> {
                    // A null text_to_images list is read as an empty page.
                    val data =
                        imageGenResponse.value.text_to_images?.map { UIImageGenerationHistory(it) }
                            ?: ArrayList()

                    // Read before setResult records this page's size, the same order as in the
                    // character search.
                    val firstPage = paginationProgress.firstPage()
                    paginationProgress.setResult(data.size)

                    return@withContext UIResultWrapper.Success(
                        UIPaginatedPage(
                            data,
                            firstPage,
                            paginationProgress.canLoadMore,
                            paginationProgress.currentProgress
                        )
                    )
                }

                is UIResultWrapper.Error -> UIResultWrapper.Error(imageGenResponse.error)
            }
        }
    }
}
