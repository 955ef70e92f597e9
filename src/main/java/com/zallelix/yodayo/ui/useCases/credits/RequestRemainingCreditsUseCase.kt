/*
 * Fetches the remaining credit balance from the credits repository on the IO dispatcher, in two
 * forms: get also stores the result in ImageGenerationManager and UserLocalManager before
 * returning it, while getRaw returns the same result without touching either store.
 */
package com.zallelix.yodayo.ui.useCases.credits

import com.zallelix.yodayo.rest.api.credits.YoCreditsRepository
import com.zallelix.yodayo.rest.api.credits.model.YoCreditsData
import com.zallelix.yodayo.rest.api.credits.model.getCreditInfo
import com.zallelix.yodayo.storages.imageGenerationManager.ImageGenerationManager
import com.zallelix.yodayo.storages.userManager.UserLocalManager
import com.zallelix.yodayo.ui.model.UIResultWrapper

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class RequestRemainingCreditsUseCase {
    private val storage = ImageGenerationManager
    private val repository = YoCreditsRepository()

    suspend fun get(): UIResultWrapper<YoCreditsData> {
        return withContext(Dispatchers.IO) {
            val resource = repository.getRemainingCredits()

            when (resource) {
                is UIResultWrapper.Error -> return@withContext resource
                is UIResultWrapper.Success -> {
                    // Both stores are written only on success, so an error leaves them holding
                    // their earlier values.
                    storage.setRemainingCredits(resource.value)
                    UserLocalManager.saveUserCreditInfo(resource.value.getCreditInfo())
                    UIResultWrapper.Success(resource.value)
                }
            }
        }
    }

    /**
     * The Success is rebuilt from the same value, so callers get what get returns but no storage
     * is written.
     */
    suspend fun getRaw(): UIResultWrapper<YoCreditsData> {
        return withContext(Dispatchers.IO) {
            when (val resource = repository.getRemainingCredits()) {
                is UIResultWrapper.Error -> resource
                is UIResultWrapper.Success -> UIResultWrapper.Success(resource.value)
            }
        }
    }
}
