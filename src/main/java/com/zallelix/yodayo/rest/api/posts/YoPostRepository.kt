/*
 * Wraps the posts API in suspend calls that return UI-ready results. Each method runs its request
 * through BaseRepository.apiCall on the injected dispatcher, then maps the ResultWrapper to a
 * UIResultWrapper. A missing body becomes an Error built from baseError, and API errors pass
 * through unchanged. Post lists and details are stamped with the current user's UUID from
 * UserLocalManager before they are returned. Mutating actions reduce success to Success(true).
 */
package com.zallelix.yodayo.rest.api.posts

import com.zallelix.yodayo.rest.api.ApiFactory
import com.zallelix.yodayo.rest.api.BaseRepository
import com.zallelix.yodayo.rest.api.ResultWrapper
import com.zallelix.yodayo.rest.api.posts.model.YoPostCategoriesResponse
import com.zallelix.yodayo.rest.api.posts.model.YoPostCommentsResponse
import com.zallelix.yodayo.rest.api.posts.model.YoPostCreation
import com.zallelix.yodayo.rest.api.posts.model.YoPostEditing
import com.zallelix.yodayo.rest.api.posts.model.YoPostPreview
import com.zallelix.yodayo.storages.userManager.UserLocalManager
import com.zallelix.yodayo.ui.model.UIResultWrapper
import com.zallelix.yodayo.yoUtils.baseError
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/**
 * Both constructor parameters have defaults, so callers can pass their own API instance or
 * dispatcher in place of the ApiFactory instance and the IO dispatcher.
 */
