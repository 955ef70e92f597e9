/*
 * Loads, searches and filters paged lists of image-generation models and of spells, and keeps the
 * paging state that the UI uses in the containers of storage.currentStateForUI. The fetch methods
 * read a container and pick its pagination state, then call a repository and map the results to
 * UIImageGeneratorModel. They then update the pagination and the container and return the page
 * wrapped in UIResultWrapper. The selection methods (liked flag, category, base model) first
 * change the container and then call the matching load or search method, which reads those fields
 * back. Network-bound work runs on Dispatchers.IO.
 */
package com.zallelix.yodayo.ui.useCases.textToImage

import com.zallelix.yodayo.rest.api.imageGeneration.YoImageGenerationRepository
import com.zallelix.yodayo.rest.api.imageGeneration.model.YoModel
import com.zallelix.yodayo.rest.api.imageGeneration.model.YoModelsResponse
import com.zallelix.yodayo.rest.api.search.YoSearchRepository
import com.zallelix.yodayo.rest.api.search.model.YoPage
import com.zallelix.yodayo.rest.api.search.model.YoPaginatedModelsResponse
import com.zallelix.yodayo.rest.api.search.model.YoPaginatedModelsSearchRequest
import com.zallelix.yodayo.rest.api.user.YoUserRepository
import com.zallelix.yodayo.storages.imageGenerationManager.IGConstants
import com.zallelix.yodayo.storages.imageGenerationManager.ImageGenerationManager
import com.zallelix.yodayo.storages.userManager.UserLocalManager
import com.zallelix.yodayo.ui.model.UIPaginatedPage
import com.zallelix.yodayo.ui.model.UIResultWrapper
import com.zallelix.yodayo.ui.model.imageGeneration.UIImageGeneratorModel
import com.zallelix.yodayo.ui.model.imageGeneration.settings.ISelectableItem
import com.zallelix.yodayo.yoUtils.recyclerView.YoPaginationState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Holds no paging state itself; two calls on the same container share and advance the same
 * pagination objects in storage.
 */
