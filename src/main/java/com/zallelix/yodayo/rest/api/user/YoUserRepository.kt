/*
 * Wraps each user-related REST endpoint in BaseRepository.apiCall on the injected dispatcher and
 * converts the ResultWrapper it returns into a UIResultWrapper for the UI layer. Every method
 * takes the same path: call a YoUserApi method, await its deferred result inside the apiCall
 * block, then map Success or Error. Fetch methods turn a successful but null body into an Error
 * built from baseError. Action methods report Success(true) without reading the body. The
 * post-listing methods tag each returned preview with the signed-in user's UUID taken from
 * UserLocalManager.
 */
package com.zallelix.yodayo.rest.api.user

import com.zallelix.yodayo.rest.api.ApiFactory
import com.zallelix.yodayo.rest.api.BaseRepository
import com.zallelix.yodayo.rest.api.ResultWrapper
import com.zallelix.yodayo.rest.api.imageGeneration.model.YoModelsResponse
import com.zallelix.yodayo.rest.api.posts.model.YoPostPreview
import com.zallelix.yodayo.rest.api.user.model.YoChangePasswordRequest
import com.zallelix.yodayo.rest.api.user.model.YoFollowersResponse
import com.zallelix.yodayo.rest.api.user.model.YoUserCharacterPreset
import com.zallelix.yodayo.rest.api.user.model.YoUserCollectedPostResponse
import com.zallelix.yodayo.rest.api.user.model.YoUserPersona
import com.zallelix.yodayo.rest.api.user.model.YoUserPreferences
import com.zallelix.yodayo.rest.api.user.model.YoUserPreferencesRequest
import com.zallelix.yodayo.rest.api.user.model.YoUserProfileSummary
import com.zallelix.yodayo.rest.api.user.model.YoUserStats
import com.zallelix.yodayo.rest.api.user.model.YoUserSubscriptionResponse
import com.zallelix.yodayo.rest.api.user.model.YoUsersCharactersResponse
import com.zallelix.yodayo.storages.userManager.UserLocalManager
import com.zallelix.yodayo.ui.model.UIResultWrapper
import com.zallelix.yodayo.yoUtils.baseError

import java.util.ArrayList

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/**
 * Both constructor arguments have defaults: the endpoints come from ApiFactory.userApi and calls
 * run on Dispatchers.IO. Passing other values swaps the endpoint source and the dispatcher that
 * apiCall switches to.
 */
