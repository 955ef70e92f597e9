/*
 * Loads pages of generated video history, keeping the page position in one pagination state shared
 * by every call. refresh resets that state before loading, and get requests the page at
 * currentProgress, wraps each returned video and reports the item count back to the pagination
 * state.
 */
package com.zallelix.yodayo.ui.useCases.aiVideo

import com.zallelix.yodayo.rest.api.aiVideo.YoVideoGenerationRepository
import com.zallelix.yodayo.rest.api.search.model.YoPage
import com.zallelix.yodayo.rest.api.search.model.YoPaginatedSearchRequest
import com.zallelix.yodayo.ui.model.UIPaginatedPage
import com.zallelix.yodayo.ui.model.UIResultWrapper
import com.zallelix.yodayo.ui.model.imageGeneration.history.UIImageGenerationHistory
import com.zallelix.yodayo.yoUtils.recyclerView.YoPaginationState
import com.zallelix.yodayo.yoUtils.recyclerView.YoPaginationType

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class RequestVideoHistoryUseCase(val repository: YoVideoGenerationRepository) {

    val pagePagination = YoPaginationState(YoPaginationType.PAGE)


    suspend fun refresh(): UIResultWrapper<UIPaginatedPage<UIImageGenerationHistory>> {
        pagePagination.refresh()
        return get()
    }


    suspend fun get(): UIResultWrapper<UIPaginatedPage<UIImageGenerationHistory>> {
        return withContext(Dispatchers.IO) {
            val result = repository.getAiVideos(
                body = YoPaginatedSearchRequest(null, YoPage(current = pagePagination.currentProgress), null)
            )

            when (result) {
                is UIResultWrapper.Success -> {
                    // A missing aivideos list becomes an empty list, so setResult receives 0.
                    val gallery = result.value.aivideos?.map { UIImageGenerationHistory(it) } ?: arrayListOf()
                    // This is read before setResult, so it describes the request just made rather
                    // than the state after it.
                    val page = pagePagination.firstPage()
                    pagePagination.setResult(gallery.size)

                    UIResultWrapper.Success(
                        UIPaginatedPage(
                            gallery,
                            page,
                            pagePagination.canLoadMore,
                            pagePagination.currentProgress,
                        )
                    )
                }

                is UIResultWrapper.Error -> {
                    // Pagination is not updated on error, so the next get asks for the same page
                    // again.
                    UIResultWrapper.Error(error = result.error)
                }
            }
        }
    }
}
