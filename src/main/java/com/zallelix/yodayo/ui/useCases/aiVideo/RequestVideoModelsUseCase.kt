/*
 * Loads models usable for video generation one page at a time into the shared video-generation
 * storage, and looks up a single model by UUID. loadModels picks the liked-models or regular
 * pagination from the container's like selection and turns the loading flag on. It then requests
 * 50 models at the pagination's next offset, filtered by the selected base-model category. The
 * result is mapped to UI models, recorded in the pagination and passed to the container. The
 * loading flag is turned off on both the error and the success path.
 */
package com.zallelix.yodayo.ui.useCases.aiVideo

import com.zallelix.yodayo.rest.api.imageGeneration.YoImageGenerationRepository
import com.zallelix.yodayo.storages.videoGenerationManager.VideoGenerationManager
import com.zallelix.yodayo.ui.model.UIPaginatedPage
import com.zallelix.yodayo.ui.model.UIResultWrapper
import com.zallelix.yodayo.ui.model.imageGeneration.UIImageGeneratorModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class RequestVideoModelsUseCase(
    val storage: VideoGenerationManager,
    val imageGenerationRepository: YoImageGenerationRepository
) {

    /**
     * Any repository error becomes null, so callers cannot tell a missing model from a failed
     * request.
     */
    suspend fun getModelByUUID(uuid: String): UIImageGeneratorModel? {
        return when (val result = imageGenerationRepository.getModel(uuid)) {
            is UIResultWrapper.Success -> UIImageGeneratorModel(result.value)
            is UIResultWrapper.Error -> null
        }
    }

    suspend fun loadModels(): UIResultWrapper<UIPaginatedPage<UIImageGeneratorModel>> {
        return withContext(Dispatchers.IO) {
            val galleryContainer = storage.state.modelsContainer
            // Each list keeps its own pagination, so switching the like filter does not disturb
            // the other list's offset.
            val pagination = when (galleryContainer.likeSelected) {
                true -> galleryContainer.likePagination
                false -> galleryContainer.modelsPagination
            }
            //show loading
            galleryContainer.loading(true)

            //request models
            val pageToLoad = pagination.next()
            val baseCategoryModelSlug = galleryContainer.getSelectedBaseModelCategoryIdentifier().orEmpty()
            val loaded = imageGenerationRepository.getModels(
                limit = 50,
                offset = pageToLoad,
                baseModel = baseCategoryModelSlug,
                forVideo = true
            )
            //handle error if available
            when (loaded) {
                is UIResultWrapper.Error -> {
                    //hide loading
                    galleryContainer.loading(false)

                    // Returns before setResult and processNewModelPage run, so the pagination
                    // state and the stored models stay unchanged after a failure.
                    return@withContext loaded
                }
                is UIResultWrapper.Success -> {}
            }

            //unwrap loaded models, empty list if none
            val models = loaded.value.models ?: ArrayList()

            //map loaded models to ui
            val uiModels = models.map { UIImageGeneratorModel(it) }

            //update pagination state
            val page = pagination.firstPage()
            // Records how many models this request returned; a null models list counts as 0.
            pagination.setResult(uiModels.size)

            //create paginated page of models
            val paginated = UIPaginatedPage(uiModels, page, pagination.canLoadMore, pagination.currentProgress)

            //update storage with paginated page
            galleryContainer.processNewModelPage(paginated)

            //hide loading
            galleryContainer.loading(false)

            return@withContext UIResultWrapper.Success(paginated)
        }
    }


}