class YoUserRepository(
    val api: YoUserApi = ApiFactory.userApi,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO
) {

    /**
     * Fetches a profile without taking a UUID, unlike getUserProfileByUUID below.
     */
    suspend fun getMyUserProfile(): UIResultWrapper<YoUserProfileSummary> {
        return when (val result = BaseRepository.apiCall(dispatcher) { api.getMyUserProfile().await() }) {
            is ResultWrapper.Success -> {
                // A Success whose value is null is turned into an Error from baseError. Because of
                // this, callers that get UIResultWrapper.Success always hold a non-null summary.
                if (result.value != null) {
                    UIResultWrapper.Success(result.value)
                } else {
                    UIResultWrapper.Error(result.baseError)
                }
            }

            is ResultWrapper.Error -> {
                // Passes the error from apiCall through unchanged.
                UIResultWrapper.Error(error = result.error)
            }
        }
    }

    /**
     * The uuid parameter is nullable, but it is force-unwrapped inside the apiCall block, so a
     * null uuid throws there rather than reaching the API.
     */
    suspend fun getUserProfileByUUID(uuid: String?): UIResultWrapper<YoUserProfileSummary> {
        return when (val result = BaseRepository.apiCall(dispatcher) { api.getUserProfile(uuid!!).await() }) {
            is ResultWrapper.Success -> {
                if (result.value != null) {
                    UIResultWrapper.Success(result.value)
                } else {
                    UIResultWrapper.Error(result.baseError)
                }
            }

            is ResultWrapper.Error -> {
                UIResultWrapper.Error(error = result.error)
            }
        }
    }

    /**
     * Both arguments are force-unwrapped inside the block. Any response body is ignored, so a
     * Success always maps to true and an Error carries the API error.
     */
    suspend fun editUserProfileByUUID(uuid: String?, summary: YoUserProfileSummary?): UIResultWrapper<Boolean> {
        return when (val result = BaseRepository.apiCall(dispatcher) { api.editUserProfile(uuid!!, summary!!).await() }) {
            is ResultWrapper.Success -> {
                UIResultWrapper.Success(true)
            }

            is ResultWrapper.Error -> {
                UIResultWrapper.Error(error = result.error)
            }
        }
    }

    /**
     * Same Boolean pattern as editUserProfileByUUID: true on any successful response, otherwise
     * the error from apiCall.
     */
    suspend fun deactivateUserProfileByUUID(uuid: String?): UIResultWrapper<Boolean> {
        return when (val result = BaseRepository.apiCall(dispatcher) { api.deactivate(uuid!!).await() }) {
            is ResultWrapper.Success -> {
                UIResultWrapper.Success(true)
            }

            is ResultWrapper.Error -> {
                UIResultWrapper.Error(error = result.error)
            }
        }
    }

    /**
     * Sends the request object as given; this repository does no checking of its fields.
     */
    suspend fun changePassword(uuid: String?, changePasswordRequest: YoChangePasswordRequest?): UIResultWrapper<Boolean> {
        return when (val result = BaseRepository.apiCall(dispatcher) { api.changePassword(uuid!!, changePasswordRequest!!).await() }) {
            is ResultWrapper.Success -> {
                UIResultWrapper.Success(true)
            }

            is ResultWrapper.Error -> {
                UIResultWrapper.Error(error = result.error)
            }
        }
    }

    /**
     * Follows the same null-body rule as getMyUserProfile: an empty success becomes an Error from
     * baseError.
     */
    suspend fun getUserStats(uuid: String?): UIResultWrapper<YoUserStats> {
        return when (val result = BaseRepository.apiCall(dispatcher) { api.getUserStats(uuid!!).await() }) {
            is ResultWrapper.Success -> {
                if (result.value != null) {
                    UIResultWrapper.Success(result.value)
                } else {
                    UIResultWrapper.Error(result.baseError)
                }
            }

            is ResultWrapper.Error -> {
                UIResultWrapper.Error(error = result.error)
            }
        }
    }

    // Errors are reported as a successful empty result
    suspend fun getUserPersonas(uuid: String?): UIResultWrapper<ArrayList<YoUserPersona>?> {
        return when (val result = BaseRepository.apiCall(dispatcher) { api.getUserPersonas(uuid!!).await() }) {
            is ResultWrapper.Success -> {
                // The value is wrapped even when it is null. A caller therefore sees Success(null)
                // both for an empty body and for a failed call, and cannot tell the two apart.
                UIResultWrapper.Success(result.value)
            }

            is ResultWrapper.Error -> {
                // The error detail is dropped here, so nothing about the failure reaches the
                // caller.
                UIResultWrapper.Success(null)
            }
        }
    }

    // Errors are reported as a successful empty result
    suspend fun getUserCharacterPresets(uuid: String?): UIResultWrapper<ArrayList<YoUserCharacterPreset>?> {
        // Maps results like getUserPersonas: any Error becomes Success(null), and a null body also
        // arrives as Success(null).
        return when (
            val result =
                BaseRepository.apiCall(dispatcher) {
                    api.getUserCharactersPresets(uuid!!).await()
                }
        ) {
            is ResultWrapper.Success -> {
                UIResultWrapper.Success(result.value)
            }

            is ResultWrapper.Error -> {
                UIResultWrapper.Success(null)
            }
        }
    }

    /**
     * Unlike the two preset and persona calls above, a failure here stays an Error, and a null
     * body becomes an Error from baseError.
     */
    suspend fun getUserSubscription(uuid: String?): UIResultWrapper<YoUserSubscriptionResponse> {
        return when (
            val result =
                BaseRepository.apiCall(dispatcher) {
                    api.getUserSubscriptionStatus(uuid!!).await()
                }
        ) {
            is ResultWrapper.Success -> {
                if (result.value != null) {
                    UIResultWrapper.Success(result.value)
                } else {
                    UIResultWrapper.Error(result.baseError)
                }
            }

            is ResultWrapper.Error -> {
                UIResultWrapper.Error(error = result.error)
            }
        }
    }

    /**
     * Same null-body and error mapping as getUserStats.
     */
    suspend fun getUserPreferences(uuid: String?): UIResultWrapper<YoUserPreferences> {
        return when (val result = BaseRepository.apiCall(dispatcher) { api.getUserPreferences(uuid!!).await() }) {
            is ResultWrapper.Success -> {
                if (result.value != null) {
                    UIResultWrapper.Success(result.value)
                } else {
                    UIResultWrapper.Error(result.baseError)
                }
            }

            is ResultWrapper.Error -> {
                UIResultWrapper.Error(error = result.error)
            }
        }
    }

    /**
     * Returns true on any success. On failure the error is passed positionally rather than by
     * name, which gives the same result as the other methods.
     */
    suspend fun editUserPreferences(uuid: String?, preferences: YoUserPreferencesRequest?): UIResultWrapper<Boolean> {
        return when (val result = BaseRepository.apiCall(dispatcher) { api.editUserPreferences(uuid!!, preferences!!).await() }) {
            is ResultWrapper.Success -> {
                UIResultWrapper.Success(true)
            }

            is ResultWrapper.Error -> {
                UIResultWrapper.Error(result.error)
            }
        }
    }

    /**
     * offset, limit and lastUUID default to null and are forwarded as-is, leaving paging decisions
     * to the API.
     */
    suspend fun getUserPosts(
        userUUID: String?,
        offset: Int? = null,
        limit: Int? = null,
        lastUUID: String? = null
    ): UIResultWrapper<ArrayList<YoPostPreview>> {
        // The local UUID is read once before the call, and that same value is later written into
        // every returned post.
        val myUserUUID = UserLocalManager.uuid
        return when (
            val result = BaseRepository.apiCall(dispatcher) {
                // The width is fixed at 300. NSFW content is always requested when userUUID equals
                // UserLocalManager.uuid, which is read again here; otherwise it follows
                // UserLocalManager.includeNSFW(). For example, viewing your own posts with the
                // setting off still sends includeNSFW = true.
                api.getUserPosts(
                    uuid = userUUID!!,
                    width = 300,
                    offset = offset,
                    limit = limit,
                    lastUUID = lastUUID,
                    includeNSFW = if (userUUID == UserLocalManager.uuid) true else UserLocalManager.includeNSFW()
                ).await()
            }
        ) {
            is ResultWrapper.Success -> {
                if (result.value != null) {
                    // Mutates each preview in place before the list is wrapped, so the caller
                    // receives posts that already carry the local user's UUID.
                    result.value.forEach {
                        it.injectMyUserUUID(myUserUUID)
                    }
                    UIResultWrapper.Success(result.value)
                } else {
                    UIResultWrapper.Error(result.baseError)
                }
            }

            is ResultWrapper.Error -> {
                UIResultWrapper.Error(result.error)
            }
        }
    }

    /**
     * Unlike getUserPosts, includeNSFW always comes from the user setting, even when userUUID is
     * the local user's own UUID.
     */
    suspend fun getCollectedPosts(
        userUUID: String?,
        offset: Int? = null,
        limit: Int? = null
    ): UIResultWrapper<YoUserCollectedPostResponse> {
        val myUserUUID = UserLocalManager.uuid
        return when (
            val result = BaseRepository.apiCall(dispatcher) {
                api.getCollectedPosts(
                    uuid = userUUID!!,
                    width = 300,
                    offset = offset,
                    limit = limit,
                    includeNSFW = UserLocalManager.includeNSFW()
                ).await()
            }
        ) {
            is ResultWrapper.Success -> {
                if (result.value != null) {
                    // The posts list inside the response may be null. In that case no tagging
                    // happens, but the response is still returned as a Success.
                    result.value.posts?.forEach {
                        it.injectMyUserUUID(myUserUUID)
                    }
                    UIResultWrapper.Success(result.value)
                } else {
                    UIResultWrapper.Error(result.baseError)
                }
            }

            is ResultWrapper.Error -> {
                UIResultWrapper.Error(error = result.error)
            }
        }
    }

    /**
     * Same flow as getCollectedPosts, except the response is a plain list of previews that is
     * tagged directly.
     */
    suspend fun getLikedPosts(
        userUUID: String?,
        offset: Int? = null,
        limit: Int? = null
    ): UIResultWrapper<ArrayList<YoPostPreview>> {
        val myUserUUID = UserLocalManager.uuid
        return when (
            val result = BaseRepository.apiCall(dispatcher) {
                api.getLikedPosts(
                    uuid = userUUID!!,
                    width = 300,
                    offset = offset,
                    limit = limit,
                    includeNSFW = UserLocalManager.includeNSFW()
                ).await()
            }
        ) {
            is ResultWrapper.Success -> {
                // A null list becomes an Error from baseError, while an empty list is a Success
                // with nothing to tag.
                if (result.value != null) {
                    result.value.forEach {
                        it.injectMyUserUUID(myUserUUID)
                    }
                    UIResultWrapper.Success(result.value)
                } else {
                    UIResultWrapper.Error(result.baseError)
                }
            }

            is ResultWrapper.Error -> {
                UIResultWrapper.Error(error = result.error)
            }
        }
    }

    /**
     * includeNSFW is always sent as true here, whatever the user setting is. visibility and states
     * are forwarded without change, including null.
     */
    suspend fun getCharacters(
        userUUID: String?,
        offset: Int? = null,
        limit: Int? = null,
        visibility: String?,
        states: List<String>?
    ): UIResultWrapper<YoUsersCharactersResponse> {
        // No UUID injection is done for characters; the response is returned as the API gives it.
        return when (
            val result = BaseRepository.apiCall(dispatcher) {
                api.getCharacters(
                    uuid = userUUID!!,
                    offset = offset,
                    limit = limit,
                    includeNSFW = true,
                    visibility = visibility,
                    characterStates = states
                ).await()
            }
        ) {
            is ResultWrapper.Success -> {
                if (result.value != null) {
                    UIResultWrapper.Success(result.value)
                } else {
                    UIResultWrapper.Error(result.baseError)
                }
            }

            is ResultWrapper.Error -> {
                UIResultWrapper.Error(error = result.error)
            }
        }
    }

    /**
     * following defaults to false, so a call without it lists the user's followers. Passing true
     * lists the accounts the user follows instead.
     */
    suspend fun getUserFollowers(
        following: Boolean = false,
        userUUID: String?,
        offset: Int? = null,
        limit: Int? = null
    ): UIResultWrapper<YoFollowersResponse> {
        return when (
            val result = BaseRepository.apiCall(dispatcher) {
                // Both branches return YoFollowersResponse, so the mapping after apiCall is shared
                // by the two endpoints.
                if (following) {
                    api.getFollowingUsers(userUUID!!, offset = offset, limit = limit).await()
                } else {
                    api.getUserFollowers(userUUID!!, offset = offset, limit = limit).await()
                }
            }
        ) {
            is ResultWrapper.Success -> {
                // An empty body on either endpoint becomes an Error from baseError.
                if (result.value != null) {
                    UIResultWrapper.Success(result.value)
                } else {
                    UIResultWrapper.Error(result.baseError)
                }
            }

            is ResultWrapper.Error -> {
                UIResultWrapper.Error(error = result.error)
            }
        }
    }

    /**
     * Returns true on any successful response; whether the user was already followed is not
     * checked here.
     */
    suspend fun follow(userUUID: String?): UIResultWrapper<Boolean> {
        return when (val result = BaseRepository.apiCall(dispatcher) { api.follow(userUUID!!).await() }) {
            is ResultWrapper.Success -> {
                UIResultWrapper.Success(true)
            }

            is ResultWrapper.Error -> {
                UIResultWrapper.Error(error = result.error)
            }
        }
    }

    /**
     * Mirrors follow, using the same Boolean mapping.
     */
    suspend fun unfollow(userUUID: String?): UIResultWrapper<Boolean> {
        return when (val result = BaseRepository.apiCall(dispatcher) { api.unfollow(userUUID!!).await() }) {
            is ResultWrapper.Success -> {
                UIResultWrapper.Success(true)
            }

            is ResultWrapper.Error -> {
                UIResultWrapper.Error(error = result.error)
            }
        }
    }

    /**
     * Same Boolean mapping as follow: any success gives true.
     */
    suspend fun block(userUUID: String?): UIResultWrapper<Boolean> {
        return when (val result = BaseRepository.apiCall(dispatcher) { api.block(userUUID!!).await() }) {
            is ResultWrapper.Success -> {
                UIResultWrapper.Success(true)
            }

            is ResultWrapper.Error -> {
                UIResultWrapper.Error(error = result.error)
            }
        }
    }

    /**
     * Mirrors block, using the same Boolean mapping.
     */
    suspend fun unblock(userUUID: String?): UIResultWrapper<Boolean> {
        return when (val result = BaseRepository.apiCall(dispatcher) { api.unblock(userUUID!!).await() }) {
            is ResultWrapper.Success -> {
                UIResultWrapper.Success(true)
            }

            is ResultWrapper.Error -> {
                UIResultWrapper.Error(error = result.error)
            }
        }
    }

    /**
     * Unlike the post methods, limit and offset are non-null here, and the NSFW flag is taken from
     * the includeNSWF argument rather than from UserLocalManager.
     */
    suspend fun getFavoriteModels(
        userUUID: String?,
        modelTypes: List<String>?,
        includeNSWF: Boolean,
        categories: List<String>?,
        limit: Int,
        offset: Int
    ): UIResultWrapper<YoModelsResponse> {
        return when (
            val result = BaseRepository.apiCall(dispatcher) {
                // modelTypes and categories are forwarded as given, including null.
                api.getFavoriteModels(
                    uuid = userUUID!!,
                    modelTypes = modelTypes,
                    includeNSFW = includeNSWF,
                    categories = categories,
                    limit = limit,
                    offset = offset
                ).await()
            }
        ) {
            is ResultWrapper.Success -> {
                // A null body becomes an Error from baseError, matching the other fetch methods.
                if (result.value != null) {
                    UIResultWrapper.Success(result.value)
                } else {
                    UIResultWrapper.Error(result.baseError)
                }
            }

            is ResultWrapper.Error -> {
                UIResultWrapper.Error(error = result.error)
            }
        }
    }
}
