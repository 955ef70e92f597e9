/*
 * Declares Retrofit endpoints for post feeds, single posts, comments, like and collect state, and
 * categories. Every method returns a Deferred holding a Retrofit Response, so callers await it and
 * check the status and body themselves. Null query arguments are left out of the URL, so the null
 * defaults let callers send only the paging fields they need.
 */
package com.zallelix.yodayo.rest.api.posts

import com.zallelix.yodayo.rest.api.posts.model.YoPostCategoriesResponse
import com.zallelix.yodayo.rest.api.posts.model.YoPostCommentsResponse
import com.zallelix.yodayo.rest.api.posts.model.YoPostCreation
import com.zallelix.yodayo.rest.api.posts.model.YoPostEditing
import com.zallelix.yodayo.rest.api.posts.model.YoPostPreview
import com.zallelix.yodayo.rest.api.search.model.YoPaginatedPostsResponse

import java.util.ArrayList

import kotlinx.coroutines.Deferred

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface YoPostsApi {

    /**
     * Both the numeric offset and offset_uuid can be sent, and each is omitted when null. The
     * categories list repeats the parameter once per entry and has no default, so callers must
     * pass it, even as null. include_nsfw defaults to false and is always sent unless null is
     * passed.
     */
    @GET("v1/posts")
    fun getPosts(
            @Query("width") width: Int? = null,
            @Query("offset") offset: Int? = null,
            @Query("limit") limit: Int? = null,
            @Query("offset_uuid") lastUUID: String? = null,
            @Query("include_nsfw") includeNSFW: Boolean? = false,
            @Query("categories") categories: List<String>?
    ): Deferred<Response<ArrayList<YoPostPreview>>>

    /**
     * Unlike the plain feed, this returns a paginated wrapper instead of a bare list, and it takes
     * no categories.
     */
    @GET("v1/posts/recommended")
    fun getRecommendedPosts(
            @Query("width") width: Int? = null,
            @Query("offset") offset: Int? = null,
            @Query("limit") limit: Int? = null,
            @Query("offset_uuid") lastUUID: String? = null,
            @Query("include_nsfw") includeNSFW: Boolean? = false
    ): Deferred<Response<YoPaginatedPostsResponse>>

    @GET("v1/posts/following")
    fun getFollowingPosts(
            @Query("width") width: Int? = null,
            @Query("offset") offset: Int? = null,
            @Query("limit") limit: Int? = null,
            @Query("offset_uuid") lastUUID: String? = null,
            @Query("include_nsfw") includeNSFW: Boolean? = false,
            @Query("categories") categories: List<String>?
    ): Deferred<Response<ArrayList<YoPostPreview>>>

    /**
     * Width defaults to 1200, so a call without it still sends width=1200.
     */
    @GET("v1/posts/{uuid}")
    fun getPostDetails(
            @Path("uuid") uuid: String,
            @Query("width") width: Int? = 1200
    ): Deferred<Response<YoPostPreview>>

    /**
     * The uuid goes in the path, so the caller chooses it before creating the post.
     */
    @POST("v1/posts/{uuid}")
    fun createPost(
            @Path("uuid") uuid: String,
            @Body body: YoPostCreation
    ): Deferred<Response<Unit>>

    @PUT("v1/posts/{uuid}")
    fun editPost(
            @Path("uuid") uuid: String,
            @Body body: YoPostEditing
    ): Deferred<Response<Unit>>

    @DELETE("v1/posts/{uuid}")
    fun deletePost(
            @Path("uuid") uuid: String
    ): Deferred<Response<Unit>>

    @GET("v1/posts/{uuid}/comments")
    fun getPostComments(
            @Path("uuid") uuid: String
    ): Deferred<Response<YoPostCommentsResponse>>

    /**
     * Like and collect each use separate set and unset PUT endpoints rather than a single toggle.
     */
    @PUT("v1/posts/{uuid}/like")
    fun likePost(
            @Path("uuid") uuid: String
    ): Deferred<Response<Unit>>

    @PUT("v1/posts/{uuid}/unlike")
    fun unlikePost(
            @Path("uuid") uuid: String
    ): Deferred<Response<Unit>>

    @PUT("v1/posts/{uuid}/collect")
    fun collectPost(
            @Path("uuid") uuid: String
    ): Deferred<Response<Unit>>

    @PUT("v1/posts/{uuid}/uncollect")
    fun uncollectPost(
            @Path("uuid") uuid: String
    ): Deferred<Response<Unit>>

    /**
     * Unlike the feed calls, includeNSFW is required here and has no default.
     */
    @GET("v1/posts_categories")
    fun getPostCategories(
            @Query("include_nsfw") includeNSFW: Boolean
    ): Deferred<Response<YoPostCategoriesResponse>>
}
