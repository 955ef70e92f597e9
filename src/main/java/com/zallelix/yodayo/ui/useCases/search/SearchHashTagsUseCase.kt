/*
 * Runs a one-shot hashtag search on the IO dispatcher with no paging, since the request's page is
 * null, and returns the hashtag list; an error response is passed back unchanged.
 */
package com.zallelix.yodayo.ui.useCases.search

import com.zallelix.yodayo.rest.api.posts.model.YoHashTag
import com.zallelix.yodayo.rest.api.search.YoSearchRepository
import com.zallelix.yodayo.rest.api.search.model.YoPaginatedSearchRequest
import com.zallelix.yodayo.ui.model.UIResultWrapper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SearchHashTagsUseCase {
    val repository: YoSearchRepository = YoSearchRepository()

    suspend fun search(query: String): UIResultWrapper<ArrayList<YoHashTag>> {
        return withContext(Dispatchers.IO) {
            val request = YoPaginatedSearchRequest(query, null)

            when (val tavernResponse = repository.searchByHashtags(request)) {
                is UIResultWrapper.Success -> {
                    // A null hashtags field becomes an empty list, so a Success never carries
                    // null.
                    val hashtags = tavernResponse.value.hashtags ?: ArrayList()
                    return@withContext UIResultWrapper.Success(hashtags)
                }

                is UIResultWrapper.Error -> tavernResponse
            }
        }
    }
}
