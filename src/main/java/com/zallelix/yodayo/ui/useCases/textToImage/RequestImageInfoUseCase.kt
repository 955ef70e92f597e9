/*
 * Fetches details for one image by uuid from the repository, passing true as the second argument.
 * On success it returns the response's historyUIInfoList; on failure it returns the error.
 */
package com.zallelix.yodayo.ui.useCases.textToImage

import com.zallelix.yodayo.rest.api.imageGeneration.YoImageGenerationRepository
import com.zallelix.yodayo.rest.api.imageGeneration.model.historyUIInfoList
import com.zallelix.yodayo.ui.model.UIResultWrapper

class RequestImageInfoUseCase {

    val repository: YoImageGenerationRepository = YoImageGenerationRepository()

    suspend fun getInfo(uuid: String): UIResultWrapper<java.util.ArrayList<Any>> {
        // Unlike the other use cases here, this runs on the caller's dispatcher, with no
        // withContext switch.
        return when (val response = repository.getImageInfo(uuid, true)) {
            is UIResultWrapper.Success -> {
                UIResultWrapper.Success(response.value.historyUIInfoList)
            }
            is UIResultWrapper.Error -> {
                // The error is copied into a new wrapper because the success type differs from the
                // repository's.
                UIResultWrapper.Error(response.error)
            }
        }
    }

}
