/*
 * Wraps the voice endpoints of the tavern API in suspend functions that return UI-facing result
 * wrappers. Each method runs its API call inside BaseRepository.apiCall on the injected dispatcher
 * and awaits the result. It then maps ResultWrapper.Success to UIResultWrapper.Success and
 * ResultWrapper.Error to UIResultWrapper.Error with the same error. The class keeps no state
 * beyond the API and the dispatcher, so no method here depends on an earlier call. The delete and
 * create methods discard the response body and report true on success.
 */
package com.zallelix.yodayo.rest.api.tavern

import com.google.gson.Gson
import com.zallelix.yodayo.rest.api.ApiFactory
import com.zallelix.yodayo.rest.api.BaseRepository
import com.zallelix.yodayo.rest.api.ResultWrapper
import com.zallelix.yodayo.rest.api.tavern.model.YoSpeakersResponse
import com.zallelix.yodayo.rest.api.tavern.model.YoVoiceClone
import com.zallelix.yodayo.rest.api.tavern.model.YoVoiceClonesResponse
import com.zallelix.yodayo.rest.api.tavern.model.YoVoiceCreation
import com.zallelix.yodayo.rest.api.tavern.model.YoVoiceCreationPriceResponse
import com.zallelix.yodayo.rest.api.tavern.model.YoVoiceFiltersResponse
import com.zallelix.yodayo.rest.api.tavern.model.YoVoiceSampleTextResponse
import com.zallelix.yodayo.ui.model.UIResultWrapper
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import java.io.File

/**
 * The API defaults to ApiFactory.voiceApi and the dispatcher to Dispatchers.IO; passing other
 * values changes where requests go and which thread pool runs them.
 */
class YoVoiceRepository(
    val api: YoVoiceApi = ApiFactory.voiceApi,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO
) {

    /**
     * Pages by a limit plus an optional speaker UUID as the offset, unlike getVoiceClones, which
     * uses a numeric offset; a null offsetUUID is passed on unchanged.
     */
    suspend fun getSpeakers(
        limit: Int,
        offsetUUID: String?
    ): UIResultWrapper<YoSpeakersResponse> {
        return when (val result = BaseRepository.apiCall(dispatcher) {
            api.getSpeakers(
                limit = limit,
                offsetUUID = offsetUUID
            ).await()
        }) {
            is ResultWrapper.Success -> UIResultWrapper.Success(result.value)
            is ResultWrapper.Error -> UIResultWrapper.Error(result.error)
        }
    }

    suspend fun getSpeakerFilters(): UIResultWrapper<YoVoiceFiltersResponse> {
        return when (val result = BaseRepository.apiCall(dispatcher) {
            api.getSpeakersFilters().await()
        }) {
            is ResultWrapper.Success -> UIResultWrapper.Success(result.value)
            is ResultWrapper.Error -> UIResultWrapper.Error(result.error)
        }
    }

    suspend fun getVoiceCreationPrice(): UIResultWrapper<YoVoiceCreationPriceResponse> {
        return when (val result = BaseRepository.apiCall(dispatcher) {
            api.getVoiceCreationPrice().await()
        }) {
            is ResultWrapper.Success -> UIResultWrapper.Success(result.value)
            is ResultWrapper.Error -> UIResultWrapper.Error(result.error)
        }
    }

    suspend fun getTTSSampleText(): UIResultWrapper<YoVoiceSampleTextResponse> {
        return when (val result = BaseRepository.apiCall(dispatcher) {
            api.getTTSSampleText().await()
        }) {
            is ResultWrapper.Success -> UIResultWrapper.Success(result.value)
            is ResultWrapper.Error -> UIResultWrapper.Error(result.error)
        }
    }

    /**
     * Pages by numeric offset, so with limit 20 the second page starts at offset 20.
     */
    suspend fun getVoiceClones(
        userUUID: String,
        limit: Int,
        offset: Int
    ): UIResultWrapper<YoVoiceClonesResponse> {
        return when (val result = BaseRepository.apiCall(dispatcher) {
            api.getVoiceClones(
                uuid = userUUID,
                limit = limit,
                offset = offset
            ).await()
        }) {
            is ResultWrapper.Success -> UIResultWrapper.Success(result.value)
            is ResultWrapper.Error -> UIResultWrapper.Error(result.error)
        }
    }

    /**
     * The response value is ignored, so the Boolean is only ever true; a failure arrives as
     * UIResultWrapper.Error, never as false.
     */
    suspend fun deleteClonedVoice(uuid: String): UIResultWrapper<Boolean> {
        return when (val result = BaseRepository.apiCall(dispatcher) {
            api.deleteVoiceClone(uuid).await()
        }) {
            is ResultWrapper.Success -> UIResultWrapper.Success(true)
            is ResultWrapper.Error -> UIResultWrapper.Error(result.error)
        }
    }

    suspend fun getClonedVoice(uuid: String): UIResultWrapper<YoVoiceClone> {
        return when (val result = BaseRepository.apiCall(dispatcher) {
            api.getClonedVoice(uuid).await()
        }) {
            is ResultWrapper.Success -> UIResultWrapper.Success(result.value)
            is ResultWrapper.Error -> UIResultWrapper.Error(result.error)
        }
    }

    /**
     * All body building happens inside the apiCall lambda, so it runs on the dispatcher rather
     * than the caller's thread.
     */
    suspend fun createClonedVoice(
        uuid: String,
        filePath: String,
        speaker: YoVoiceCreation
    ): UIResultWrapper<Boolean> {
        return when (val result = BaseRepository.apiCall(dispatcher) {

            // Multipart upload: the audio sample as a file part plus the speaker as JSON
            val sampleFile = File(filePath)
            // The media type is fixed to audio/mp4 whatever the file's extension. OkHttp reads the
            // file only when the body is written, so a missing path is not detected here.
            val fileReqBody: RequestBody = sampleFile.asRequestBody("audio/mp4".toMediaTypeOrNull())
            // The form field is named "file" and the filename is the path's last segment, so
            // "/cache/rec/sample.m4a" is sent as "sample.m4a".
            val file: MultipartBody.Part =
                MultipartBody.Part.createFormData("file", sampleFile.name, fileReqBody)

            // This value is the serialized JSON string, not a Gson instance; a new Gson with
            // default settings is built on every call.
            val gson = Gson().toJson(speaker)

            val objectRequestBody: RequestBody =
                gson.toRequestBody("application/json".toMediaTypeOrNull())

            // The user UUID goes first, followed by the audio part and the JSON speaker part as
            // separate multipart fields.
            api.createVoice(uuid, file = file, speaker = objectRequestBody).await()
        }) {
            is ResultWrapper.Success -> UIResultWrapper.Success(true)
            is ResultWrapper.Error -> UIResultWrapper.Error(result.error)
        }
    }
}
