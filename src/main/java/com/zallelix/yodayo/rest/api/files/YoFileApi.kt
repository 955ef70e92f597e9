/*
 * Declares the backend calls for input images, photos, character photos and videos, each keyed by
 * a uuid in the path. Every call returns a Deferred Response, so an HTTP error arrives as a
 * Response with no body rather than as a thrown exception. Two calls return a signed_url string,
 * an absolute URL of the kind YoDirectFileApi.uploadFile takes.
 */
package com.zallelix.yodayo.rest.api.files

import com.zallelix.yodayo.rest.api.files.model.YoFileUploadResponse
import com.zallelix.yodayo.rest.api.files.model.YoImageInputFileUploadRequest
import com.zallelix.yodayo.rest.api.files.model.YoInputImagePromptResponse
import com.zallelix.yodayo.rest.api.files.model.YoPhotoUpdateRequest
import com.zallelix.yodayo.rest.api.files.model.YoSignedUrlResponse
import com.zallelix.yodayo.rest.api.files.model.YoVideoFileCreation
import com.zallelix.yodayo.rest.api.files.model.YoVideoSignedUrl
import com.zallelix.yodayo.rest.api.files.model.YoVideoStateChange
import kotlinx.coroutines.Deferred
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Path

interface YoFileApi {

    @GET("v1/text_to_images/input_photos/{uuid}/prompt")
    fun getPromptForInputPhotoByUUID(
        @Path("uuid") uuid: String
    ): Deferred<Response<YoInputImagePromptResponse>>


    /**
     * Sends only metadata; file_size is an Int, so it cannot exceed 2,147,483,647 bytes.
     */
    @POST("v1/text_to_images/input_photos/{uuid}")
    fun getSignedUrlForInputImage(
        @Path("uuid") uuid: String,
        @Body payload: YoImageInputFileUploadRequest
    ): Deferred<Response<YoSignedUrlResponse>>

    @Multipart
    @POST("v1/photos/{uuid}")
    fun uploadPhoto(
        @Path("uuid") uuid: String,
        @Part img: MultipartBody.Part,
        @Part("photo_type") photoType: RequestBody,
        @Part("text_to_image_uuid") textToImageUUID: RequestBody? = null
    ): Deferred<Response<YoFileUploadResponse>>

    /**
     * A null character_uuid is left out of the form; width and height go as text parts, so a value
     * such as 512 must be wrapped as RequestBody.
     */
    @Multipart
    @POST("v1/character_photos/{uuid}")
    fun uploadCharacterPhoto(
        @Path("uuid") uuid: String,
        @Part("character_uuid") character_uuid: RequestBody?,
        @Part img: MultipartBody.Part,
        @Part("photo_type") photoType: RequestBody,
        @Part("width") width: RequestBody,
        @Part("height") height: RequestBody,
    ): Deferred<Response<YoFileUploadResponse>>

    @DELETE("v1/character_photos/{uuid}")
    fun deleteCharacterPhoto(
        @Path("uuid") uuid: String,
    ): Deferred<Response<Unit>>

    /**
     * Sends the image itself as a multipart body; the Any result means callers must cast what the
     * converter yields.
     */
    @Multipart
    @PUT("v1/text_to_images/input_photos/{uuid}")
    fun getSignedUrlForInputImageV2(
        @Path("uuid") uuid: String,
        @Part img: MultipartBody.Part
    ): Deferred<Response<Any>>

    @PUT("v1/photos/{uuid}")
    fun updatePhoto(
        @Path("uuid") uuid: String,
        @Body body: YoPhotoUpdateRequest
    ): Deferred<Response<Unit>>

    @POST("v1/videos/{uuid}")
    fun createVideoFile(
        @Path("uuid") uuid: String,
        @Body body: YoVideoFileCreation
    ): Deferred<Response<YoVideoSignedUrl>>


    /**
     * With a Unit body, success is read only from the Response status.
     */
    @PUT("v1/videos/{uuid}")
    fun updateVideoFile(
        @Path("uuid") uuid: String,
        @Body body: YoVideoStateChange
    ): Deferred<Response<Unit>>
}
