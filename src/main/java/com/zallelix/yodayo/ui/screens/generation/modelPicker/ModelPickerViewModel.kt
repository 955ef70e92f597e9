/*
 * Backs a model or spell picker. Each filter choice is first stored in the shared ModelHubUseCase,
 * and then a page is fetched through its refresh, get or search calls. The results go out on three
 * shared flows: hub structure, model pages and errors. The flows keep no replay, so only
 * collectors active at emit time receive a value. canMakeQuery lets one page query run at a time,
 * and lastSearchQuery decides whether a search starts over or continues.
 */
package com.zallelix.yodayo.ui.screens.generation.modelPicker

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.zallelix.yodayo.rest.api.imageGeneration.YoImageGenerationRepository
import com.zallelix.yodayo.rest.api.tavern.model.YoRequestInterval
import com.zallelix.yodayo.rest.api.user.YoUserRepository
import com.zallelix.yodayo.ui.model.UIError
import com.zallelix.yodayo.ui.model.UIPaginatedPage
import com.zallelix.yodayo.ui.model.UIResultWrapper
import com.zallelix.yodayo.ui.model.imageGeneration.UIImageGeneratorModel
import com.zallelix.yodayo.ui.screens.feed.UICategoryType
import com.zallelix.yodayo.ui.screens.modelHub.ModelCategoryType
import com.zallelix.yodayo.ui.screens.modelHub.UIModelHubStructure
import com.zallelix.yodayo.ui.useCases.models.ModelHubUseCase
import com.zallelix.yodayo.ui.useCases.textToImage.LikeLoraUseCase

import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

class ModelPickerViewModel : ViewModel() {

    private val _uiStateFlow = MutableSharedFlow<UIModelHubStructure>()
    val uiStateFlow: SharedFlow<UIModelHubStructure> = _uiStateFlow.asSharedFlow()

    private val _uiModelsFlow = MutableSharedFlow<UIPaginatedPage<UIImageGeneratorModel>>()
    val uiModelsFlow: SharedFlow<UIPaginatedPage<UIImageGeneratorModel>> = _uiModelsFlow.asSharedFlow()

    private val _uiErrorFlow = MutableSharedFlow<UIError>()
    val uiErrorFlow: SharedFlow<UIError> = _uiErrorFlow.asSharedFlow()

    val imageGenRepository = YoImageGenerationRepository()
    val userRepository = YoUserRepository()
    val modelHubUseCase = ModelHubUseCase(imageGenerationRepository = imageGenRepository, userRepository = userRepository)

    val likeUseCase = LikeLoraUseCase(imageGenRepository)

    /**
     * Cleared when a page query starts and set back on either Success or Error. While it is false,
     * loadModels and search return without doing anything.
     */
    var canMakeQuery = true
    /**
     * Updated only after a successful search, so a failed search is retried as a new query.
     */
    private var lastSearchQuery = ""

    /**
     * The category must be chosen before initState, because getInitialState runs against the use
     * case's current category.
     */
    fun initStateForModels(){
        modelHubUseCase.selectLoraTypeCategory(ModelCategoryType.MODELS)
        initState()
    }

    fun initStateForSpells(){
        modelHubUseCase.selectLoraTypeCategory(ModelCategoryType.SPELLS)
        initState()
    }

    fun initState(){
        viewModelScope.launch {
            val state = modelHubUseCase.getInitialState()
            if (state is UIResultWrapper.Success<UIModelHubStructure>) {
                _uiStateFlow.emit(state.value)
            } else if (state is UIResultWrapper.Error) {
                _uiErrorFlow.emit(state.error)
            }
        }
    }

    fun loadModels(refreshState: Boolean) {
        if (!canMakeQuery) return
        // Paging past the end is skipped, but a refresh is always allowed through.
        if (!refreshState && !modelHubUseCase.canLoadMore()) return

        // Cleared before the coroutine launches, so a second call made on the same thread is
        // rejected at once.
        canMakeQuery = false
        // A refreshed list replaces any search, so the next search starts from its first page.
        if (refreshState) lastSearchQuery = ""

        viewModelScope.launch {
            // false fetches the next page of the current listing, while true reloads it from the
            // start with the current filters.
            val response = if (!refreshState) {
                modelHubUseCase.get()
            } else {
                modelHubUseCase.refresh()
            }

            if (response is UIResultWrapper.Success<UIPaginatedPage<UIImageGeneratorModel>>) {
                canMakeQuery = true
                _uiModelsFlow.emit(response.value)
            } else if (response is UIResultWrapper.Error) {
                canMakeQuery = true
                _uiErrorFlow.emit(response.error)
            }
        }
    }

    /**
     * The selectors below each update the use case and then force a refresh. If a query is already
     * in flight, the refresh is skipped, but the new filter stays stored for the next load.
     */
    fun selectInterval(selectedInterval: YoRequestInterval){
        modelHubUseCase.selectTimeInterval(selectedInterval)
        loadModels(true)
    }

    fun selectModelsTrendCategory(selectedCategory: UICategoryType){
        modelHubUseCase.selectModelTrendCategory(selectedCategory)
        loadModels(true)
    }

    fun selectModelFilterCategories(selectedCategories: List<String>){
        modelHubUseCase.selectedCategories(selectedCategories)
        loadModels(true)
    }

    fun selectLikedModels(){
        modelHubUseCase.processLikedModels()
        loadModels(true)
    }

    fun selectLoraModelType(selectedCategory: ModelCategoryType){
        modelHubUseCase.selectLoraTypeCategory(selectedCategory)
        loadModels(true)
    }

    /**
     * Not gated by canMakeQuery, and the outcome is not published to any flow.
     */
    fun like(model: UIImageGeneratorModel) {
        viewModelScope.launch {
            likeUseCase.processLike(model)
        }
    }

    fun search(searchQuery: String){
        if (!canMakeQuery) return
        // An empty query clears the search and reloads the unfiltered list through refresh.
        if (searchQuery == "") {
            lastSearchQuery = searchQuery
            loadModels(true)
            return
        }

        viewModelScope.launch {
            canMakeQuery = false
            // Compares against the last successful query. For example, after "cat" succeeds,
            // searching "cat" again passes false and continues its pages, while "dog" passes true
            // and starts a new search.
            val searchState = searchQuery != lastSearchQuery
            val searchResponse = modelHubUseCase.search(searchState, searchQuery)
            if (searchResponse is UIResultWrapper.Success<UIPaginatedPage<UIImageGeneratorModel>>) {
                canMakeQuery = true
                lastSearchQuery = searchQuery
                _uiModelsFlow.emit(searchResponse.value)
            } else if (searchResponse is UIResultWrapper.Error) {
                canMakeQuery = true
                _uiErrorFlow.emit(searchResponse.error)
            }
        }
    }
}
