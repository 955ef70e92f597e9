/*
 * Asks the repository for the credit cost of the video settings currently held in storage and
 * returns it as a plain number, passing any error through unchanged.
 */
package com.zallelix.yodayo.ui.useCases.aiVideo

import com.zallelix.yodayo.rest.api.aiVideo.YoVideoGenerationRepository
import com.zallelix.yodayo.storages.videoGenerationManager.VideoGenerationManager
import com.zallelix.yodayo.ui.model.UIResultWrapper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class RequestVideoPriceUseCase(
    val storage: VideoGenerationManager,
    val repository: YoVideoGenerationRepository
) {
    suspend fun request(): UIResultWrapper<Int> {
        return withContext(Dispatchers.IO) {
            val imageGenerationRoute = storage.getRawSettingsForPrice()
            when (val price = repository.getPriceForGeneration(imageGenerationRoute)) {
                is UIResultWrapper.Error -> price
                is UIResultWrapper.Success -> {
                    // A success without a credits value is reported as a price of 0 rather than an
                    // error.
                    return@withContext UIResultWrapper.Success(price.value.credits ?: 0)
                }
            }
        }
    }


}
