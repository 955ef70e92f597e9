/*
 * Loads pages of tavern characters for a feed category, maps each returned item into UICharacter
 * and wraps the batch in a paginated result. refresh resets both pagination trackers, stores the
 * filters and then calls get. get runs on the IO dispatcher and picks one loader: the liked list
 * wins over any category, and otherwise the category selects new, top, hot, following or
 * recommended, with hot as the fallback. The offset loaders share paginationState, while top and
 * hot share pagePaginationState. Each loader reads its tracker's position, calls the repository
 * and then records how many items came back.
 */
package com.zallelix.yodayo.ui.useCases.characters

import com.zallelix.yodayo.rest.api.search.model.YoPage
import com.zallelix.yodayo.rest.api.tavern.YoTavernRepository
import com.zallelix.yodayo.rest.api.tavern.model.YoCharactersBaseRequest
import com.zallelix.yodayo.rest.api.tavern.model.YoRequestInterval
import com.zallelix.yodayo.storages.userManager.UserLocalManager
import com.zallelix.yodayo.ui.model.UIPaginatedPage
import com.zallelix.yodayo.ui.model.UIResultWrapper
import com.zallelix.yodayo.ui.model.tavern.UICharacter
import com.zallelix.yodayo.ui.screens.feed.UICategoryType
import com.zallelix.yodayo.yoUtils.recyclerView.YoPaginationState
import com.zallelix.yodayo.yoUtils.recyclerView.YoPaginationType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The var fields hold the filters from the last refresh. canLoadMore reads liked and
 * currentCategory, and getHot reads interval, so values passed straight to get for later pages do
 * not change those reads.
 */
