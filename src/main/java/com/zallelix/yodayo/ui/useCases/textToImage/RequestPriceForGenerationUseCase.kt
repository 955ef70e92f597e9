/*
 * Asks the backend for the credit price of a generation built from the stored image-generation
 * settings, on the IO dispatcher. Upscale settings are left out and hires fix is kept unless the
 * caller says otherwise, and repository errors are returned unchanged.
 */
package com.zallelix.yodayo.ui.useCases.textToImage

import com.zallelix.yodayo.rest.api.imageGeneration.YoImageGenerationRepository
import com.zallelix.yodayo.storages.imageGenerationManager.ImageGenerationManager
import com.zallelix.yodayo.ui.model.UIResultWrapper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class RequestPriceForGenerationUseCase(
    val repository: YoImageGenerationRepository = YoImageGenerationRepository(),
) {

    val storage = ImageGenerationManager

    suspend fun request(
        includeHiresFixSettings: Boolean = true,
        includeUpscaleSettings: Boolean = false
    ): UIResultWrapper<Int> = withContext(Dispatchers.IO) {
        val generation =
            storage.getImageGenerationSettings(includeUpscaleSettings)
        // Hires fix is on by default, and passing false sends the settings with enable_hr cleared.
        if (!includeHiresFixSettings) {
            generation.enable_hr = false
        }
        when (val res = repository.getPriceForGeneration(generation)) {
            is UIResultWrapper.Error -> res
            is UIResultWrapper.Success -> {
                // A success with no credits value is reported as a price of 0, not as an error.
                UIResultWrapper.Success(res.value.credits ?: 0)
            }
        }
    }

}
