/*
 * Declares Retrofit endpoints for text-to-speech speakers and voice clones: browsing speakers and
 * their filters, fetching sample text and pricing, and listing, creating, fetching or deleting
 * clones. Each call returns a Deferred Response that the caller awaits and checks for success.
 */
package com.zallelix.yodayo.rest.api.tavern

import com.zallelix.yodayo.rest.api.tavern.model.YoSpeakersResponse
import com.zallelix.yodayo.rest.api.tavern.model.YoVoiceClone
import com.zallelix.yodayo.rest.api.tavern.model.YoVoiceClonesResponse
import com.zallelix.yodayo.rest.api.tavern.model.YoVoiceCreationPriceResponse
import com.zallelix.yodayo.rest.api.tavern.model.YoVoiceFiltersResponse
import com.zallelix.yodayo.rest.api.tavern.model.YoVoiceSampleTextResponse
import kotlinx.coroutines.Deferred
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.Response
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query

interface YoVoiceApi {

    /**
     * Speakers page by a uuid cursor rather than by the numeric offset that getVoiceClones uses. A
     * null offsetUUID leaves offset_uuid out of the URL.
     */
    @GET("v1/speakers")
    fun getSpeakers(@Query("limit") limit: Int, @Query("offset_uuid") offsetUUID: String?): Deferred<Response<YoSpeakersResponse>>

    @GET("v1/speakers/filters")
    fun getSpeakersFilters(): Deferred<Response<YoVoiceFiltersResponse>>

    @GET("v1/tts_sample_texts")
    fun getTTSSampleText(): Deferred<Response<YoVoiceSampleTextResponse>>

    @GET("v1/voice_clones/{uuid}")
    fun getClonedVoice(@Path("uuid") uuid: String): Deferred<Response<YoVoiceClone>>

    @DELETE("v1/voice_clones/{uuid}")
    fun deleteVoiceClone(@Path("uuid") uuid: String): Deferred<Response<Unit>>

    /**
     * Fetching the price is a POST with no body, not a GET.
     */
    @POST("v1/voice_cloning_price")
    fun getVoiceCreationPrice(): Deferred<Response<YoVoiceCreationPriceResponse>>

    @GET("v1/users/{uuid}/voice_clones")
    fun getVoiceClones(@Path("uuid") uuid: String, @Query("limit") limit: Int, @Query("offset") offset: Int): Deferred<Response<YoVoiceClonesResponse>>

    @Multipart
    @POST("v1/voice_clones/{uuid}")
    fun createVoice(
        @Path("uuid") uuid: String,
        @Part file: MultipartBody.Part,
        @Part("speaker") speaker: RequestBody
    ): Deferred<Response<Unit>>
}
