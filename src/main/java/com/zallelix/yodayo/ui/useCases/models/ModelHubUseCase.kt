/*
 * Holds the model hub's filter state and pagination cursors, and turns them into paged model
 * requests. Setters record the liked toggle, trend category, time interval, category and lora-type
 * filters. get() reads them on the IO dispatcher to choose one of four repository calls. Hot and
 * top use page-based pagination, new and liked share offset-based pagination, and search keeps its
 * own page cursor. Changing a filter does not reset any cursor, so callers run refresh() or
 * getInitialState() to start again from the first page; each success result records its item
 * count, which decides whether more can be loaded.
 */
package com.zallelix.yodayo.ui.useCases.models

import com.zallelix.yodayo.rest.api.imageGeneration.YoImageGenerationRepository
import com.zallelix.yodayo.rest.api.imageGeneration.model.YoTopModelsPaginatedRequest
import com.zallelix.yodayo.rest.api.search.YoSearchRepository
import com.zallelix.yodayo.rest.api.search.model.YoPage
import com.zallelix.yodayo.rest.api.search.model.YoPaginatedModelsSearchRequest
import com.zallelix.yodayo.rest.api.tavern.model.YoRequestInterval
import com.zallelix.yodayo.rest.api.user.YoUserRepository
import com.zallelix.yodayo.storages.userManager.UserLocalManager
import com.zallelix.yodayo.ui.model.UIPaginatedPage
import com.zallelix.yodayo.ui.model.UIResultWrapper
import com.zallelix.yodayo.ui.model.imageGeneration.UIImageGeneratorModel
import com.zallelix.yodayo.ui.model.tavern.UICharactersCategory
import com.zallelix.yodayo.ui.screens.feed.UICategoryType
import com.zallelix.yodayo.ui.screens.modelHub.ModelCategoryType
import com.zallelix.yodayo.ui.screens.modelHub.UIModelHubStructure
import com.zallelix.yodayo.yoUtils.recyclerView.YoPaginationState
import com.zallelix.yodayo.yoUtils.recyclerView.YoPaginationType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ModelHubUseCase(
    val searchRepository: YoSearchRepository = YoSearchRepository(),
    val imageGenerationRepository: YoImageGenerationRepository,
    val userRepository: YoUserRepository,
) {
    /**
     * When true, get() fetches the user's favorites and ignores trendCategory entirely.
     */
    var liked: Boolean = false

    /**
     * Null is sent as-is to most requests; only getNewModels turns it into an empty list.
     */
    var selectedCategories: List<String>? = null
    val paginationStatePage = YoPaginationState(YoPaginationType.PAGE)
    /**
     * Shared by getNewModels and getLikedModels, so switching between those two modes without
     * refresh() continues from the other mode's offset.
     */
    val paginationStateOffset = YoPaginationState(YoPaginationType.OFFSET)
    /**
     * Separate from the feed cursors: refresh() leaves it alone, and only search(true) resets it.
     */
    val searchPaginationState = YoPaginationState(YoPaginationType.PAGE)

    private var loraTypes: ModelCategoryType = ModelCategoryType.ALL

    /**
     * Kept in step with loraTypes by selectLoraTypeCategory; this list, not loraTypes, is what
     * every request sends as the model types.
     */
    private var loraSelectedCategories: List<String> = ModelCategoryType.ALL.loras

    /**
     * Requires both cursors to allow more, even though any one mode advances only one of them;
     * refresh() resets both together.
     */
    fun canLoadMore(): Boolean = paginationStatePage.canLoadMore && paginationStateOffset.canLoadMore

    var trendCategory: UICategoryType = UICategoryType.HOT
    var timeInterval: YoRequestInterval = YoRequestInterval.daily
    val modelCategories: ArrayList<UICharactersCategory> = arrayListOf()
    /**
     * The block's value is Unit, so callers only see the result through modelCategories.
     */
    suspend fun loadModelsCategories() =
        withContext(Dispatchers.IO) {
            // Category visibility follows the user's NSFW preference here, unlike getLikedModels,
            // which always passes true.
            val response = imageGenerationRepository
                .getModelCategories(UserLocalManager.includeNSFW())
            // On an error the previous list stays, and an empty list makes refresh() try again
            // next time.
            if (response is UIResultWrapper.Success) {
                modelCategories.clear()
                // A response with null categories clears the list and leaves it empty.
                modelCategories.addAll(response.value.categories?.map { UICharactersCategory(it) } ?: emptyList())
            }
        }

    /**
     * Resets both feed cursors before fetching, so the next get() returns a first page for the
     * current filters.
     */
    suspend fun refresh(): UIResultWrapper<UIPaginatedPage<UIImageGeneratorModel>> {
        paginationStateOffset.refresh()
        paginationStatePage.refresh()
        // Categories are loaded at most once per successful fetch; after that they are reused
        // across refreshes.
        if (modelCategories.isEmpty()) {
            loadModelsCategories()
        }
        return get()
    }

    suspend fun get(): UIResultWrapper<UIPaginatedPage<UIImageGeneratorModel>> {
        return withContext(Dispatchers.IO) {
            // The liked flag is checked first; trendCategory only matters when liked is false.
            when {
                liked -> getLikedModels()
                else -> when (trendCategory) {
                    UICategoryType.HOT -> getHotModels()
                    UICategoryType.TOP -> getTopModels()
                    UICategoryType.NEW -> getNewModels()
                    else -> {
                        // Thrown inside withContext, so it reaches whoever called get(), refresh()
                        // or getInitialState().
                        throw IllegalStateException("Incorrect category type for loras request: ${trendCategory.name}")
                    }
                }
            }
        }
    }

    /**
     * Same request shape as getTopModels but with no time window, so the popularity ranking is not
     * limited to an interval.
     */
    suspend fun getHotModels(): UIResultWrapper<UIPaginatedPage<UIImageGeneratorModel>> {
        return with(
            imageGenerationRepository.getHotModels(
                request = YoTopModelsPaginatedRequest(
                    query = null,
                    page = YoPage(
                        current = paginationStatePage.next(),
                        size = paginationStatePage.paginationType.defaultLimit,
                    ),
                    categories = selectedCategories?.toList(),
                    model_types = loraSelectedCategories,
                    top_time = null,
                )
            )
        ) {
            when (this) {
                is UIResultWrapper.Success -> {
                    val pageList = value.models?.map { UIImageGeneratorModel(it) } ?: emptyList()
                    // Read before setResult() records the count, so the flag refers to the page
                    // just fetched.
                    val isFirstPage = paginationStatePage.firstPage()
                    // The item count decides canLoadMore below; a null models field counts as zero
                    // items.
                    paginationStatePage.setResult(pageList.size)
                    UIResultWrapper.Success(
                        UIPaginatedPage(
                            pageList,
                            isFirstPage,
                            paginationStatePage.canLoadMore,
                            paginationStatePage.currentProgress,
                        )
                    )
                }

                is UIResultWrapper.Error -> this
            }
        }
    }

    /**
     * Differs from getHotModels only in top_time, which comes from timeInterval, so
     * selectTimeInterval affects only this mode.
     */
    suspend fun getTopModels(): UIResultWrapper<UIPaginatedPage<UIImageGeneratorModel>> {
        return with(
            imageGenerationRepository.getTopModels(
                request = YoTopModelsPaginatedRequest(
                    query = null,
                    page = YoPage(
                        current = paginationStatePage.next(),
                        size = paginationStatePage.paginationType.defaultLimit,
                    ),
                    categories = selectedCategories?.toList(),
                    model_types = loraSelectedCategories,
                    top_time = timeInterval.modelRequestValue
                )
            )
        ) {
            when (this) {
                is UIResultWrapper.Success -> {
                    val pageList = value.models?.map { UIImageGeneratorModel(it) } ?: emptyList()
                    val isFirstPage = paginationStatePage.firstPage()
                    paginationStatePage.setResult(pageList.size)
                    UIResultWrapper.Success(
                        UIPaginatedPage(
                            pageList,
                            isFirstPage,
                            paginationStatePage.canLoadMore,
                            paginationStatePage.currentProgress
                        )
                    )
                }

                is UIResultWrapper.Error -> this
            }
        }
    }

    /**
     * Page size is fixed at 50 here rather than taken from the pagination type, and the offset
     * cursor is used instead of the page cursor.
     */
    suspend fun getNewModels(): UIResultWrapper<UIPaginatedPage<UIImageGeneratorModel>> {
        return with(
            imageGenerationRepository.getModels(
                limit = 50,
                offset = paginationStateOffset.next(),
                modelTypes = loraSelectedCategories,
                categories = selectedCategories?.toList() ?: emptyList(),
            )
        ) {
            when (this) {
                is UIResultWrapper.Success -> {
                    val pageList = value.models?.map { UIImageGeneratorModel(it) } ?: emptyList()
                    val isFirstPage = paginationStateOffset.firstPage()
                    paginationStateOffset.setResult(pageList.size)
                    UIResultWrapper.Success(
                        UIPaginatedPage(
                            pageList,
                            isFirstPage,
                            paginationStateOffset.canLoadMore,
                            paginationStateOffset.currentProgress,
                        )
                    )
                }

                is UIResultWrapper.Error -> this
            }
        }
    }

    /**
     * Fetches the current user's favorites by their stored UUID, with NSFW always included and
     * size fixed at 50.
     */
    suspend fun getLikedModels(): UIResultWrapper<UIPaginatedPage<UIImageGeneratorModel>> {
        return with(
            userRepository.getFavoriteModels(
                userUUID = UserLocalManager.uuid,
                modelTypes = loraSelectedCategories,
                includeNSWF = true,
                categories = selectedCategories?.toList(),
                limit = 50,
                offset = paginationStateOffset.next(),
            )
        ) {
            when (this) {
                is UIResultWrapper.Success -> {
                    val pageList = value.models?.map { UIImageGeneratorModel(it) } ?: emptyList()
                    val isFirstPage = paginationStateOffset.firstPage()
                    paginationStateOffset.setResult(pageList.size)
                    UIResultWrapper.Success(
                        UIPaginatedPage(
                            pageList,
                            isFirstPage,
                            paginationStateOffset.canLoadMore,
                            paginationStateOffset.currentProgress,
                        )
                    )
                }

                is UIResultWrapper.Error -> this
            }
        }
    }

    /**
     * Goes through refresh(), so it resets pagination, loads categories if needed, and fetches a
     * first page; on error it returns that error without the filter state.
     */
    suspend fun getInitialState(): UIResultWrapper<UIModelHubStructure> {
        return with(refresh()) {
            // The structure captures the filter fields as they are when the result arrives,
            // together with the fetched page.
            when (this) {
                is UIResultWrapper.Success -> {
                    UIResultWrapper.Success(
                        UIModelHubStructure(
                            liked = liked,
                            category = trendCategory,
                            loras = loraTypes,
                            page = value,
                            interval = timeInterval,
                            categories = modelCategories,
                        )
                    )
                }

                is UIResultWrapper.Error -> this
            }
        }
    }

    /**
     * Rebuilds the UI state from memory only: page is null and no request is made, so the caller
     * keeps its existing items.
     */
    suspend fun getSavedState(): UIModelHubStructure {
        return UIModelHubStructure(
            liked = liked,
            category = trendCategory,
            page = null,
            interval = timeInterval,
            categories = modelCategories,
            loras = loraTypes
        )
    }

    /**
     * Only stored; it takes effect on the next getTopModels call and does not reset pagination.
     */
    fun selectTimeInterval(selectedInterval: YoRequestInterval) {
        timeInterval = selectedInterval
    }

    fun selectModelTrendCategory(selectedCategory: UICategoryType) {
        trendCategory = selectedCategory
    }

    /**
     * Toggles between favorites and the trend feeds; the caller must refresh to avoid continuing
     * an offset from the other mode.
     */
    fun processLikedModels() {
        liked = !liked
    }

    fun selectedCategories(selectedCategories: List<String>?) {
        this.selectedCategories = selectedCategories
    }

    /**
     * Both fields change together so that getSavedState reports the same lora type that requests
     * are filtered by.
     */
    fun selectLoraTypeCategory(selectedCategory: ModelCategoryType) {
        loraTypes = selectedCategory
        loraSelectedCategories = loraTypes.loras
    }

    /**
     * With refreshPagination false, the next page of the previous query is fetched, even if
     * searchQuery has changed since.
     */
    suspend fun search(refreshPagination: Boolean, searchQuery: String?): UIResultWrapper<UIPaginatedPage<UIImageGeneratorModel>> {
        if (refreshPagination) {
            searchPaginationState.refresh()
        }
        return with(
            searchRepository.searchByLoraModels(
                searchRequest = YoPaginatedModelsSearchRequest(
                    query = searchQuery,
                    page = YoPage(
                        current = searchPaginationState.next(),
                        size = searchPaginationState.paginationType.defaultLimit
                    ),
                    model_types = loraSelectedCategories,
                    categories = selectedCategories,
                )
            )
        ) {
            when (this) {
                is UIResultWrapper.Error -> this
                is UIResultWrapper.Success -> {
                    // Same page accounting as the feed methods, applied to the search cursor only.
                    val pageList = value.models?.map(::UIImageGeneratorModel) ?: emptyList()
                    val isFirstPage = searchPaginationState.firstPage()
                    searchPaginationState.setResult(pageList.size)
                    UIResultWrapper.Success(
                        UIPaginatedPage(
                            pageList,
                            isFirstPage,
                            searchPaginationState.canLoadMore,
                            searchPaginationState.currentProgress
                        )
                    )
                }
            }
        }
    }
}
