/*
 * Loads pages of a user's follow list with offset pagination and maps each raw user into a
 * preview. The YoPaginationState owned by this use case keeps the paging position between calls on
 * the same instance. refresh resets that state and then delegates to get. get asks the state for
 * the next position, fetches that page, and records how many items came back so that canLoadMore
 * and the progress value follow it.
 */
package com.zallelix.yodayo.ui.useCases.user

import com.zallelix.yodayo.rest.api.user.YoUserRepository
import com.zallelix.yodayo.ui.model.UIPaginatedPage
import com.zallelix.yodayo.ui.model.UIResultWrapper
import com.zallelix.yodayo.ui.model.user.UIUserPreview
import com.zallelix.yodayo.yoUtils.recyclerView.YoPaginationState
import com.zallelix.yodayo.yoUtils.recyclerView.YoPaginationType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class RequestFollowingUsersUseCase(
    private val repository: YoUserRepository
) {

    private val paginationState = YoPaginationState(YoPaginationType.OFFSET)

    fun getRepository() = repository
    fun getPaginationState() = paginationState

    suspend fun refresh(
        uuid: String?,
        following: Boolean
    ): UIResultWrapper<UIPaginatedPage<UIUserPreview>> {
        paginationState.refresh()
        return get(uuid, following)
    }

    suspend fun get(
        uuid: String?,
        following: Boolean
    ) = withContext(Dispatchers.IO) {
        // The following flag goes to the repository and is also stamped on every preview. The page
        // size is the pagination type's default limit.
        when (val r = getRepository().getUserFollowers(
            following,
            uuid,
            paginationState.next(),
            paginationState.paginationType.defaultLimit
        )) {
            is UIResultWrapper.Error -> {
                r
            }
            is UIResultWrapper.Success -> {
                // A null users list is treated as empty, so the caller gets an empty page rather
                // than an error.
                val list = r.value.users.orEmpty().map {
                    UIUserPreview(
                        following = following,
                        raw = it
                    )
                }
                // This is read before setResult records the count, so the flag describes the page
                // just fetched.
                val firstPage = paginationState.firstPage()
                paginationState.setResult(list.count())
                UIResultWrapper.Success(
                    UIPaginatedPage(
                        list,
                        firstPage,
                        paginationState.canLoadMore,
                        paginationState.currentProgress
                    )
                )
            }
        }
    }

}
