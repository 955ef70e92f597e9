/*
 * Deletes one generated image by wrapping its uuid in a one-element remove request and calling the
 * repository on the IO dispatcher.
 */
package com.zallelix.yodayo.ui.useCases.textToImage

import com.zallelix.yodayo.rest.api.imageGeneration.YoImageGenerationRepository
import com.zallelix.yodayo.rest.api.imageGeneration.model.YoImagesRemoveRequest
import com.zallelix.yodayo.ui.model.UIResultWrapper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class RemoveImagesUseCase {

    /**
     * Each use case instance creates its own repository instead of receiving one.
     */
    val repository: YoImageGenerationRepository = YoImageGenerationRepository()

    suspend fun removeByUUID(uuid: String): UIResultWrapper<YoImagesRemoveRequest> {
        return withContext(Dispatchers.IO) {
            val removeRequest = YoImagesRemoveRequest(listOf(uuid))
            when (val response = repository.deleteImages(removeRequest)) {
                is UIResultWrapper.Success -> {
                    // A success is rewrapped with the repository's value, and an Error passes
                    // through as is.
                    return@withContext UIResultWrapper.Success(response.value)
                }
                is UIResultWrapper.Error -> {
                    return@withContext response
                }
            }
        }
    }

}
