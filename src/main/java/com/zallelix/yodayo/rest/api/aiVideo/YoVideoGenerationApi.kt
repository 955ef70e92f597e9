/*
 * Retrofit endpoint declarations for AI video: deleting, fetching and searching videos, uploading
 * an input photo, quoting a price and starting a generation. Every method returns a Deferred
 * Response, so callers await it inside BaseRepository.apiCall's lambda to get a ResultWrapper. The
 * same uuid path serves DELETE, GET and POST, distinguished only by HTTP method.
 */
package com.zallelix.yodayo.rest.api.aiVideo

import com.google.gson.JsonObject
import com.zallelix.yodayo.rest.api.aiVideo.model.YoTextToVideo
import com.zallelix.yodayo.rest.api.aiVideo.model.YoTextToVideoRequest
import com.zallelix.yodayo.rest.api.aiVideo.model.YoVideoGenerationUUID
import com.zallelix.yodayo.rest.api.aiVideo.model.YoVideoPaginatedResponse
import com.zallelix.yodayo.rest.api.files.model.YoFileUploadResponse
import com.zallelix.yodayo.rest.api.imageGeneration.model.YoGenerationPrice
import com.zallelix.yodayo.rest.api.search.model.YoPaginatedSearchRequest
import kotlinx.coroutines.Deferred
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path

interface YoVideoGenerationApi {

    @DELETE("v1/aivideos/{uuid}")
    fun deleteVideo(@Path("uuid") uuid: String): Deferred<Response<Unit>>

    @GET("v1/aivideos/{uuid}")
    fun getVideo(@Path("uuid") uuid: String): Deferred<Response<YoTextToVideo>>

    @POST("v1/search/aivideos")
    fun getVideos(@Body body: YoPaginatedSearchRequest ): Deferred<Response<YoVideoPaginatedResponse>>

    /**
     * Sends the image as one multipart part, with width and height as separate text parts, under
     * the given uuid.
     */
    @Multipart
    @POST("v1/aivideo_input_photos/{uuid}")
    fun uploadPhoto(
        @Path("uuid") uuid: String,
        @Part img: MultipartBody.Part,
        @Part("width") width: RequestBody,
        @Part("height") height: RequestBody
    ): Deferred<Response<YoFileUploadResponse>>

    /**
     * The price request body is an untyped JsonObject, so its fields are built by the caller.
     */
    @POST("v1/aivideos/price")
    fun getPrice(@Body body: JsonObject): Deferred<Response<YoGenerationPrice>>

    /**
     * The POST to the video's uuid starts generation and returns the generation's identifier.
     */
    @POST("v1/aivideos/{uuid}")
    fun generateVideo(@Path("uuid") uuid: String, @Body body: YoTextToVideoRequest): Deferred<Response<YoVideoGenerationUUID>>
}
