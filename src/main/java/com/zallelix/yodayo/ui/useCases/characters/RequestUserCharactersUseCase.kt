/*
 * Loads a user's characters one page at a time from the user repository and turns each one into a
 * UI model inside a paginated page. All requests share one pagination state object, which supplies
 * the offset and limit and is advanced by the number of results returned. Call refresh or
 * refreshWithCategory first to start a new listing; later get or category calls continue from the
 * previous page. Category requests turn a publish status into a visibility string and a list of
 * states, while the plain get sends null for both. Repository errors are rewrapped with the same
 * error value.
 */
package com.zallelix.yodayo.ui.useCases.characters

import com.zallelix.yodayo.rest.api.user.YoUserRepository
import com.zallelix.yodayo.ui.model.UIPaginatedPage
import com.zallelix.yodayo.ui.model.UIResultWrapper
import com.zallelix.yodayo.ui.model.tavern.UICharacter
import com.zallelix.yodayo.ui.screens.tavern.userChaarcters.UserCharactersPublishStatus
import com.zallelix.yodayo.yoUtils.recyclerView.YoPaginationState
import com.zallelix.yodayo.yoUtils.recyclerView.YoPaginationType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class RequestUserCharactersUseCase(val userRepository: YoUserRepository) {
    /**
     * This one state object is shared by every request here, so mixing plain and category calls
     * without a refresh keeps advancing the same offset.
     */
    val paginationProgress = YoPaginationState(YoPaginationType.OFFSET)
    fun canLoadMore() = paginationProgress.canLoadMore
    suspend fun refresh(userUUID: String): UIResultWrapper<UIPaginatedPage<UICharacter>> {
        // The state is reset before fetching, so this request reads offset and page from the reset
        // state rather than from earlier pages.
        paginationProgress.refresh()
        return get(userUUID)
    }

    suspend fun refreshWithCategory(
        userUUID: String,
        category: UserCharactersPublishStatus
    ): UIResultWrapper<UIPaginatedPage<UICharacter>> {
        paginationProgress.refresh()
        return getCharacterByCategory(userUUID, category)
    }

    suspend fun get(userUUID: String): UIResultWrapper<UIPaginatedPage<UICharacter>> =
        withContext(Dispatchers.IO) {
            return@withContext when (val remoteData = userRepository.getCharacters(
                userUUID = userUUID,
                offset = paginationProgress.currentProgress,
                limit = paginationProgress.paginationType.defaultLimit,
                visibility = null,
                states = null
            )) {
                is UIResultWrapper.Success -> {
                    // If the response has no character list, this becomes an empty list, which
                    // counts as a result size of zero.
                    val characters =
                        remoteData.value.characters?.map { UICharacter(it) } ?: arrayListOf()
                    // The page is read before setResult, so it reflects the state the request was
                    // sent with, not the state after this page is recorded.
                    val requestedPage = paginationProgress.firstPage()
                    // The returned count is what moves the offset forward and decides canLoadMore,
                    // so the page must be recorded before those values are read below.
                    paginationProgress.setResult(characters.size)
                    UIResultWrapper.Success(
                        UIPaginatedPage(
                            characters,
                            requestedPage,
                            paginationProgress.canLoadMore,
                            paginationProgress.currentProgress
                        )
                    )
                }

                is UIResultWrapper.Error -> UIResultWrapper.Error(remoteData.error)
            }
        }

    suspend fun getCharacterByCategory(
        userUUID: String,
        lastCategory: UserCharactersPublishStatus
    ): UIResultWrapper<UIPaginatedPage<UICharacter>> {
        // This when covers all four statuses, so a new status needs a branch here.
        return when (lastCategory) {
            UserCharactersPublishStatus.PUBLIC -> getPublishedCharacters(userUUID)
            UserCharactersPublishStatus.PRIVATE -> getPrivateCharacters(userUUID)
            UserCharactersPublishStatus.DRAFT -> getDraftCharacters(userUUID)
            UserCharactersPublishStatus.UNLISTED -> getUnlistedCharacters(userUUID)
        }
    }

    suspend fun getPublishedCharacters(userUUID: String): UIResultWrapper<UIPaginatedPage<UICharacter>> =
        withContext(Dispatchers.IO) {
            // Public and private requests both ask for the published and removed states, while
            // unlisted also asks for draft.
            getCharacters(userUUID, "public", listOf("published", "removed"))
        }

    suspend fun getPrivateCharacters(userUUID: String): UIResultWrapper<UIPaginatedPage<UICharacter>> =
        withContext(Dispatchers.IO) {
            getCharacters(userUUID, "private", listOf("published", "removed"))
        }

    suspend fun getUnlistedCharacters(userUUID: String): UIResultWrapper<UIPaginatedPage<UICharacter>> =
        withContext(Dispatchers.IO) {
            getCharacters(userUUID, "unlisted", listOf("published", "removed", "draft"))
        }

    suspend fun getDraftCharacters(userUUID: String): UIResultWrapper<UIPaginatedPage<UICharacter>> =
        withContext(Dispatchers.IO) {
            // Drafts are requested with no visibility filter and only the draft state.
            getCharacters(userUUID, null, listOf("draft"))
        }

    /**
     * This is the shared body of the four category fetches. It does not switch dispatcher itself
     * and relies on each caller wrapping it in Dispatchers.IO.
     */
    private suspend fun getCharacters(
        userUUID: String,
        visibility: String?,
        states: List<String>?
    ): UIResultWrapper<UIPaginatedPage<UICharacter>> {
        return when (val remoteData =
            userRepository.getCharacters(
                userUUID = userUUID,
                offset = paginationProgress.currentProgress,
                limit = paginationProgress.paginationType.defaultLimit,
                visibility = visibility,
                states = states
            )) {
            is UIResultWrapper.Success -> {
                val characters = remoteData.value.characters?.map { UICharacter(it) } ?: arrayListOf()
                val requestedPage = paginationProgress.firstPage()
                paginationProgress.setResult(characters.size)
                UIResultWrapper.Success(
                    UIPaginatedPage(
                        characters,
                        requestedPage,
                        paginationProgress.canLoadMore,
                        paginationProgress.currentProgress
                    )
                )
            }

            is UIResultWrapper.Error -> UIResultWrapper.Error(remoteData.error)
        }
    }

}
