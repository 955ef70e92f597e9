/*
 * Turns the image-generation REST endpoints into suspend functions that return UIResultWrapper
 * values for the UI layer. Every method follows one path. It hands BaseRepository.apiCall a lambda
 * that awaits a call on api, together with the shared dispatcher, then maps the ResultWrapper it
 * gets back onto UIResultWrapper. Most methods turn a Success with a null value into an Error
 * built with baseError, so their callers get either a non-null payload or an error. The cancel,
 * delete, like, unlike and ControlNet-creation methods ignore the response body and report success
 * on their own. The class keeps no mutable state, so its methods can be called in any order and
 * from several coroutines at once.
 */
package com.zallelix.yodayo.rest.api.imageGeneration

import com.zallelix.yodayo.rest.api.ApiFactory
import com.zallelix.yodayo.rest.api.BaseRepository
import com.zallelix.yodayo.rest.api.ResultWrapper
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
import com.zallelix.yodayo.ui.model.UIResultWrapper
import com.zallelix.yodayo.yoUtils.baseError
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay

/**
 * Both dependencies have defaults: the shared API instance from ApiFactory and Dispatchers.IO.
 * Either can be replaced through the constructor, for example with a fake api or a test
 * dispatcher. api is public, so callers can also reach endpoints that this class does not wrap.
 */