class RequestLoraModelsUseCase(
    val userRepository: YoUserRepository,
    val searchRepository: YoSearchRepository,
    val imageGenRepository: YoImageGenerationRepository,
    val storage: ImageGenerationManager
) {
    /**
     * Any non-success response yields null. The cast assumes that a successful getModel result
     * always carries a YoModel, and throws ClassCastException otherwise.
     */
    suspend fun getModelByUUID(uuid: String): UIImageGeneratorModel? {
        val response = imageGenRepository.getModel(uuid)
        if(response is UIResultWrapper.Success) {
            val item = response.value as YoModel
            return UIImageGeneratorModel(item)
        }
        return null
    }
    /**
     * The new flag is stored before deciding. Only the liked-to-not-liked change skips the network
     * and returns the spells already held, as a first page with the regular pagination's progress.
     * Every other change, including setting the same flag again, calls loadSpells, which reads
     * likeSelected to choose the source.
     */
    suspend fun getLikedSpells(liked: Boolean): UIResultWrapper<UIPaginatedPage<UIImageGeneratorModel>>{
        val spellsContainer = storage.currentStateForUI.spellsContainer
        val oldLike = spellsContainer.likeSelected
        spellsContainer.selectLike(liked)
        if(!liked && oldLike) return UIResultWrapper.Success(
            UIPaginatedPage(
                spellsContainer.spells,
                true,
                spellsContainer.spellsPagination.canLoadMore,
                spellsContainer.spellsPagination.currentProgress
            )
        )
        return loadSpells()
    }

    /**
     * Fetches the next page of whichever spell source is active, either favorites or the regular
     * list, and merges it into the spells container.
     */
    suspend fun loadSpells(): UIResultWrapper<UIPaginatedPage<UIImageGeneratorModel>> {
        return withContext(Dispatchers.IO){
            val spellsContainer = storage.currentStateForUI.spellsContainer
            // The favorites and regular lists keep separate page cursors, so switching between
            // them does not disturb the other's position.
            lateinit var pagination: YoPaginationState
            if(spellsContainer.likeSelected) {
                pagination = spellsContainer.likePagination
            }else{
                pagination = spellsContainer.spellsPagination
            }
            val categories= spellsContainer.getSelectedCategories()
            // The NSFW preference is read on every call, so a changed setting applies from the
            // next page on.
            val loadNsfw = UserLocalManager.includeNSFW()
            spellsContainer.loading(true)
            // The regular source asks for 50 items per page, turns null categories into an empty
            // list and a null base-model identifier into an empty string. The favorites branch
            // passes categories through unchanged, even when they are null.
            val response = if(!spellsContainer.likeSelected) imageGenRepository.getSpells(
                loadNsfw,
                categories ?: emptyList(),
                50,
                pagination.next(),
                spellsContainer.selectedBaseModelIdentifier.orEmpty()
            ) else {
                userRepository.getFavoriteModels(
                    UserLocalManager.uuid,
                    IGConstants.modelTypesForSpells,
                    true,
                    categories,
                    50,
                    pagination.next()
                )
            }
            when(response){
                is UIResultWrapper.Success -> {
                    val res = response.value as YoModelsResponse
                    // A missing models list becomes an empty page, so setResult receives 0 rather
                    // than failing.
                    val list = res.models?.map { UIImageGeneratorModel(it) }?.toList() ?: ArrayList()
                    // firstPage is taken before setResult updates the pagination, so it describes
                    // the page just requested and not the state after it.
                    val firstPage = pagination.firstPage()
                    pagination.setResult(list.size)
                    val paging =
                        UIPaginatedPage(list, firstPage, pagination.canLoadMore, pagination.currentProgress)
                    spellsContainer.processNewModelPage(page = paging)
                    spellsContainer.loading(false)
                    return@withContext UIResultWrapper.Success(paging)
                }
                is UIResultWrapper.Error -> {
                    // On error the loading flag is cleared and the repository's error is returned
                    // unchanged, with nothing added to the container.
                    spellsContainer.loading(false)
                    return@withContext response
                }
            }
        }
    }

    /**
     * Returns Success(null) when the chosen category has the same identifier as the current one,
     * meaning nothing changed and nothing was fetched. With a search active, the category is
     * stored for the search, and the search is rerun from its first page through forceReset.
     */
    suspend fun selectSpellCategory(category: ISelectableItem): UIResultWrapper<UIPaginatedPage<UIImageGeneratorModel>?>{
        val spellsContainer = storage.currentStateForUI.spellsContainer
        if(spellsContainer.selectedCategory.identifierAsString == category.identifierAsString) return UIResultWrapper.Success(null)
        if(spellsContainer.lastSearchQuery.isEmpty()) spellsContainer.selectCategory(category)
        else spellsContainer.selectCategoryForSearch(category)
        return if(spellsContainer.lastSearchQuery.isEmpty()) {
            loadSpells()
        }else{
            searchSpells(spellsContainer.lastSearchQuery, true)
        }
    }

    suspend fun searchSpells(searchQuery: String, forceReset: Boolean = false): UIResultWrapper<UIPaginatedPage<UIImageGeneratorModel>> {
        return withContext(Dispatchers.IO) {
            val spellsContainer = storage.currentStateForUI.spellsContainer
            val pagination = spellsContainer.searchPaginationState
            val categories = spellsContainer.getSelectedCategories()
            // An empty query leaves search mode. It resets the search cursor and results and also
            // the regular spells cursor.
            if (searchQuery == "") {
                spellsContainer.lastSearchQuery = searchQuery
                pagination.refresh()
                spellsContainer.clearSearchResult()
                spellsContainer.spellsPagination.refresh()
                // If a category was picked during the search and differs from the regular
                // selection, the regular list is reloaded. Otherwise the temporary pick is dropped
                // and the cached spells are returned as a first page.
                if(spellsContainer.tempSelectedCategory != null && spellsContainer.selectedCategory.identifierAsString != spellsContainer.tempSelectedCategory?.identifierAsString){
                    return@withContext loadSpells()
                }else{
                    spellsContainer.tempSelectedCategory = null
                    return@withContext UIResultWrapper.Success(
                        UIPaginatedPage(spellsContainer.spells,
                            true,
                            spellsContainer.spellsPagination.canLoadMore,
                            spellsContainer.spellsPagination.currentProgress
                        )
                    )
                }
            }else {
                spellsContainer.loading(true)
                // A new query or a forced reset restarts paging and clears old results. Repeating
                // the same query instead fetches the next page of it.
                if (searchQuery != spellsContainer.lastSearchQuery || forceReset) {
                    spellsContainer.lastSearchQuery = searchQuery
                    pagination.refresh()
                    spellsContainer.clearSearchResult()
                }

                // The page size here comes from the pagination type's default limit rather than
                // the fixed 50 used by the load methods.
                val response = searchRepository.searchByLoraModels(
                    YoPaginatedModelsSearchRequest(
                        searchQuery,
                        YoPage(pagination.next(), pagination.paginationType.defaultLimit),
                        IGConstants.modelTypesForSpells,
                        categories
                    )
                )

                when (response) {
                    is UIResultWrapper.Error -> {
                        spellsContainer.loading(false)
                        return@withContext response
                    }

                    is UIResultWrapper.Success -> {
                        val res = response.value as YoPaginatedModelsResponse
                        val list = res.models?.map { UIImageGeneratorModel(it) }?.toList() ?: ArrayList()
                        val firstPage = pagination.firstPage()
                        pagination.setResult(list.size)
                        val paging = UIPaginatedPage(list,
                            firstPage,
                            pagination.canLoadMore,
                            pagination.currentProgress
                        )
                        // Passes true as the first argument, unlike loadSpells, which passes only
                        // the page.
                        spellsContainer.processNewModelPage(true, paging)
                        spellsContainer.loading(false)
                        return@withContext UIResultWrapper.Success(paging)
                    }
                }
            }
        }
    }
    /**
     * Same as getLikedSpells, but for the models container: only the liked-to-not-liked change
     * returns the cached models, and every other change calls loadModels.
     */
    suspend fun getLikedModels(liked: Boolean): UIResultWrapper<UIPaginatedPage<UIImageGeneratorModel>>{
        val modelContainer = storage.currentStateForUI.modelsContainer
        val oldLike = modelContainer.likeSelected
        modelContainer.selectLike(liked)
        if(!liked && oldLike) return UIResultWrapper.Success(
            UIPaginatedPage(
                modelContainer.models,
                true,
                modelContainer.modelsPagination.canLoadMore,
                modelContainer.modelsPagination.currentProgress
            )
        )
        return loadModels()
    }

    /**
     * Fetches the next model page from either favorites or the regular list. Each source has its
     * own cursor, and the page size is 50.
     */
    suspend fun loadModels(): UIResultWrapper<UIPaginatedPage<UIImageGeneratorModel>> {
        return withContext(Dispatchers.IO) {
            val modelContainer = storage.currentStateForUI.modelsContainer
            val pagination: YoPaginationState = if(modelContainer.likeSelected) {
                modelContainer.likePagination
            }else {
                modelContainer.modelsPagination
            }
            modelContainer.loading(true)
            // The regular list is filtered by the selected base-model category, where null becomes
            // an empty string. Favorites are requested with null categories and the model types
            // meant for models.
            val response = if(!modelContainer.likeSelected) imageGenRepository.getModels(
                50,
                pagination.next(),
                modelContainer.getSelectedBaseModelCategoryIdentifier().orEmpty()
            ) else userRepository.getFavoriteModels(
                UserLocalManager.uuid,
                IGConstants.modelTypesForModels,
                true,
                null,
                50,
                pagination.next()
            )
            when (response) {
                is UIResultWrapper.Error -> {
                    modelContainer.loading(false)
                    return@withContext response
                }
                is UIResultWrapper.Success -> {
                    val res = response.value as YoModelsResponse
                    val list = res.models?.map { UIImageGeneratorModel(it) }?.toList() ?: ArrayList()
                    val firstPage = pagination.firstPage()
                    pagination.setResult(list.size)
                    val paging = UIPaginatedPage(list,
                        firstPage,
                        pagination.canLoadMore,
                        pagination.currentProgress
                    )
                    modelContainer.processNewModelPage(paging)
                    modelContainer.loading(false)
                    return@withContext UIResultWrapper.Success(paging)
                }
            }
        }
    }

    /**
     * Searches models restricted to the "checkpoint" type with no category filter. Results are
     * added through addSearchResult rather than processNewModelPage.
     */
    suspend fun searchModels(searchQuery: String): UIResultWrapper<UIPaginatedPage<UIImageGeneratorModel>> {
        return withContext(Dispatchers.IO) {
            val modelContainer = storage.currentStateForUI.modelsContainer
            val pagination = modelContainer.searchPagination
            modelContainer.loading(false)
            // An empty query resets only the search cursor and results and returns the cached
            // regular models. Unlike searchSpells, the regular models cursor is left as it was.
            if (searchQuery == "") {
                modelContainer.lastSearchQuery = searchQuery
                pagination.refresh()
                modelContainer.clearSearchResult()
                return@withContext UIResultWrapper.Success(
                    UIPaginatedPage(modelContainer.models,
                        true,
                        modelContainer.modelsPagination.canLoadMore,
                        modelContainer.modelsPagination.currentProgress
                    )
                )
            }

            // A changed query restarts the search paging; the same query again continues to the
            // next page.
            if (searchQuery != modelContainer.lastSearchQuery) {
                modelContainer.lastSearchQuery = searchQuery
                pagination.refresh()
                modelContainer.clearSearchResult()
            }

            val response = searchRepository.searchByLoraModels(
                YoPaginatedModelsSearchRequest(
                    searchQuery,
                    YoPage(pagination.next(), pagination.paginationType.defaultLimit),
                    listOf("checkpoint"),
                    null
                )
            )

            // The when is the lambda's last expression, so each branch's value becomes the
            // method's result without return@withContext.
            when (response) {
                is UIResultWrapper.Error -> {
                    modelContainer.loading(false)
                    response
                }

                is UIResultWrapper.Success -> {
                    val res = response.value as YoPaginatedModelsResponse
                    val list = res.models?.map { UIImageGeneratorModel(it) }?.toList() ?: ArrayList()
                    val firstPage = pagination.firstPage()
                    pagination.setResult(list.size)
                    val paging = UIPaginatedPage(list,
                        firstPage,
                        pagination.canLoadMore,
                        pagination.currentProgress
                    )
                    modelContainer.addSearchResult(paging)
                    modelContainer.loading(false)
                    UIResultWrapper.Success(paging)
                }
            }
        }
    }

    /**
     * Returns Success(null) when the base-model category identifier is unchanged, and then fetches
     * nothing.
     */
    suspend fun selectBaseModelsCategory(category: ISelectableItem): UIResultWrapper<UIPaginatedPage<UIImageGeneratorModel>?>{
        val state = storage.currentStateForUI
        val modelsContainer = state.modelsContainer
        if(modelsContainer.baseModelsSelectedCategory.identifierAsString == category.identifierAsString) return UIResultWrapper.Success(null)
        modelsContainer.selectBaseModelsCategory(category)
        // The models container's selected base-model identifier is passed to the spells container,
        // which keeps both lists on one base model. Only models are reloaded here.
        state.spellsContainer.selectBaseModel(modelsContainer.getSelectedBaseModelCategoryIdentifier())
        return loadModels()
    }
}
