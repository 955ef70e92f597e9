/*
 * Loads pages of image-generation history through the repository and turns each text_to_images
 * entry into a UI history item. Only pagePagination drives the requests. refresh resets it and
 * then calls get. get reads the current progress, sends it as the page, then records the result
 * size so that canLoadMore and currentProgress are ready for the next call. This state lives in
 * the use case, so consecutive get calls walk forward through the pages.
 */
package com.zallelix.yodayo.ui.useCases.textToImage

import com.zallelix.yodayo.rest.api.imageGeneration.YoImageGenerationRepository
import com.zallelix.yodayo.rest.api.imageGeneration.model.YoImageGenHistoryRequest
import com.zallelix.yodayo.rest.api.search.model.YoPage
import com.zallelix.yodayo.ui.model.UIPaginatedPage
import com.zallelix.yodayo.ui.model.UIResultWrapper
import com.zallelix.yodayo.ui.model.imageGeneration.history.UIImageGenerationHistory
import com.zallelix.yodayo.yoUtils.recyclerView.YoPaginationState
import com.zallelix.yodayo.yoUtils.recyclerView.YoPaginationType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class RequestImageGenHistoryUseCase {

    val repository: YoImageGenerationRepository = YoImageGenerationRepository()
    val paginationProgress = YoPaginationState(YoPaginationType.LAST_UUID)
    val pagePagination = YoPaginationState(YoPaginationType.PAGE)


    suspend fun refresh(fromImageGen: Boolean): UIResultWrapper<UIPaginatedPage<UIImageGenerationHistory>> {
        // The page state is reset before delegating to get, so the request is built from the reset
        // progress.
        pagePagination.refresh()
        return get(fromImageGen)
    }


    suspend fun get(fromImageGen: Boolean): UIResultWrapper<UIPaginatedPage<UIImageGenerationHistory>> {
        return withContext(Dispatchers.IO) {
            // Requests not coming from image generation are limited to the "chat" source.
            val historyRequest = YoImageGenHistoryRequest(
                YoPage(pagePagination.currentProgress),
                if (!fromImageGen) "chat" else null,
            )

            when (val history = repository.getHistoryByPages(historyRequest)) {
                is UIResultWrapper.Error -> {
                    // Only the error is copied into a new wrapper. Pagination state is left
                    // untouched, so a retry asks for the same page.
                    return@withContext UIResultWrapper.Error(history.error)
                }
                is UIResultWrapper.Success -> {
                    // A null text_to_images list gives an empty list, which is still recorded
                    // below as a result of size zero.
                    val list = history.value.text_to_images?.map { textToImage ->
                        UIImageGenerationHistory(textToImage)
                    } ?: mutableListOf()

                    // isFirstPage is read before setResult because recording the result can move
                    // the state past its first page.
                    val isFirstPage = pagePagination.firstPage()
                    pagePagination.setResult(list.size)

                    return@withContext UIResultWrapper.Success(
                        UIPaginatedPage(
                            list,
                            isFirstPage,
                            pagePagination.canLoadMore,
                            pagePagination.currentProgress
                        )
                    )
                }
            }
        }
    }


}