class YoImageGenerationRepository(
    val api: YoImageGenerationApi = ApiFactory.imageGenerationApi,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO
) {

    /**
     * Unlike most methods here, this one passes result.value straight into Success with no null
     * check, so whatever apiCall reports as the value reaches the caller unchanged.
     */
    suspend fun getBaseModels(): UIResultWrapper<YoBaseModelsResponse> {
        return when (val result = BaseRepository.apiCall(dispatcher) {
            api.getBaseModels().await()
        }) {
            is ResultWrapper.Success -> UIResultWrapper.Success(result.value)
            is ResultWrapper.Error -> UIResultWrapper.Error(result.error)
        }
    }

    /**
     * Uses the same direct mapping as getBaseModels, but for the video base models, which arrive
     * as YoVideoBaseModelResponse.
     */
    suspend fun getBaseModelsForVideo(): UIResultWrapper<YoVideoBaseModelResponse> {
        return when (val result = BaseRepository.apiCall(dispatcher) {
            api.getBaseModelsForVideo().await()
        }) {
            is ResultWrapper.Success -> UIResultWrapper.Success(result.value)
            is ResultWrapper.Error -> UIResultWrapper.Error(result.error)
        }
    }

    /**
     * A Success with a null value becomes an Error through baseError on the success result, so any
     * Success returned here always carries a response.
     */
    suspend fun getHotModels(request: YoTopModelsPaginatedRequest): UIResultWrapper<YoPaginatedModelsResponse> {
        return when (val result = BaseRepository.apiCall(dispatcher) {
            api.getHotModels(request).await()
        }) {
            is ResultWrapper.Success -> result.value?.let { UIResultWrapper.Success(it) }
                ?: UIResultWrapper.Error(result.baseError)

            is ResultWrapper.Error -> UIResultWrapper.Error(result.error)
        }
    }

    /**
     * Has the same shape as getHotModels and takes the same paginated request type; only the
     * endpoint differs.
     */
    suspend fun getTopModels(request: YoTopModelsPaginatedRequest): UIResultWrapper<YoPaginatedModelsResponse> {
        return when (val result = BaseRepository.apiCall(dispatcher) {
            api.getTopModels(request).await()
        }) {
            is ResultWrapper.Success -> result.value?.let { UIResultWrapper.Success(it) }
                ?: UIResultWrapper.Error(result.baseError)

            is ResultWrapper.Error -> UIResultWrapper.Error(result.error)
        }
    }

    /**
     * featureRankOnly defaults to true but is nullable. Passing null explicitly forwards null to
     * getModelsBaseRequest instead of true. Both lists are passed through unchanged, even when
     * empty.
     */
    suspend fun getModels(
        limit: Int,
        offset: Int,
        modelTypes: List<String>,
        categories: List<String>,
        featureRankOnly: Boolean? = true
    ): UIResultWrapper<YoModelsResponse> {
        return when (val result = BaseRepository.apiCall(dispatcher) {
            api.getModelsBaseRequest(
                modelTypes = modelTypes,
                categories = categories,
                limit = limit,
                offset = offset,
                featureRankOnly = featureRankOnly
            ).await()
        }) {
            is ResultWrapper.Success -> result.value?.let { UIResultWrapper.Success(it) }
                ?: UIResultWrapper.Error(result.baseError)

            is ResultWrapper.Error -> UIResultWrapper.Error(result.error)
        }
    }

    /**
     * This overload is chosen by passing a single baseModel string instead of lists. forVideo only
     * decides outputType: getModels(20, 0, baseModel, forVideo = true) sends outputType "video",
     * while the default false sends null.
     */
    suspend fun getModels(
        limit: Int,
        offset: Int,
        baseModel: String,
        forVideo: Boolean = false
    ): UIResultWrapper<YoModelsResponse> {
        return when (val result = BaseRepository.apiCall(dispatcher) {
            api.getModels(
                limit = limit,
                offset = offset,
                baseModel = baseModel,
                outputType = if (forVideo) "video" else null
            ).await()
        }) {
            is ResultWrapper.Success -> result.value?.let { UIResultWrapper.Success(it) }
                ?: UIResultWrapper.Error(result.baseError)

            is ResultWrapper.Error -> UIResultWrapper.Error(result.error)
        }
    }

    /**
     * Fetches one model by its UUID. A missing body becomes an Error, the same as in the list
     * calls.
     */
    suspend fun getModel(modelUUID: String): UIResultWrapper<YoModel> {
        return when (val result = BaseRepository.apiCall(dispatcher) {
            api.getModelByUUID(modelUUID).await()
        }) {
            is ResultWrapper.Success -> result.value?.let { UIResultWrapper.Success(it) }
                ?: UIResultWrapper.Error(result.baseError)

            is ResultWrapper.Error -> UIResultWrapper.Error(result.error)
        }
    }

    /**
     * The includeNSWF parameter is forwarded as the api's includeNSFW argument. All arguments are
     * passed by name, so reordering the parameters here does not change the request.
     */
    suspend fun getSpells(
        includeNSWF: Boolean,
        categories: List<String>,
        limit: Int,
        offset: Int,
        baseModel: String
    ): UIResultWrapper<YoModelsResponse> {
        return when (val result = BaseRepository.apiCall(dispatcher) {
            api.getSpells(
                categories = categories,
                limit = limit,
                offset = offset,
                baseModel = baseModel,
                includeNSFW = includeNSWF
            ).await()
        }) {
            is ResultWrapper.Success -> result.value?.let { UIResultWrapper.Success(it) }
                ?: UIResultWrapper.Error(result.baseError)

            is ResultWrapper.Error -> UIResultWrapper.Error(result.error)
        }
    }

    /**
     * includeNSWF is passed by position as the only argument to getModelsCategories.
     */
    suspend fun getModelCategories(includeNSWF: Boolean): UIResultWrapper<YoModelCategoriesResponse> {
        return when (val result = BaseRepository.apiCall(dispatcher) {
            api.getModelsCategories(includeNSWF).await()
        }) {
            is ResultWrapper.Success -> result.value?.let { UIResultWrapper.Success(it) }
                ?: UIResultWrapper.Error(result.baseError)

            is ResultWrapper.Error -> UIResultWrapper.Error(result.error)
        }
    }

    /**
     * type defaults to null and is forwarded unchanged, so how an absent type is sent is left to
     * the api.
     */
    suspend fun getUpscalers(type: String? = null): UIResultWrapper<YoUpscalersResponse> {
        return when (val result = BaseRepository.apiCall(dispatcher) {
            api.getUpscalerMethods(type).await()
        }) {
            is ResultWrapper.Success -> result.value?.let { UIResultWrapper.Success(it) }
                ?: UIResultWrapper.Error(result.baseError)

            is ResultWrapper.Error -> UIResultWrapper.Error(result.error)
        }
    }

    /**
     * Takes no parameters and returns the sampler options, using the same null-to-Error rule as
     * the other lookups.
     */
    suspend fun getSamplingMethods(): UIResultWrapper<YoSamplingMethodsResponse> {
        return when (val result = BaseRepository.apiCall(dispatcher) {
            api.getSamplingMethods().await()
        }) {
            is ResultWrapper.Success -> result.value?.let { UIResultWrapper.Success(it) }
                ?: UIResultWrapper.Error(result.baseError)

            is ResultWrapper.Error -> UIResultWrapper.Error(result.error)
        }
    }

    /**
     * Same pattern as getSamplingMethods, but for the VAE settings endpoint.
     */
    suspend fun getVAEMethods(): UIResultWrapper<YoVAESettingsResponse> {
        return when (val result = BaseRepository.apiCall(dispatcher) {
            api.getVAESettings().await()
        }) {
            is ResultWrapper.Success -> result.value?.let { UIResultWrapper.Success(it) }
                ?: UIResultWrapper.Error(result.baseError)

            is ResultWrapper.Error -> UIResultWrapper.Error(result.error)
        }
    }

    /**
     * Takes the same YoTextToImageRequest type as beginGenerationProcess, so one body can be
     * priced first and then submitted.
     */
    suspend fun getPriceForGeneration(body: YoTextToImageRequest): UIResultWrapper<YoGenerationPrice> {
        return when (val result = BaseRepository.apiCall(dispatcher) {
            api.getPriceForGeneration(body).await()
        }) {
            is ResultWrapper.Success -> result.value?.let { UIResultWrapper.Success(it) }
                ?: UIResultWrapper.Error(result.baseError)

            is ResultWrapper.Error -> UIResultWrapper.Error(result.error)
        }
    }

    /**
     * uuid is sent together with the body. The returned process status is the payload, and a null
     * status becomes an Error.
     */
    suspend fun beginGenerationProcess(
        uuid: String,
        body: YoTextToImageRequest
    ): UIResultWrapper<YoImageGenerationProcessStatus> {
        return when (val result = BaseRepository.apiCall(dispatcher) {
            api.beginGenerationProcess(uuid, body).await()
        }) {
            is ResultWrapper.Success -> result.value?.let { UIResultWrapper.Success(it) }
                ?: UIResultWrapper.Error(result.baseError)

            is ResultWrapper.Error -> UIResultWrapper.Error(result.error)
        }
    }

    /**
     * Loads the details of a generated image by uuid. A missing body becomes an Error through
     * baseError.
     */
    suspend fun getImageInfo(
        uuid: String,
        injectSpells: Boolean = false
    ): UIResultWrapper<YoTextToImage> {
        return when (val result = BaseRepository.apiCall(dispatcher) {
            api.getImageInfo(uuid).await()
        }) {
            is ResultWrapper.Success -> result.value?.let { UIResultWrapper.Success(it) }
                ?: UIResultWrapper.Error(result.baseError)

            is ResultWrapper.Error -> UIResultWrapper.Error(result.error)
        }
    }

    /**
     * The response body is discarded and any Success becomes Success(true). The Boolean therefore
     * only signals that the call did not fail; it is never false.
     */
    suspend fun cancelGenerationProcess(uuid: String): UIResultWrapper<Boolean> {
        return when (val result = BaseRepository.apiCall(dispatcher) {
            api.cancelGenerationProcess(uuid).await()
        }) {
            is ResultWrapper.Success -> UIResultWrapper.Success(true)
            is ResultWrapper.Error -> UIResultWrapper.Error(result.error)
        }
    }

    /**
     * Both arguments are passed by position to getControlNetTypesForModel, includeNSWF first, so
     * their order must match the api signature.
     */
    suspend fun getControlTypesForModel(
        includeNSWF: Boolean,
        modelVersionUUID: String
    ): UIResultWrapper<YoControlTypesResponse> {
        return when (val result = BaseRepository.apiCall(dispatcher) {
            api.getControlNetTypesForModel(includeNSWF, modelVersionUUID).await()
        }) {
            is ResultWrapper.Success -> result.value?.let { UIResultWrapper.Success(it) }
                ?: UIResultWrapper.Error(result.baseError)

            is ResultWrapper.Error -> UIResultWrapper.Error(result.error)
        }
    }

    /**
     * All three paging arguments default to null. They are forwarded after the fixed value 288,
     * which is the same on every call. A Success also needs a non-null text_to_images: a response
     * whose text_to_images is null becomes an Error, just like a missing body.
     */
    suspend fun getHistory(
        offset: Int? = null,
        limit: Int? = null,
        lastUUID: String? = null
    ): UIResultWrapper<YoImageHistoryResponse> {
        return when (val result = BaseRepository.apiCall(dispatcher) {
            api.getHistory(288, offset, limit, lastUUID).await()
        }) {
            is ResultWrapper.Success -> result.value?.takeIf { it.text_to_images != null }
                ?.let { UIResultWrapper.Success(it) }
                ?: UIResultWrapper.Error(result.baseError)

            is ResultWrapper.Error -> UIResultWrapper.Error(result.error)
        }
    }

    /**
     * Applies the same text_to_images check as getHistory. Here the paging comes from the request
     * object, and no fixed value is added.
     */
    suspend fun getHistoryByPages(request: YoImageGenHistoryRequest): UIResultWrapper<YoImageHistoryResponse> {
        return when (val result = BaseRepository.apiCall(dispatcher) {
            api.getHistoryByPages(request).await()
        }) {
            is ResultWrapper.Success -> result.value?.takeIf { it.text_to_images != null }
                ?.let { UIResultWrapper.Success(it) }
                ?: UIResultWrapper.Error(result.baseError)

            is ResultWrapper.Error -> UIResultWrapper.Error(result.error)
        }
    }

    /**
     * On success this returns the request it was given rather than anything from the response. The
     * caller gets back the same removal request it sent and can update its own list from it.
     */
    suspend fun deleteImages(request: YoImagesRemoveRequest): UIResultWrapper<YoImagesRemoveRequest> {
        return when (val result = BaseRepository.apiCall(dispatcher) {
            api.deleteImages(request).await()
        }) {
            is ResultWrapper.Success -> UIResultWrapper.Success(request)
            is ResultWrapper.Error -> UIResultWrapper.Error(result.error)
        }
    }

    /**
     * Like cancelGenerationProcess, this maps any Success to true and drops the body. The process
     * details are fetched separately through getControlNetProcessInfo.
     */
    suspend fun createControlNetProcess(
        uuid: String,
        process: YoControlNetProcessRequest
    ): UIResultWrapper<Boolean> {
        return when (val result = BaseRepository.apiCall(dispatcher) {
            api.createControlNetProcess(uuid, process).await()
        }) {
            is ResultWrapper.Success -> UIResultWrapper.Success(true)
            is ResultWrapper.Error -> UIResultWrapper.Error(result.error)
        }
    }

    /**
     * Every call suspends for 4 seconds before sending the request. The wait runs on the caller's
     * context, not on dispatcher, and ends early if the coroutine is cancelled. A caller that
     * polls this method in a loop pays the wait on every attempt.
     */
    suspend fun getControlNetProcessInfo(uuid: String): UIResultWrapper<YoControlNetProcess> {
        // Give the backend time to process before querying the status
        delay(4 * 1000)
        return when (val result = BaseRepository.apiCall(dispatcher) {
            api.getControlNetProcessInfo(uuid).await()
        }) {
            is ResultWrapper.Success -> result.value?.let { UIResultWrapper.Success(it) }
                ?: UIResultWrapper.Error(result.baseError)

            is ResultWrapper.Error -> UIResultWrapper.Error(result.error)
        }
    }

    /**
     * like and unlike share the Boolean pattern: any Success yields true, a failure carries the
     * api error, and neither reads the response.
     */
    suspend fun like(modelUUID: String): UIResultWrapper<Boolean> {
        return when (val result = BaseRepository.apiCall(dispatcher) {
            api.likeModel(modelUUID).await()
        }) {
            is ResultWrapper.Success -> UIResultWrapper.Success(true)
            is ResultWrapper.Error -> UIResultWrapper.Error(result.error)
        }
    }

    /**
     * Mirrors like but calls unlikeModel. Nothing here tracks the liked state, so calling it twice
     * sends two requests.
     */
    suspend fun unlike(modelUUID: String): UIResultWrapper<Boolean> {
        return when (val result = BaseRepository.apiCall(dispatcher) {
            api.unlikeModel(modelUUID).await()
        }) {
            is ResultWrapper.Success -> UIResultWrapper.Success(true)
            is ResultWrapper.Error -> UIResultWrapper.Error(result.error)
        }
    }
}
