/*
 * Wraps the video generation API calls for the UI layer. Each method runs its request through
 * BaseRepository.apiCall on the injected dispatcher and converts the resulting ResultWrapper into
 * a UIResultWrapper. The four fetch methods treat a successful response with a null value as an
 * error. The delete method reports true on any success, whatever the response holds. The upload
 * method builds multipart parts from a UIVideoImageUpload and, on success, writes the uuid back
 * into that object.
 */
package com.zallelix.yodayo.rest.api.aiVideo

import com.google.gson.JsonObject
import com.zallelix.yodayo.rest.api.ApiFactory
import com.zallelix.yodayo.rest.api.BaseRepository
import com.zallelix.yodayo.rest.api.ResultWrapper
import com.zallelix.yodayo.rest.api.aiVideo.model.YoTextToVideo
import com.zallelix.yodayo.rest.api.aiVideo.model.YoTextToVideoRequest
import com.zallelix.yodayo.rest.api.aiVideo.model.YoVideoGenerationUUID
import com.zallelix.yodayo.rest.api.aiVideo.model.YoVideoPaginatedResponse
import com.zallelix.yodayo.rest.api.imageGeneration.model.YoGenerationPrice
import com.zallelix.yodayo.rest.api.search.model.YoPaginatedSearchRequest
import com.zallelix.yodayo.ui.model.UIResultWrapper
import com.zallelix.yodayo.ui.model.videoGeneration.UIVideoImageUpload
import com.zallelix.yodayo.yoUtils.baseError

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/**
 * Both the api and the dispatcher have defaults, so callers may inject their own; every request in
 * this class runs on that one dispatcher.
 */
class YoVideoGenerationRepository(
    val api: YoVideoGenerationApi = ApiFactory.videoGenerationApi,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO
) {
    /**
     * The price request body is passed through as a raw JsonObject, with no checks or changes made
     * here.
     */
    suspend fun getPriceForGeneration(body: JsonObject): UIResultWrapper<YoGenerationPrice> {
        val result = BaseRepository.apiCall(dispatcher) {
            api.getPrice(body).await()
        }
        return when (result) {
            is ResultWrapper.Success -> {
                // A Success can still carry a null value, so it is turned into an error built by
                // baseError. This means a UI Success from these methods always holds a non-null
                // value.
                if (result.value != null) {
                    UIResultWrapper.Success(result.value)
                } else {
                    UIResultWrapper.Error(result.baseError)
                }
            }
            is ResultWrapper.Error -> UIResultWrapper.Error(result.error)
        }
    }

    /**
     * The returned YoVideoGenerationUUID comes straight from the response, under the same
     * null-value rule as the price lookup.
     */
    suspend fun generateVideo(uuid: String, body: YoTextToVideoRequest): UIResultWrapper<YoVideoGenerationUUID> {
        val result = BaseRepository.apiCall(dispatcher) {
            api.generateVideo(uuid, body).await()
        }
        return when (result) {
            is ResultWrapper.Success -> {
                if (result.value != null) {
                    UIResultWrapper.Success(result.value)
                } else {
                    UIResultWrapper.Error(result.baseError)
                }
            }
            is ResultWrapper.Error -> UIResultWrapper.Error(result.error)
        }
    }

    suspend fun getAiVideo(uuid: String): UIResultWrapper<YoTextToVideo> {
        val result = BaseRepository.apiCall(dispatcher) {
            api.getVideo(uuid).await()
        }
        return when (result) {
            is ResultWrapper.Success -> {
                if (result.value != null) {
                    UIResultWrapper.Success(result.value)
                } else {
                    UIResultWrapper.Error(result.baseError)
                }
            }
            is ResultWrapper.Error -> UIResultWrapper.Error(result.error)
        }
    }

    /**
     * Paging is handled entirely by the request body given; this method makes exactly one call per
     * invocation.
     */
    suspend fun getAiVideos(body: YoPaginatedSearchRequest): UIResultWrapper<YoVideoPaginatedResponse> {
        val result = BaseRepository.apiCall(dispatcher) {
            api.getVideos(body).await()
        }
        return when (result) {
            is ResultWrapper.Success -> {
                if (result.value != null) {
                    UIResultWrapper.Success(result.value)
                } else {
                    UIResultWrapper.Error(result.baseError)
                }
            }
            is ResultWrapper.Error -> UIResultWrapper.Error(result.error)
        }
    }

    suspend fun uploadInputImage(
        uuid: String,
        image: UIVideoImageUpload
    ): UIResultWrapper<Boolean> {
        // image.file and image.size must be set, or the !! throws before any request is sent. If
        // mimeType is null, or cannot be parsed, the file part has no media type.
        val requestBody = image.file!!.asRequestBody(image.mimeType?.toMediaTypeOrNull())
        val fileBody = MultipartBody.Part.createFormData("img", image.file?.name, requestBody)
        // Width and height go out as plain-text parts through toInt, so a fractional width such as
        // 1023.7 is sent as "1023".
        val imageWidth = image.size!!.width.toInt().toString().toRequestBody("text/plain".toMediaTypeOrNull())
        val imageHeight = image.size!!.height.toInt().toString().toRequestBody("text/plain".toMediaTypeOrNull())
        val uploadPhotoResponse =
            BaseRepository.apiCall(dispatcher) { api.uploadPhoto(uuid, fileBody, imageWidth, imageHeight).await() }
        when (uploadPhotoResponse) {
            is ResultWrapper.Success -> {
                // On success only, the caller's image object is changed to record the uuid it was
                // uploaded under. On error it is left as it was.
                image.inputImageUUID = uuid
                return UIResultWrapper.Success(true)
            }
            is ResultWrapper.Error -> return UIResultWrapper.Error(uploadPhotoResponse.error)
        }
    }

    suspend fun removeVideo(uuid: String): UIResultWrapper<Boolean> {
        val result = BaseRepository.apiCall(dispatcher) {
            api.deleteVideo(uuid).await()
        }
        // The delete response body is ignored, and any Success maps to true.
        return when (result) {
            is ResultWrapper.Success -> UIResultWrapper.Success(true)
            is ResultWrapper.Error -> UIResultWrapper.Error(result.error)
        }
    }
}
