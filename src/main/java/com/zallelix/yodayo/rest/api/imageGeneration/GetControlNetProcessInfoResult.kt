/*
 * Suspends on the repository's control-net processor lookup for a uuid and returns the raw
 * Retrofit response.
 */
package com.zallelix.yodayo.rest.api.imageGeneration

import com.zallelix.yodayo.rest.api.imageGeneration.model.YoControlNetProcess

import retrofit2.Response

internal suspend fun YoImageGenerationRepository.getControlNetProcessInfo(uuid: String): Response<YoControlNetProcess> =
    api.getControlNetProcessInfo(uuid).await()
