/*
 * Loads pages of post previews for the five feed categories, keeping one pagination state per
 * category on this instance so each feed keeps its own position between calls. `get` moves to the
 * IO dispatcher and picks a loader by category. Each loader takes its request position from the
 * state's `next()` and calls either the posts repository (Following, New, For You) or the search
 * repository (Hot, Top). It maps the items to `UIPostPreview`, records the count with `setResult`
 * and returns the content along with the state's page, `canLoadMore` and progress. `refresh` first
 * calls `refresh()` on the chosen state, then runs the same path as `get`.
 */
package com.zallelix.yodayo.ui.useCases.posts

import com.zallelix.yodayo.rest.api.posts.YoPostRepository
import com.zallelix.yodayo.rest.api.search.YoSearchRepository
import com.zallelix.yodayo.rest.api.search.model.YoPage
import com.zallelix.yodayo.rest.api.search.model.YoPaginatedSearchRequest
import com.zallelix.yodayo.rest.api.tavern.model.YoRequestInterval
import com.zallelix.yodayo.ui.model.UIPaginatedPage
import com.zallelix.yodayo.ui.model.UIResultWrapper
import com.zallelix.yodayo.ui.model.posts.UIPostPreview
import com.zallelix.yodayo.ui.screens.feed.UICategoryType
import com.zallelix.yodayo.yoUtils.recyclerView.YoPaginationState
import com.zallelix.yodayo.yoUtils.recyclerView.YoPaginationType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class RequestPostsForCategoryUseCase(val postsRepository: YoPostRepository) {

    /**
     * Built here with no arguments, unlike `postsRepository`, which comes in through the
     * constructor; only `getTop` and `getTrending` use it.
     */
    val searchRepository = YoSearchRepository()

    /**
     * New, Following and For You use OFFSET states because their repository calls take an offset
     * and limit; Top and Hot use PAGE states because their search requests carry a page number and
     * size.
     */
    val resentPaginationState = YoPaginationState(YoPaginationType.OFFSET)
    val topPaginationState = YoPaginationState(YoPaginationType.PAGE)
    val followingPaginationState = YoPaginationState(YoPaginationType.OFFSET)
    val trendingPaginationState = YoPaginationState(YoPaginationType.PAGE)
    val recommendedPaginationState = YoPaginationState(YoPaginationType.OFFSET)

    /**
     * Reads only the flag stored on the selected category's state; no request is made. The `when`
     * covers every `UICategoryType` value with no else branch, so a new category will not compile
     * until it is mapped here.
     */
    fun canLoadMore(category: UICategoryType): Boolean {
        return when (category) {
            UICategoryType.FOLLOWING -> followingPaginationState.canLoadMore
            UICategoryType.HOT -> trendingPaginationState.canLoadMore
            UICategoryType.NEW -> resentPaginationState.canLoadMore
            UICategoryType.TOP -> topPaginationState.canLoadMore
            UICategoryType.FOR_YOU -> recommendedPaginationState.canLoadMore
        }
    }

    /**
     * Only the selected category's state is refreshed, so switching tabs leaves the other feeds'
     * positions as they were.
     */
    suspend fun refresh(
        category: UICategoryType,
        period: YoRequestInterval,
        selectedTags: List<String>
    ): UIResultWrapper<UIPaginatedPage<UIPostPreview>> {
        when (category) {
            UICategoryType.FOLLOWING -> followingPaginationState.refresh()
            UICategoryType.HOT -> trendingPaginationState.refresh()
            UICategoryType.NEW -> resentPaginationState.refresh()
            UICategoryType.TOP -> topPaginationState.refresh()
            UICategoryType.FOR_YOU -> recommendedPaginationState.refresh()
        }
        return get(category, period, selectedTags)
    }

    suspend fun get(
        category: UICategoryType,
        period: YoRequestInterval,
        selectedTags: List<String>
    ): UIResultWrapper<UIPaginatedPage<UIPostPreview>> {
        // The repository call and the pagination-state updates in each loader all run inside this
        // IO context.
        return withContext(Dispatchers.IO) {
            when (category) {
                UICategoryType.FOLLOWING -> getFollowing(selectedTags)
                UICategoryType.HOT -> getTrending(selectedTags)
                UICategoryType.NEW -> getResent(selectedTags)
                UICategoryType.TOP -> getTop(period, selectedTags)
                UICategoryType.FOR_YOU -> getRecommended()
            }
        }
    }

    /**
     * The repository returns a pair of lists, and both halves are shown. Example: 8 items in
     * `first` and 0 in `second` give 8 previews and `canLoadMore` false.
     */
    private suspend fun getRecommended(): UIResultWrapper<UIPaginatedPage<UIPostPreview>> {
        val offset = recommendedPaginationState.next()
        val limit = recommendedPaginationState.paginationType.defaultLimit
        val result = postsRepository.getRecommendedPostsAndCheckNextPage(
            offset = offset,
            limit = limit,
            lastUUID = null
        )
        return when (result) {
            is UIResultWrapper.Success -> {
                // More can be loaded only while the second part of the response is not empty
                val canLoadMore = result.value.second.isNotEmpty()
                // Read before `setResult`, so the returned page value reflects the state before
                // this response is recorded; the other loaders keep the same order.
                val nextPage = recommendedPaginationState.firstPage()
                val content = mutableListOf<UIPostPreview>()
                content.addAll(result.value.first.map { UIPostPreview(it) })
                content.addAll(result.value.second.map { UIPostPreview(it) })
                // The count passed includes both halves of the pair, not just the `first` list.
                recommendedPaginationState.setResult(content.size)
                // Assigned after `setResult`, so the returned flag is the one taken from the
                // emptiness of `second`, whatever `setResult` left in it.
                recommendedPaginationState.canLoadMore = canLoadMore
                UIResultWrapper.Success(
                    UIPaginatedPage(
                        content,
                        nextPage,
                        recommendedPaginationState.canLoadMore,
                        recommendedPaginationState.currentProgress
                    )
                )
            }

            is UIResultWrapper.Error -> result
        }
    }


    /**
     * Offset-based request with the selected tags sent as `categories`; `lastUUID` is always null
     * here.
     */
    private suspend fun getFollowing(
        selectedTags: List<String>
    ): UIResultWrapper<UIPaginatedPage<UIPostPreview>> {
        val offset = followingPaginationState.next()
        val limit = followingPaginationState.paginationType.defaultLimit
        val result = postsRepository.getFollowingPosts(
            offset = offset,
            limit = limit,
            lastUUID = null,
            categories = selectedTags
        )
        // On error the wrapper is returned unchanged and `setResult` is not called for this
        // request; every loader follows this pattern.
        return when (result) {
            is UIResultWrapper.Success -> {
                // Every returned item becomes exactly one preview, so the size passed to
                // `setResult` equals the repository list size.
                val content = result.value.map { UIPostPreview(it) }.toList()
                val nextPage = followingPaginationState.firstPage()
                followingPaginationState.setResult(content.size)
                UIResultWrapper.Success(
                    UIPaginatedPage(
                        content,
                        nextPage,
                        followingPaginationState.canLoadMore,
                        followingPaginationState.currentProgress
                    )
                )
            }

            is UIResultWrapper.Error -> result
        }
    }


    /**
     * Page-based search with no text query, so only the tags and the period filter the results;
     * `period.modelRequestValue` goes into `top_time`.
     */
    private suspend fun getTop(
        period: YoRequestInterval,
        selectedTags: List<String>
    ): UIResultWrapper<UIPaginatedPage<UIPostPreview>> {
        val request = YoPaginatedSearchRequest(
            query = null,
            page = YoPage(
                current = topPaginationState.next(),
                size = topPaginationState.paginationType.defaultLimit
            ),
            top_time = period.modelRequestValue
        )
        return when (val result = searchRepository.searchByTopPosts(selectedTags, request)) {
            is UIResultWrapper.Success -> {
                // A null `posts` list becomes an empty list, so `setResult` then receives 0.
                val content = result.value.posts?.map { UIPostPreview(it) }?.toList() ?: arrayListOf()
                val nextPage = topPaginationState.firstPage()
                topPaginationState.setResult(content.size)
                UIResultWrapper.Success(
                    UIPaginatedPage(
                        content,
                        nextPage,
                        topPaginationState.canLoadMore,
                        topPaginationState.currentProgress
                    )
                )
            }

            is UIResultWrapper.Error -> result
        }
    }

    /**
     * Same request shape as `getTop` but without `top_time`, so the selected period does not
     * affect the Hot feed.
     */
    private suspend fun getTrending(
        selectedTags: List<String>
    ): UIResultWrapper<UIPaginatedPage<UIPostPreview>> {
        val request = YoPaginatedSearchRequest(
            query = null,
            page = YoPage(
                current = trendingPaginationState.next(),
                size = trendingPaginationState.paginationType.defaultLimit
            )
        )
        return when (val result = searchRepository.searchByTrendingPosts(selectedTags, request)) {
            is UIResultWrapper.Success -> {
                // A null `posts` list is treated as an empty page, the same way as in `getTop`.
                val content = result.value.posts?.map { UIPostPreview(it) }?.toList() ?: arrayListOf()
                val nextPage = trendingPaginationState.firstPage()
                trendingPaginationState.setResult(content.size)
                UIResultWrapper.Success(
                    UIPaginatedPage(
                        content,
                        nextPage,
                        trendingPaginationState.canLoadMore,
                        trendingPaginationState.currentProgress
                    )
                )
            }

            is UIResultWrapper.Error -> result
        }
    }

    private suspend fun getResent(
        selectedTags: List<String>
    ): UIResultWrapper<UIPaginatedPage<UIPostPreview>> {
        // `next()` is evaluated while the arguments are built, before the repository call runs;
        // the tags are passed as `categories` and `lastUUID` is null, as in `getFollowing`.
        return when (val result = postsRepository.getPosts(
            offset = resentPaginationState.next(),
            limit = resentPaginationState.paginationType.defaultLimit,
            lastUUID = null,
            categories = selectedTags
        )) {
            is UIResultWrapper.Success -> {
                val content = result.value.map { UIPostPreview(it) }.toList()
                val nextPage = resentPaginationState.firstPage()
                // The recorded size is the mapped list size, which equals the number of posts the
                // repository returned.
                resentPaginationState.setResult(content.size)
                UIResultWrapper.Success(
                    UIPaginatedPage(
                        content,
                        nextPage,
                        resentPaginationState.canLoadMore,
                        resentPaginationState.currentProgress
                    )
                )
            }

            is UIResultWrapper.Error -> result
        }
    }
}