class RequestCharactersForCategoryUseCase(
    var currentCategory: UICategoryType,
    var interval: YoRequestInterval?,
    var selectedTags: List<String>?,
    var liked: Boolean,
    val tavernRepository: YoTavernRepository
) {

    /**
     * Used by the liked, new, following and recommended loaders, which pass offset and limit to
     * the repository.
     */
    val paginationState = YoPaginationState(YoPaginationType.OFFSET)
    /**
     * Used by the top and hot loaders, which send currentProgress as a YoPage instead of an
     * offset.
     */
    val pagePaginationState = YoPaginationState(YoPaginationType.PAGE)

    fun canLoadMore(): Boolean {
        // A liked request, NEW, FOLLOWING and FOR_YOU are checked against the offset state. Every
        // other category is checked against the page state.
        return (if (!liked && currentCategory != UICategoryType.NEW && currentCategory != UICategoryType.FOLLOWING && currentCategory != UICategoryType.FOR_YOU) pagePaginationState else paginationState).canLoadMore
    }

    /**
     * Both trackers are reset, even though only one will be used, so switching between an offset
     * category and a page category never carries over a stale position. The fields are assigned
     * before get runs, so canLoadMore and getHot see the new filters.
     */
    suspend fun refresh(
        liked: Boolean = false,
        category: UICategoryType,
        interval: YoRequestInterval?,
        selectedTags: List<String>?
    ): UIResultWrapper<UIPaginatedPage<UICharacter>> {
        paginationState.refresh()
        pagePaginationState.refresh()
        currentCategory = category
        this.interval = interval
        this.selectedTags = selectedTags
        this.liked = liked
        return get(
            liked = liked,
            category = category,
            interval = interval,
            selectedTags = selectedTags
        )
    }

    /**
     * The liked flag is checked before the category, so a liked request ignores category and
     * interval entirely. Any category not matched explicitly goes to the hot loader.
     */
    suspend fun get(
        liked: Boolean,
        category: UICategoryType,
        interval: YoRequestInterval?,
        selectedTags: List<String>? = null
    ): UIResultWrapper<UIPaginatedPage<UICharacter>> {
        return withContext(Dispatchers.IO) {
            if (liked) {
                getLikedCharacters(selectedTags)
            } else {
                when (category) {
                    UICategoryType.NEW -> {
                        getNew(selectedTags)
                    }

                    UICategoryType.TOP -> {
                        getTop(interval, selectedTags)
                    }

                    UICategoryType.HOT -> {
                        getHot(selectedTags)
                    }

                    UICategoryType.FOLLOWING -> {
                        getFollowingCharacters(selectedTags)
                    }

                    UICategoryType.FOR_YOU -> {
                        getRecommendedCharacters(selectedTags)
                    }

                    else -> getHot(selectedTags)
                }
            }
        }
    }

    /**
     * Collects several server batches into one result, so a single call can return more items than
     * defaultLimit.
     */
    private suspend fun getRecommendedCharacters(categories: List<String>?): UIResultWrapper<UIPaginatedPage<UICharacter>> {
        val items = mutableListOf<UICharacter>()
        // The limit is used only as the stop threshold; each request asks for 60 items regardless.
        // For example, if the limit were 20 and the server returned 15 and then 10, the loop would
        // stop after the second call with 25 items.
        val defaultRequestAmount = paginationState.paginationType.defaultLimit

        // next() is called once per get, and later requests in the loop advance the local
        // nextOffset instead of the tracker.
        var nextOffset = paginationState.next()
        // Keep requesting until more than one page is collected or the server returns nothing
        while (items.size <= defaultRequestAmount) {
            val result = tavernRepository.getRecommendedCharacters(
                offset = nextOffset,
                limit = 60,
                categories = categories ?: emptyList()
            )

            // An error returns at once, which drops any batches already collected in this loop and
            // skips setResult.
            when (result) {
                is UIResultWrapper.Error -> return result
                is UIResultWrapper.Success -> {
                    val resultItems = result.value.characters?.map {
                        UICharacter(it)
                    }?.toList() ?: emptyList()

                    // An empty or null batch ends the loop, so a server that runs out of items
                    // stops it before the threshold is passed.
                    if (resultItems.isEmpty()) break

                    items += resultItems
                    // The offset moves by the number of items actually received, not by the
                    // requested 60.
                    nextOffset += resultItems.count()
                }
            }
        }

        // The tracker learns only the combined count of all batches, through a single setResult
        // call.
        val currentOffset = paginationState.firstPage()
        paginationState.setResult(items.count())

        return UIResultWrapper.Success(
            UIPaginatedPage(
                items,
                currentOffset,
                paginationState.canLoadMore,
                paginationState.currentProgress
            )
        )
    }

    /**
     * When no uuid is stored, the request is still sent and an empty string takes its place.
     */
    private suspend fun getLikedCharacters(
        categories: List<String>?
    ): UIResultWrapper<UIPaginatedPage<UICharacter>> {
        val uuid = UserLocalManager.uuid ?: ""
        // Null categories become an empty list here. The page-based loaders instead pass
        // categories through unchanged, so they may send null.
        return when (val result = tavernRepository.getLikedCharacters(
            userUUID = uuid,
            offset = paginationState.next(),
            limit = paginationState.paginationType.defaultLimit,
            categories = categories ?: emptyList()
        )) {
            is UIResultWrapper.Error -> result
            is UIResultWrapper.Success -> {
                // A null characters list becomes an empty page rather than an error.
                val items = result.value.characters?.map {
                    UICharacter(it)
                }?.toList() ?: mutableListOf()
                // firstPage() is read before setResult, while canLoadMore and currentProgress are
                // read after it. The returned page therefore pairs the position from before this
                // batch with the tracker state after recording it.
                val currentOffset = paginationState.firstPage()
                paginationState.setResult(items.count())

                UIResultWrapper.Success(
                    UIPaginatedPage(
                        items,
                        currentOffset,
                        paginationState.canLoadMore,
                        paginationState.currentProgress
                    )
                )
            }
        }
    }

    /**
     * Has the same flow and tracker order as getLikedCharacters, but requests characters from the
     * following feed.
     */
    private suspend fun getFollowingCharacters(
        categories: List<String>?
    ): UIResultWrapper<UIPaginatedPage<UICharacter>> {
        val uuid = UserLocalManager.uuid ?: ""
        return when (val result = tavernRepository.getFollowingCharacters(
            userUUID = uuid,
            offset = paginationState.next(),
            limit = paginationState.paginationType.defaultLimit,
            categories = categories ?: emptyList()
        )) {
            is UIResultWrapper.Error -> result
            is UIResultWrapper.Success -> {
                val items = result.value.characters?.map {
                    UICharacter(it)
                }?.toList() ?: mutableListOf()
                val currentOffset = paginationState.firstPage()
                paginationState.setResult(items.count())

                UIResultWrapper.Success(
                    UIPaginatedPage(
                        items,
                        currentOffset,
                        paginationState.canLoadMore,
                        paginationState.currentProgress
                    )
                )
            }
        }
    }

    /**
     * Sends the page number and the optional interval. When interval is null, top_time is null as
     * well.
     */
    private suspend fun getTop(
        interval: YoRequestInterval?,
        categories: List<String>?
    ): UIResultWrapper<UIPaginatedPage<UICharacter>> {
        val requestedInterval = interval?.modelRequestValue
        // currentProgress is read directly, without the next() call the offset loaders make, and
        // setResult is then called on the same tracker.
        return when (val result = tavernRepository.getTopCharacters(
            YoCharactersBaseRequest(
                categories = categories,
                page = YoPage(pagePaginationState.currentProgress),
                top_time = requestedInterval
            )
        )) {
            is UIResultWrapper.Error -> result
            is UIResultWrapper.Success -> {
                val items = result.value.characters?.map {
                    UICharacter(it)
                }?.toList() ?: mutableListOf()
                val currentOffset = pagePaginationState.firstPage()
                pagePaginationState.setResult(items.count())

                UIResultWrapper.Success(
                    UIPaginatedPage(
                        items,
                        currentOffset,
                        pagePaginationState.canLoadMore,
                        pagePaginationState.currentProgress
                    )
                )
            }
        }
    }

    /**
     * Requests one batch at the tracker's next offset with the default limit. Unlike the
     * recommended loader, it does not loop to fill a larger page.
     */
    private suspend fun getNew(categories: List<String>?): UIResultWrapper<UIPaginatedPage<UICharacter>> {
        return when (val result = tavernRepository.getNewCharacters(
            offset = paginationState.next(),
            limit = paginationState.paginationType.defaultLimit,
            categories = categories ?: emptyList()
        )) {
            is UIResultWrapper.Error -> result
            is UIResultWrapper.Success -> {
                val items = result.value.characters?.map {
                    UICharacter(it)
                }?.toList() ?: mutableListOf()
                val currentOffset = paginationState.firstPage()
                paginationState.setResult(items.count())

                UIResultWrapper.Success(
                    UIPaginatedPage(
                        items,
                        currentOffset,
                        paginationState.canLoadMore,
                        paginationState.currentProgress
                    )
                )
            }
        }
    }

    /**
     * Unlike getTop, this reads the interval field stored by refresh rather than a parameter,
     * because get passes no interval to it.
     */
    private suspend fun getHot(categories: List<String>?): UIResultWrapper<UIPaginatedPage<UICharacter>> {
        val requestedInterval = interval?.modelRequestValue
        return when (val result = tavernRepository.getHotCharacters(
            YoCharactersBaseRequest(
                categories = categories,
                page = YoPage(pagePaginationState.currentProgress),
                top_time = requestedInterval
            )
        )) {
            is UIResultWrapper.Error -> result
            is UIResultWrapper.Success -> {
                // A null characters list gives an empty page, and setResult(0) is recorded on the
                // page tracker.
                val items = result.value.characters?.map {
                    UICharacter(it)
                }?.toList() ?: mutableListOf()
                val currentOffset = pagePaginationState.firstPage()
                pagePaginationState.setResult(items.count())

                UIResultWrapper.Success(
                    UIPaginatedPage(
                        items,
                        currentOffset,
                        pagePaginationState.canLoadMore,
                        pagePaginationState.currentProgress
                    )
                )
            }
        }
    }
}
