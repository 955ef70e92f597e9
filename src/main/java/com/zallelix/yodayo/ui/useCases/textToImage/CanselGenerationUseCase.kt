/*
 * Asks the server to cancel the generation whose uuid is in the manager's status, and does nothing
 * when no uuid is set.
 */
package com.zallelix.yodayo.ui.useCases.textToImage

import com.zallelix.yodayo.rest.api.imageGeneration.YoImageGenerationRepository
import com.zallelix.yodayo.storages.imageGenerationManager.ImageGenerationManager
import com.zallelix.yodayo.ui.model.UIResultWrapper

class CanselGenerationUseCase {
    val storage = ImageGenerationManager
    val repository = YoImageGenerationRepository()

    suspend fun cancel() {
        val uuid = storage.currentStateForUI.status.uuid ?: return
        // Only a successful cancel calls generateMore; errors are ignored.
        when (val result = repository.cancelGenerationProcess(uuid = uuid)) {
            is UIResultWrapper.Success -> {
                storage.generateMore()
            }

            is UIResultWrapper.Error -> {

            }
        }
    }
}
