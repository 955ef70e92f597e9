/*
 * Declares the Retrofit endpoints for text-to-image generation, model catalogues, upscalers, VAE
 * settings, pricing, image history and control-net processing. Each method returns a Deferred, and
 * callers await it to get a Response, so HTTP error statuses come back as a Response instead of
 * being thrown. Generation and control-net processing are keyed by a uuid that the caller puts in
 * the path: the same uuid is then passed to the matching get or cancel call to read or stop that
 * job.
 */
package com.zallelix.yodayo.rest.api.imageGeneration

import com.zallelix.yodayo.rest.api.aiVideo.model.YoVideoBaseModelResponse
import com.zallelix.yodayo.rest.api.imageGeneration.model.YoBaseModelsResponse
import com.zallelix.yodayo.rest.api.imageGeneration.model.YoControlNetProcess
import com.zallelix.yodayo.rest.api.imageGeneration.model.YoControlNetProcessRequest
import com.zallelix.yodayo.rest.api.imageGeneration.model.YoControlTypesResponse
import com.zallelix.yodayo.rest.api.imageGeneration.model.YoGenerationPrice
import com.zallelix.yodayo.rest.api.imageGeneration.model.YoImageGenHistoryRequest
import com.zallelix.yodayo.rest.api.imageGeneration.model.YoImageGenerationProcessStatus
import com.zallelix.yodayo.rest.api.imageGeneration.model.YoImageHistoryResponse
import com.zallelix.yodayo.rest.api.imageGeneration.model.YoImagesRemoveRequest
import com.zallelix.yodayo.rest.api.imageGeneration.model.YoModel
import com.zallelix.yodayo.rest.api.imageGeneration.model.YoModelCategoriesResponse
import com.zallelix.yodayo.rest.api.imageGeneration.model.YoModelsResponse
import com.zallelix.yodayo.rest.api.imageGeneration.model.YoSamplingMethodsResponse
import com.zallelix.yodayo.rest.api.imageGeneration.model.YoTextToImage
import com.zallelix.yodayo.rest.api.imageGeneration.model.YoTextToImageRequest
import com.zallelix.yodayo.rest.api.imageGeneration.model.YoTopModelsPaginatedRequest
import com.zallelix.yodayo.rest.api.imageGeneration.model.YoUpscalersResponse
import com.zallelix.yodayo.rest.api.imageGeneration.model.YoVAESettingsResponse
import com.zallelix.yodayo.rest.api.search.model.YoPaginatedModelsResponse
import com.zallelix.yodayo.storages.imageGenerationManager.IGConstants

import kotlin.Unit

