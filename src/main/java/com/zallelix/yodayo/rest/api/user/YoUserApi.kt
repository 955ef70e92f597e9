/*
 * Declares the Retrofit mapping for the user endpoints: each method is one HTTP call under
 * v1/users, and the user UUID fills the {uuid} path segment. Every method returns a Deferred
 * wrapping a Retrofit Response, so callers await it inside a coroutine, as getUserFollowersResult
 * does, and read the status and body themselves. Query arguments that are null are left out of the
 * request, so the Kotlin default values decide which keys are sent when a caller omits an
 * argument.
 */
package com.zallelix.yodayo.rest.api.user

import com.zallelix.yodayo.rest.api.auth.model.SignUpViaEmailRequest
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

import kotlin.Unit

import kotlinx.coroutines.Deferred

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface YoUserApi {

    /**
     * Uses the literal path segment me instead of a UUID, so it takes no argument.
     */
    @GET("v1/users/me")
    fun getMyUserProfile(): Deferred<Response<YoUserProfileSummary>>

    @GET("v1/users/{uuid}")
    fun getUserProfile(@Path("uuid") uuid: String): Deferred<Response<YoUserProfileSummary>>

    /**
     * Sends the whole profile summary as the request body; with a Unit response type, only the
     * status code reports the outcome.
     */
    @PUT("v1/users/{uuid}")
    fun editUserProfile(
        @Path("uuid") uuid: String,
        @Body body: YoUserProfileSummary
    ): Deferred<Response<Unit>>

    @GET("v1/users/{uuid}/preferences")
    fun getUserPreferences(@Path("uuid") uuid: String): Deferred<Response<YoUserPreferences>>

    @PUT("v1/users/{uuid}/preferences")
    fun editUserPreferences(
        @Path("uuid") uuid: String,
        @Body request: YoUserPreferencesRequest
    ): Deferred<Response<Unit>>

    @GET("v1/users/{uuid}/social_stats")
    fun getUserStats(@Path("uuid") uuid: String): Deferred<Response<YoUserStats>>

    /**
     * The paging arguments default to null and are then left out of the query. include_nsfw
     * defaults to false, so it is sent as false unless a caller passes null.
     */
    @GET("v1/users/{uuid}/likes")
    fun getLikedPosts(
        @Path("uuid") uuid: String,
        @Query("width") width: Int? = null,
        @Query("offset") offset: Int? = null,
        @Query("limit") limit: Int? = null,
        @Query("include_nsfw") includeNSFW: Boolean? = false
    ): Deferred<Response<ArrayList<YoPostPreview>>>

    @GET("v1/users/{uuid}/notes")
    fun getCollectedPosts(
        @Path("uuid") uuid: String,
        @Query("width") width: Int? = null,
        @Query("offset") offset: Int? = null,
        @Query("limit") limit: Int? = null,
        @Query("include_nsfw") includeNSFW: Boolean? = false
    ): Deferred<Response<YoUserCollectedPostResponse>>

    /**
     * Accepts both a numeric offset and offset_uuid, and each is sent only when it is non-null, so
     * a caller can page by position or by the UUID passed as lastUUID.
     */
    @GET("v1/users/{uuid}/posts")
    fun getUserPosts(
        @Path("uuid") uuid: String,
        @Query("width") width: Int? = null,
        @Query("offset") offset: Int? = null,
        @Query("limit") limit: Int? = null,
        @Query("offset_uuid") lastUUID: String? = null,
        @Query("include_nsfw") includeNSFW: Boolean? = false
    ): Deferred<Response<ArrayList<YoPostPreview>>>

    /**
     * getUserFollowersResult chooses between this method and getFollowingUsers, which share the
     * same parameters and the YoFollowersResponse body type.
     */
    @GET("v1/users/{uuid}/followers")
    fun getUserFollowers(
        @Path("uuid") uuid: String,
        @Query("width") width: Int? = null,
        @Query("offset") offset: Int? = null,
        @Query("limit") limit: Int? = null
    ): Deferred<Response<YoFollowersResponse>>

    @GET("v1/users/{uuid}/following")
    fun getFollowingUsers(
        @Path("uuid") uuid: String,
        @Query("width") width: Int? = null,
        @Query("offset") offset: Int? = null,
        @Query("limit") limit: Int? = null
    ): Deferred<Response<YoFollowersResponse>>

    /**
     * limit is a non-null Int, so it is always sent, 50 by default; offset is sent as 0 unless a
     * caller passes null.
     */
    @GET("v1/users/{uuid}/character_configs")
    fun getUserCharactersPresets(
        @Path("uuid") uuid: String,
        @Query("limit") limit: Int = 50,
        @Query("offset") offset: Int? = 0
    ): Deferred<Response<ArrayList<YoUserCharacterPreset>>>

    /**
     * Each list argument becomes one repeated query key per element, for example
     * model_types=a&model_types=b. thumbnail_width is always sent, 800 by default. include_nsfw,
     * limit and offset have no defaults, so every caller must supply them.
     */
    @GET("v1/users/{uuid}/models/likes")
    fun getFavoriteModels(
        @Path("uuid") uuid: String,
        @Query("model_types") modelTypes: List<String?>?,
        @Query("model_states") modelStates: String? = "published",
        @Query("thumbnail_width") width: Int = 800,
        @Query("include_nsfw") includeNSFW: Boolean,
        @Query("categories") categories: List<String?>?,
        @Query("limit") limit: Int,
        @Query("offset") offset: Int
    ): Deferred<Response<YoModelsResponse>>

    @GET("v1/users/{uuid}/user_personas")
    fun getUserPersonas(@Path("uuid") uuid: String): Deferred<Response<ArrayList<YoUserPersona>>>

    @GET("v1/users/{uuid}/subscriptions")
    fun getUserSubscriptionStatus(
        @Path("uuid") uuid: String
    ): Deferred<Response<YoUserSubscriptionResponse>>

    /**
     * thumbnail_width defaults to 432. character_state is repeated once per list entry, and the
     * key is left out entirely when the list is null.
     */
    @GET("v1/users/{uuid}/characters")
    fun getCharacters(
        @Path("uuid") uuid: String,
        @Query("thumbnail_width") width: Int? = 432,
        @Query("offset") offset: Int? = null,
        @Query("limit") limit: Int? = null,
        @Query("include_nsfw") includeNSFW: Boolean? = false,
        @Query("visibility") visibility: String? = null,
        @Query("character_state") characterStates: List<String>? = null
    ): Deferred<Response<YoUsersCharactersResponse>>

    /**
     * The POST actions from here on return Unit, so the status code is their only result.
     */
    @POST("v1/users/{uuid}/follow")
    fun follow(@Path("uuid") uuid: String): Deferred<Response<Unit>>

    @POST("v1/users/{uuid}/unfollow")
    fun unfollow(@Path("uuid") uuid: String): Deferred<Response<Unit>>

    @POST("v1/users/{uuid}/block")
    fun block(@Path("uuid") uuid: String): Deferred<Response<Unit>>

    @POST("v1/users/{uuid}/unblock")
    fun unblock(@Path("uuid") uuid: String): Deferred<Response<Unit>>

    /**
     * changePassword and registerUserViaEmail are the only POST methods here that send a request
     * body along with the path UUID.
     */
    @POST("v1/users/{uuid}/reset_password")
    fun changePassword(@Path("uuid") uuid: String, @Body body: YoChangePasswordRequest): Deferred<Response<Unit>>

    @POST("v1/users/{uuid}/email_register")
    fun registerUserViaEmail(@Path("uuid") uuid: String, @Body body: SignUpViaEmailRequest): Deferred<Response<Unit>>

    @POST("v1/users/{uuid}/deactivate")
    fun deactivate(@Path("uuid") uuid: String): Deferred<Response<Unit>>
}
