/*
 * Declares Retrofit endpoints for reporting and hiding content. The four GET calls fetch a reason
 * list for each content kind, and all of them parse into the same YoReportReasonsResponse. The
 * POST calls send a typed report body against the target's uuid, and the PUT calls hide an item.
 * Every call returns a Deferred Response, so callers await it and check the status themselves; the
 * Unit results carry no data.
 */
package com.zallelix.yodayo.rest.api.report

import com.google.gson.JsonObject
import com.zallelix.yodayo.rest.api.report.model.YoCharacterReport
import com.zallelix.yodayo.rest.api.report.model.YoCommentReport
import com.zallelix.yodayo.rest.api.report.model.YoPostReport
import com.zallelix.yodayo.rest.api.report.model.YoReportReasonsResponse
import com.zallelix.yodayo.rest.api.report.model.YoUserReport
import com.zallelix.yodayo.rest.api.tavern.model.YoCharacterCommentReport
import kotlinx.coroutines.Deferred
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

interface YoReportApi {
    @GET("v1/characters/report_reasons")
    fun getCharactersReportsReasons(): Deferred<Response<YoReportReasonsResponse>>

    @GET("v1/comments/report_reasons")
    fun getCommentsReasons(): Deferred<Response<YoReportReasonsResponse>>

    @GET("v1/posts/report_reasons")
    fun getReportsReasons(): Deferred<Response<YoReportReasonsResponse>>

    @GET("v1/users/report_reasons")
    fun getUserReportReasons(): Deferred<Response<YoReportReasonsResponse>>

    /**
     * The uuid fills the path segment, while the report details travel in the JSON body.
     */
    @POST("v1/characterreports/{uuid}")
    fun reportCharacter(@Path("uuid") uuid: String,
                        @Body body: YoCharacterReport): Deferred<Response<Unit>>

    @POST("v1/postreports/{uuid}")
    fun reportPost(@Path("uuid") uuid: String,
                   @Body body: YoPostReport): Deferred<Response<Unit>>

    @POST("v1/commentreports/{uuid}")
    fun reportComment(@Path("uuid") uuid: String,
                      @Body body: YoCommentReport): Deferred<Response<Unit>>

    @POST("v1/userreports/{uuid}")
    fun reportUser(@Path("uuid") uuid: String,
                   @Body body: YoUserReport): Deferred<Response<Unit>>

    /**
     * Takes YoCharacterCommentReport from the tavern model package, unlike the other report
     * bodies.
     */
    @POST("v1/character_comment_reports/{uuid}")
    fun reportCharacterComment(@Path("uuid") uuid: String,
                               @Body body: YoCharacterCommentReport): Deferred<Response<Unit>>

    /**
     * Defaults the body to an empty JSON object, so callers need pass only the uuid; hidePost
     * below sends no body at all.
     */
    @PUT("v1/characters/{uuid}/hide")
    fun hideCharacter(@Path("uuid") uuid: String,
                      @Body body: JsonObject = JsonObject()): Deferred<Response<Unit>>

    @PUT("v1/posts/{uuid}/hide")
    fun hidePost(@Path("uuid") uuid: String): Deferred<Response<Unit>>
}
