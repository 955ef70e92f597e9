/*
 * Declares Retrofit endpoints that post a comment under a UUID, page its replies, and like or
 * unlike it. Each call returns a Deferred Response that a coroutine awaits; Unit bodies mark calls
 * whose response content is not read.
 */
package com.zallelix.yodayo.rest.api.comments

import com.zallelix.yodayo.rest.api.comments.model.YoCommentCreation
import com.zallelix.yodayo.rest.api.comments.model.YoCommentRepliesResponse
import kotlinx.coroutines.Deferred
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface YoCommentsApi {
    @POST("v1/comments/{uuid}")
    fun createComment(@Path("uuid") commentUUID: String, @Body comment: YoCommentCreation): Deferred<Response<Unit>>

    /**
     * Retrofit leaves out a query parameter whose value is null, so the default null offset and
     * limit send neither.
     */
    @GET("v1/comments/{uuid}/replies")
    fun getRepliesForComment(@Path("uuid") commentUUID: String, @Query("offset") offset: Int?=null, @Query("limit") limit: Int?=null): Deferred<Response<YoCommentRepliesResponse>>

    @POST("v1/comments/{uuid}/like")
    fun likeComment(@Path("uuid") commentUUID: String): Deferred<Response<Unit>>

    @POST("v1/comments/{uuid}/unlike")
    fun unlikeComment(@Path("uuid") commentUUID: String): Deferred<Response<Unit>>
}
