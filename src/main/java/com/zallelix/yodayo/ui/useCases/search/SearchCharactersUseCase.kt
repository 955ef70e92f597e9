/*
 * Runs paged character searches against the tavern repository and shapes each page for the UI. One
 * YoPaginationState per instance carries the paging position between search() calls, and reset()
 * refreshes it before a new query. Each search takes the next page number from that state, sends
 * the query with the optional categories, and on success records how many characters came back so
 * canLoadMore and currentProgress can be reported.
 */
package com.zallelix.yodayo.ui.useCases.search

import com.zallelix.yodayo.rest.api.search.model.YoPage
import com.zallelix.yodayo.rest.api.tavern.YoTavernRepository
import com.zallelix.yodayo.rest.api.tavern.model.YoCharactersSearchRequest
import com.zallelix.yodayo.ui.model.UIPaginatedPage
import com.zallelix.yodayo.ui.model.UIResultWrapper
import com.zallelix.yodayo.ui.model.tavern.UICharacter
import com.zallelix.yodayo.yoUtils.recyclerView.YoPaginationState
import com.zallelix.yodayo.yoUtils.recyclerView.YoPaginationType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SearchCharactersUseCase(val tavernRepository: YoTavernRepository) {
    val paginationProgress = YoPaginationState(YoPaginationType.PAGE)

    fun reset() {
        paginationProgress.refresh()
    }

    suspend fun search(
        query: String, categories: ArrayList<String>?
    ): UIResultWrapper<UIPaginatedPage<UICharacter>> {
        return withContext(Dispatchers.IO) {
            val page = YoPage(
                current = paginationProgress.next(), size = paginationProgress.paginationType.defaultLimit
            )
            val request = YoCharactersSearchRequest(
                query = query, page = page, categories = categories
            )
            // On error the response's error is rewrapped in a new Error and no result size is
            // recorded.
            when (val tavernResponse = tavernRepository.searchByCharacters(request)) {
                is UIResultWrapper.Success -> {
                    // A missing characters list is treated as an empty page.
                    val characters =
                        tavernResponse.value.characters?.map { UICharacter(it) }?.toList() ?: ArrayList()
                    // firstPage is captured before setResult records this page's size.
                    val firstPage = paginationProgress.firstPage()
                    paginationProgress.setResult(characters.size)

                    return@withContext UIResultWrapper.Success(
                        UIPaginatedPage(
                            characters,
                            firstPage,
                            paginationProgress.canLoadMore,
                            paginationProgress.currentProgress
                        )
                    )
                }

                is UIResultWrapper.Error -> UIResultWrapper.Error(tavernResponse.error)
            }
        }
    }
}