class YoPostRepository(
    val api: YoPostsApi = ApiFactory.postsApi,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO,
) {
    /**
     * A success with a null body is still reported as an Error, using result.baseError, so callers
     * never receive Success with null.
     */
    suspend fun getPostsCategories(nsfw: Boolean): UIResultWrapper<YoPostCategoriesResponse> {
        val result = BaseRepository.apiCall(dispatcher) { api.getPostCategories(nsfw).await() }
        return when (result) {
            is ResultWrapper.Success -> {
                val data = result.value
                if (data != null) UIResultWrapper.Success(data) else UIResultWrapper.Error(result.baseError)
            }
            is ResultWrapper.Error -> UIResultWrapper.Error(result.error)
        }
    }

    suspend fun getPosts(
        offset: Int? = null,
        limit: Int? = null,
        lastUUID: String? = null,
        categories: List<String>
    ): UIResultWrapper<ArrayList<YoPostPreview>> {

        // The UUID is read once before the request, so every post in this response is stamped with
        // the same value even if the stored user changes while the call is in flight.
        val myUUID = UserLocalManager.uuid
        // includeNSFW() is read inside the lambda, so its value is taken when the request runs on
        // the dispatcher, not when the method is called.
        val result = BaseRepository.apiCall(dispatcher) { api.getPosts(300, offset, limit, lastUUID, UserLocalManager.includeNSFW(), categories).await() }

        return when (result) {
            is ResultWrapper.Success -> {
                val data = result.value
                if (data != null) {
                    // Each preview is changed in place before the list is handed to the caller, so
                    // the caller receives posts that already carry myUUID.
                    data.forEach {
                        it.injectMyUserUUID(myUUID)
                    }
                    UIResultWrapper.Success(data) } else UIResultWrapper.Error(result.baseError)
            }
            is ResultWrapper.Error -> UIResultWrapper.Error(result.error)
        }
    }

    /**
     * Follows the same steps as getPosts, but queries the following endpoint with the same paging,
     * NSFW and category arguments.
     */
    suspend fun getFollowingPosts(
        offset: Int? = null,
        limit: Int? = null,
        lastUUID: String? = null,
        categories: List<String>
    ): UIResultWrapper<ArrayList<YoPostPreview>> {

        val myUUID = UserLocalManager.uuid
        val result = BaseRepository.apiCall(dispatcher) { api.getFollowingPosts(300, offset, limit, lastUUID, UserLocalManager.includeNSFW(), categories).await() }

        return when (result) {
            is ResultWrapper.Success -> {
                val data = result.value
                if (data != null) {
                    data.forEach {
                        it.injectMyUserUUID(myUUID)
                    }
                    UIResultWrapper.Success(data)
                } else UIResultWrapper.Error(result.baseError)
            }
            is ResultWrapper.Error -> UIResultWrapper.Error(result.error)
        }
    }

    // Loads the requested page together with the page right after it
    suspend fun getRecommendedPostsAndCheckNextPage(offset: Int, limit: Int? = null, lastUUID: String? = null): UIResultWrapper<Pair<ArrayList<YoPostPreview>, ArrayList<YoPostPreview>>> {
        // A failure on the first page ends the method at once, and no second request is made.
        val responsePage1 = getRecommendedPosts(offset, limit, lastUUID)

        if (responsePage1 is UIResultWrapper.Error) {
            return responsePage1
        }

        // This cast relies on every non-Error result from getRecommendedPosts being a Success.
        val currentPage = responsePage1 as UIResultWrapper.Success

        // An empty first page yields two empty lists and skips the second request entirely.
        if (currentPage.value.isEmpty()) {
            return UIResultWrapper.Success(Pair(ArrayList(), ArrayList()))
        } else {
            // The next offset is advanced by the number of posts actually received, not by limit.
            // For example, offset 40 with 20 posts returned requests offset 60. limit and lastUUID
            // are reused unchanged.
            val responsePage2 = getRecommendedPosts(offset + currentPage.value.size, limit, lastUUID)
            // A failed second request discards the first page that already loaded, so the caller
            // gets either both pages or an error.
            if (responsePage2 is UIResultWrapper.Error) {
                return responsePage2
            }
            val nextPage = responsePage2 as UIResultWrapper.Success
            return UIResultWrapper.Success(Pair(currentPage.value, nextPage.value))
        }
    }

    suspend fun getRecommendedPosts(offset: Int, limit: Int? = null, lastUUID: String? = null): UIResultWrapper<ArrayList<YoPostPreview>> {

        val myUUID = UserLocalManager.uuid
        val result = BaseRepository.apiCall(dispatcher) { api.getRecommendedPosts(300, offset, limit, lastUUID, UserLocalManager.includeNSFW()).await() }

        return when (result) {
            is ResultWrapper.Success -> {
                // The list comes from the posts field of the response, so both a null body and a
                // null posts field lead to the error branch.
                val data = result.value?.posts
                if (data != null) {
                    data.forEach {
                        it.injectMyUserUUID(myUUID)
                    }
                    UIResultWrapper.Success(data)
                } else UIResultWrapper.Error(result.baseError)
            }
            is ResultWrapper.Error -> UIResultWrapper.Error(result.error)
        }

    }

    /**
     * Fetches one post by its UUID and stamps the single preview with the current user's UUID, as
     * the list methods do.
     */
    suspend fun getPostDetails(uuid: String): UIResultWrapper<YoPostPreview> {

        val myUUID = UserLocalManager.uuid
        val result = BaseRepository.apiCall(dispatcher) { api.getPostDetails(uuid).await() }
        return when (result) {
            is ResultWrapper.Success -> {
                val data = result.value
                if (data != null) {
                    data.injectMyUserUUID(myUUID)
                    UIResultWrapper.Success(data)
                } else UIResultWrapper.Error(result.baseError)
            }
            is ResultWrapper.Error -> UIResultWrapper.Error(result.error)
        }
    }

    /**
     * The comments response is returned as it arrives, with no UUID stamping.
     */
    suspend fun getPostComments(uuid: String): UIResultWrapper<YoPostCommentsResponse> {
        val result = BaseRepository.apiCall(dispatcher) { api.getPostComments(uuid).await() }
        return when (result) {
            is ResultWrapper.Success -> {
                val data = result.value
                if (data != null) UIResultWrapper.Success(data) else UIResultWrapper.Error(result.baseError)
            }
            is ResultWrapper.Error -> UIResultWrapper.Error(result.error)
        }
    }

    /**
     * The response body is ignored. Success always carries true, and a failure comes back as an
     * Error rather than Success(false).
     */
    suspend fun like(postUUID: String): UIResultWrapper<Boolean> {
        val result = BaseRepository.apiCall(dispatcher) { api.likePost(postUUID).await() }
        return when (result) {
            is ResultWrapper.Success -> UIResultWrapper.Success(true)
            is ResultWrapper.Error -> UIResultWrapper.Error(result.error)
        }
    }

    /**
     * Follows the same steps as like. Any successful response maps to Success(true).
     */
    suspend fun unlike(postUUID: String): UIResultWrapper<Boolean> {
        val result = BaseRepository.apiCall(dispatcher) { api.unlikePost(postUUID).await() }
        return when (result) {
            is ResultWrapper.Success -> UIResultWrapper.Success(true)
            is ResultWrapper.Error -> UIResultWrapper.Error(result.error)
        }
    }

    /**
     * Success or failure depends only on the API call's outcome, not on any response content.
     */
    suspend fun collect(postUUID: String): UIResultWrapper<Boolean> {
        val result = BaseRepository.apiCall(dispatcher) { api.collectPost(postUUID).await() }
        return when (result) {
            is ResultWrapper.Success -> UIResultWrapper.Success(true)
            is ResultWrapper.Error -> UIResultWrapper.Error(result.error)
        }
    }

    suspend fun uncollect(postUUID: String): UIResultWrapper<Boolean> {
        val result = BaseRepository.apiCall(dispatcher) { api.uncollectPost(postUUID).await() }
        return when (result) {
            is ResultWrapper.Success -> UIResultWrapper.Success(true)
            is ResultWrapper.Error -> UIResultWrapper.Error(result.error)
        }
    }

    /**
     * The caller supplies the post UUID together with the creation payload, and the repository
     * forwards both unchanged.
     */
    suspend fun createPost(postUUID: String, post: YoPostCreation): UIResultWrapper<Boolean> {
        val result = BaseRepository.apiCall(dispatcher) { api.createPost(postUUID, post).await() }
        return when (result) {
            is ResultWrapper.Success -> UIResultWrapper.Success(true)
            is ResultWrapper.Error -> UIResultWrapper.Error(result.error)
        }
    }

    /**
     * The editing payload goes to the API as given. The result reports only whether the request
     * succeeded.
     */
    suspend fun editPost(postUUID: String, post: YoPostEditing): UIResultWrapper<Boolean> {
        val result = BaseRepository.apiCall(dispatcher) { api.editPost(postUUID, post).await() }
        return when (result) {
            is ResultWrapper.Success -> UIResultWrapper.Success(true)
            is ResultWrapper.Error -> UIResultWrapper.Error(result.error)
        }
    }

    /**
     * Reports only success or the API error. This repository keeps no local state, so there is no
     * cache to clear.
     */
    suspend fun deletePost(postUUID: String): UIResultWrapper<Boolean> {
        val result = BaseRepository.apiCall(dispatcher) { api.deletePost(postUUID).await() }
        return when (result) {
            is ResultWrapper.Success -> UIResultWrapper.Success(true)
            is ResultWrapper.Error -> UIResultWrapper.Error(result.error)
        }
    }
}