import kotlinx.coroutines.Deferred

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface YoImageGenerationApi {

    @GET("v1/text_to_image_sampling_methods")
    fun getSamplingMethods(): Deferred<Response<YoSamplingMethodsResponse>>

    /**
     * Same path as getUpscalerMethods, but the body is parsed as YoSamplingMethodsResponse and no
     * upscale_type filter is sent.
     */
    @GET("v1/text_to_image_upscalers")
    fun getUpscalers(): Deferred<Response<YoSamplingMethodsResponse>>

    /**
     * A null upscaleType leaves the query parameter out, so the server gets the unfiltered
     * request.
     */
    @GET("v1/text_to_image_upscalers")
    fun getUpscalerMethods(@Query("upscale_type") upscaleType: String? = null): Deferred<Response<YoUpscalersResponse>>

    @POST("v1/text_to_images/{uuid}")
    fun beginGenerationProcess(
        @Path("uuid") uuid: String,
        @Body body: YoTextToImageRequest
    ): Deferred<Response<YoImageGenerationProcessStatus>>

    @POST("v1/text_to_images/{uuid}/cancel")
    fun cancelGenerationProcess(
        @Path("uuid") uuid: String
    ): Deferred<Response<Unit>>

    /**
     * Width is always sent and defaults to 1200, unlike getModels, which defaults to 800.
     */
    @GET("v1/text_to_images/{uuid}")
    fun getImageInfo(
        @Path("uuid") uuid: String,
        @Query("width") width: Int = 1200
    ): Deferred<Response<YoTextToImage>>

    /**
     * Every parameter is nullable and null ones are left out, so a call with no arguments sends a
     * bare GET; offset_uuid lets the caller page from a known image instead of a numeric offset.
     */
    @GET("v1/text_to_images")
    fun getHistory(
        @Query("width") width: Int? = null,
        @Query("offset") offset: Int? = null,
        @Query("limit") limit: Int? = null,
        @Query("offset_uuid") lastUUID: String? = null
    ): Deferred<Response<YoImageHistoryResponse>>

    /**
     * Same response type as getHistory, but the paging criteria travel in a POST body.
     */
    @POST("v1/search/text_to_images")
    fun getHistoryByPages(
        @Body request: YoImageGenHistoryRequest
    ) : Deferred<Response<YoImageHistoryResponse>>

    /**
     * The modelTypes list is sent as one repeated model_types parameter per item.
     * featured_rank_only defaults to true here and to false in getModelsBaseRequest, so the two
     * calls return different sets for the same limit and offset.
     */
    @GET("v1/models")
    fun getModels(
        @Query("model_types") modelTypes: List<String> = IGConstants.modelTypesForModels,
        @Query("model_states") modelStates: String = "published",
        @Query("width") width: Int = 800,
        @Query("limit") limit: Int,
        @Query("offset") offset: Int,
        @Query("featured_rank_only") featureRankOnly: Boolean? = true,
        @Query("base_models") baseModel: String? = null,
        @Query("output_type") outputType: String? = null
    ): Deferred<Response<YoModelsResponse>>

    @GET("v1/models")
    fun getModelsBaseRequest(
        @Query("model_types") modelTypes: List<String>,
        @Query("model_states") modelStates: String = "published",
        @Query("width") width: Int = 800,
        @Query("categories") categories: List<String>,
        @Query("limit") limit: Int,
        @Query("offset") offset: Int,
        @Query("featured_rank_only") featureRankOnly: Boolean? = false
    ): Deferred<Response<YoModelsResponse>>

    /**
     * Hits the same endpoint as getModels with the spell model types, and include_nsfw has no
     * default, so every caller must choose it.
     */
    @GET("v1/models")
    fun getSpells(
        @Query("model_types") modelTypes: List<String> = IGConstants.modelTypesForSpells,
        @Query("model_states") modelStates: String = "published",
        @Query("width") width: Int = 800,
        @Query("categories") categories: List<String>,
        @Query("limit") limit: Int,
        @Query("offset") offset: Int,
        @Query("base_models") baseModel: String? = null,
        @Query("include_nsfw") includeNSFW: Boolean
    ): Deferred<Response<YoModelsResponse>>

    @GET("v1/models/{uuid}")
    fun getModelByUUID(
        @Path("uuid") uuid: String
    ): Deferred<Response<YoModel>>

    @GET("v1/base_models")
    fun getBaseModels(): Deferred<Response<YoBaseModelsResponse>>

    /**
     * Same path as getBaseModels; context=video selects the video set, which is parsed into the
     * aiVideo response type.
     */
    @GET("v1/base_models")
    fun getBaseModelsForVideo(
        @Query("context") context: String = "video"
    ): Deferred<Response<YoVideoBaseModelResponse>>

    @GET("v1/model_categories")
    fun getModelsCategories(
        @Query("include_nsfw") includeNSFW: Boolean
    ): Deferred<Response<YoModelCategoriesResponse>>

    /**
     * Like and unlike are separate PUT paths with no body, and only the status of the Response
     * carries the result.
     */
    @PUT("v1/models/{uuid}/like")
    fun likeModel(
        @Path("uuid") uuid: String
    ): Deferred<Response<Unit>>

    @PUT("v1/models/{uuid}/unlike")
    fun unlikeModel(
        @Path("uuid") uuid: String
    ): Deferred<Response<Unit>>

    @GET("v1/text_to_image_vae_models")
    fun getVAESettings(): Deferred<Response<YoVAESettingsResponse>>

    /**
     * Takes the same request body as beginGenerationProcess, so a price can be quoted for exactly
     * the settings that would be submitted.
     */
    @POST("v1/text_to_image_price")
    fun getPriceForGeneration(
       @Body body: YoTextToImageRequest
    ): Deferred<Response<YoGenerationPrice>>

    @HTTP(method = "DELETE", path = "v1/text_to_images", hasBody = true)
    fun deleteImages(
        @Body request: YoImagesRemoveRequest
    ): Deferred<Response<Unit>>

    /**
     * Top and trending searches share one request type and one paginated response type and differ
     * only in path.
     */
    @POST("v1/search/models/top")
    fun getTopModels(
        @Body requestBody: YoTopModelsPaginatedRequest
    ): Deferred<Response<YoPaginatedModelsResponse>>

    @POST("v1/search/models/trending")
    fun getHotModels(
        @Body requestBody: YoTopModelsPaginatedRequest
    ): Deferred<Response<YoPaginatedModelsResponse>>

    /**
     * The Kotlin parameter includeNSWF is sent as include_nsfw.
     */
    @GET("v1/controlnets/control_types")
    fun getControlNetTypesForModel(
        @Query("include_nsfw") includeNSWF: Boolean,
        @Query("model_version_uuid") modelVersionUUID: String
    ): Deferred<Response<YoControlTypesResponse>>

    /**
     * Returns no body; the outcome is read afterwards through getControlNetProcessInfo with the
     * same uuid.
     */
    @POST("v1/controlnet_processors/{uuid}")
    fun createControlNetProcess(
        @Path("uuid") uuid: String,
        @Body request: YoControlNetProcessRequest
    ): Deferred<Response<Unit>>

    @GET("v1/controlnet_processors/{uuid}")
    fun getControlNetProcessInfo(
        @Path("uuid") uuid: String
    ): Deferred<Response<YoControlNetProcess>>
}
