/*
 * Loads a user's profile posts one page at a time for three categories. Each category has its own
 * offset-based pagination state, held by this instance. refresh resets the chosen category's state
 * and then calls getByCategory, which hands off to one of three loaders. Each loader calls the
 * repository on the IO dispatcher, maps the items to UIPostPreview and records the page size in
 * the category's state. It then wraps the posts, the earlier firstPage value and the state's
 * canLoadMore and currentProgress in a UIPaginatedPage. Repository errors are returned unchanged.
 */
package com.zallelix.yodayo.ui.useCases.posts

import com.zallelix.yodayo.rest.api.user.YoUserRepository
import com.zallelix.yodayo.ui.model.UIError
import com.zallelix.yodayo.ui.model.UIPaginatedPage
import com.zallelix.yodayo.ui.model.UIResultWrapper
import com.zallelix.yodayo.ui.model.posts.UIPostPreview
import com.zallelix.yodayo.ui.screens.userProfile.UIUserProfileCategory
import com.zallelix.yodayo.yoUtils.recyclerView.YoPaginationState
import com.zallelix.yodayo.yoUtils.recyclerView.YoPaginationType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class RequestUserPostsUseCase {

    val repository = YoUserRepository()
    /**
     * Each category keeps a separate state, so loading or refreshing one category leaves the
     * progress of the others untouched.
     */
    val usersPostPaginationState = YoPaginationState(YoPaginationType.OFFSET)
    val collectedPaginationState = YoPaginationState(YoPaginationType.OFFSET)
    val likedPaginationState = YoPaginationState(YoPaginationType.OFFSET)

    /**
     * Reports the flag from the category's own state; any category other than POSTS, NOTES or
     * LIKED yields false.
     */
    fun canLoadMore(category: UIUserProfileCategory): Boolean {
        return when (category) {
            UIUserProfileCategory.POSTS -> usersPostPaginationState.canLoadMore
            UIUserProfileCategory.NOTES -> collectedPaginationState.canLoadMore
            UIUserProfileCategory.LIKED -> likedPaginationState.canLoadMore
            else -> false
        }
    }

    /**
     * Resets only the state for the requested category before fetching. For an unsupported
     * category it returns an error without resetting any state or calling the repository.
     */
    suspend fun refresh(
        uuid: String,
        category: UIUserProfileCategory
    ): UIResultWrapper<UIPaginatedPage<UIPostPreview>> {
        when (category) {
            UIUserProfileCategory.POSTS -> usersPostPaginationState.refresh()
            UIUserProfileCategory.NOTES -> collectedPaginationState.refresh()
            UIUserProfileCategory.LIKED -> likedPaginationState.refresh()
            else -> return UIResultWrapper.Error(UIError("Unknown category", null))
        }
        return getByCategory(uuid, category)
    }

    /**
     * Does not reset anything, so it fetches from whatever progress the category's state currently
     * holds.
     */
    suspend fun getByCategory(
        uuid: String,
        category: UIUserProfileCategory
    ): UIResultWrapper<UIPaginatedPage<UIPostPreview>> {
        return when (category) {
            UIUserProfileCategory.POSTS -> getUsersPosts(uuid)
            UIUserProfileCategory.NOTES -> getCollectedPosts(uuid)
            UIUserProfileCategory.LIKED -> getLikedPosts(uuid)
            else -> UIResultWrapper.Error(UIError("Unknown category", null))
        }
    }

    suspend fun getLikedPosts(
        uuid: String
    ): UIResultWrapper<UIPaginatedPage<UIPostPreview>> = withContext(Dispatchers.IO) {
        // The offset comes from the state's current progress, and the page size is the default
        // limit of its pagination type.
        when (val result = repository.getLikedPosts(
            userUUID = uuid,
            offset = likedPaginationState.currentProgress,
            limit = likedPaginationState.paginationType.defaultLimit
        )) {
            is UIResultWrapper.Success -> {
                val posts = result.value.map { UIPostPreview(it) }
                // This is read before setResult so that it reflects the state as it was before
                // this page is recorded.
                val previousPage = likedPaginationState.firstPage()
                // Records the number of raw items the repository returned for this page.
                likedPaginationState.setResult(result.value.size)
                UIResultWrapper.Success(
                    UIPaginatedPage(
                        posts,
                        previousPage,
                        likedPaginationState.canLoadMore,
                        likedPaginationState.currentProgress
                    )
                )
            }

            is UIResultWrapper.Error -> result
        }
    }

    suspend fun getCollectedPosts(
        uuid: String
    ): UIResultWrapper<UIPaginatedPage<UIPostPreview>> = withContext(Dispatchers.IO) {
        when (val result = repository.getCollectedPosts(
            userUUID = uuid,
            offset = collectedPaginationState.currentProgress,
            limit = collectedPaginationState.paginationType.defaultLimit
        )) {
            is UIResultWrapper.Success -> {
                // A null posts list is treated as empty, so setResult then receives 0.
                val posts = result.value.posts?.map { UIPostPreview(it) } ?: arrayListOf()
                val previousPage = collectedPaginationState.firstPage()
                collectedPaginationState.setResult(posts.size)
                UIResultWrapper.Success(
                    UIPaginatedPage(
                        posts,
                        previousPage,
                        collectedPaginationState.canLoadMore,
                        collectedPaginationState.currentProgress
                    )
                )
            }

            is UIResultWrapper.Error -> result
        }
    }


    suspend fun getUsersPosts(
        uuid: String
    ): UIResultWrapper<UIPaginatedPage<UIPostPreview>> = withContext(Dispatchers.IO) {
        // lastUUID is passed as null; this request pages only by offset and limit.
        when (val result = repository.getUserPosts(
            userUUID = uuid,
            offset = usersPostPaginationState.currentProgress,
            limit = usersPostPaginationState.paginationType.defaultLimit,
            lastUUID = null
        )) {
            is UIResultWrapper.Success -> {
                val posts = result.value.map { UIPostPreview(it) }
                val previousPage = usersPostPaginationState.firstPage()
                usersPostPaginationState.setResult(result.value.size)
                UIResultWrapper.Success(
                    UIPaginatedPage(
                        posts,
                        previousPage,
                        usersPostPaginationState.canLoadMore,
                        usersPostPaginationState.currentProgress
                    )
                )
            }

            is UIResultWrapper.Error -> result
        }
    }
}
