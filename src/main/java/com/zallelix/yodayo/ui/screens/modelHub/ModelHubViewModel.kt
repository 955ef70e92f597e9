/*
 * Backs the model hub screen: it fetches the initial hub structure, loads pages of models and
 * reports failures, each on its own shared flow. Filter, interval and liked selections are passed
 * into ModelHubUseCase, which keeps the query and paging state, and each selection is followed by
 * a refreshing load. getState chooses between restoring and fetching fresh, based on whether
 * saveState was given a non-empty list. The canMakeQuery flag rejects a new load while one is
 * still running.
 */
package com.zallelix.yodayo.ui.screens.modelHub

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
import com.zallelix.yodayo.ui.useCases.models.ModelHubUseCase
import com.zallelix.yodayo.ui.useCases.textToImage.LikeLoraUseCase

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

class ModelHubViewModel : ViewModel() {

    /**
     * No replay buffer is configured, so a value emitted while nothing is collecting is not kept
     * for a later collector.
     */
    private val _uiStateFlow = MutableSharedFlow<UIModelHubStructure>()
    val uiStateFlow: SharedFlow<UIModelHubStructure> = _uiStateFlow.asSharedFlow()

    private val _uiModelsFlow = MutableSharedFlow<UIPaginatedPage<UIImageGeneratorModel>>()
    val uiModelsFlow: SharedFlow<UIPaginatedPage<UIImageGeneratorModel>> = _uiModelsFlow.asSharedFlow()

    private val _uiErrorFlow = MutableSharedFlow<UIError>()
    val uiErrorFlow: SharedFlow<UIError> = _uiErrorFlow.asSharedFlow()


    val imageGenRepository = YoImageGenerationRepository()
    val userRepository = YoUserRepository()
    val modelHubUseCase = ModelHubUseCase(
        imageGenerationRepository = imageGenRepository,
        userRepository = userRepository
    )
    val likeUseCase = LikeLoraUseCase(imageGenRepository)

    // Guards against starting a new load while one is still running
    var canMakeQuery = true
    /**
     * Only hasSavedState reads this, as a flag; restoreState does not use these models but asks
     * the use case for its saved state.
     */
    var savedModels: ArrayList<UIImageGeneratorModel>? = null

    fun hasSavedState(): Boolean = !savedModels.isNullOrEmpty()

    fun saveState(models: ArrayList<UIImageGeneratorModel>) { savedModels = models }

    fun getState() {
        viewModelScope.launch {
            // A null or empty saved list counts as no saved state, so the screen falls back to
            // getInitialState.
            if (hasSavedState()) restoreState() else initState()
        }
    }
    private suspend fun restoreState() {
        // Starts a separate coroutine in viewModelScope, so this suspend function returns before
        // the saved state is emitted.
        viewModelScope.launch {
            _uiStateFlow.emit(modelHubUseCase.getSavedState())
        }
    }

    fun initState() {
        viewModelScope.launch {
            when (val response = modelHubUseCase.getInitialState()) {
                is UIResultWrapper.Success -> {
                    _uiStateFlow.emit(response.value)
                }
                is UIResultWrapper.Error -> {
                    _uiErrorFlow.emit(response.error)
                }
            }
        }
    }

    fun loadModels(refreshState: Boolean) {
        // A paging load (refreshState false) stops once the use case reports no more pages, while
        // a refresh skips that check and runs whenever no load is in progress.
        if (!canMakeQuery) return
        if (!refreshState && !modelHubUseCase.canLoadMore()) return

        // Cleared before launching, so a second call that arrives before the coroutine finishes is
        // rejected; both branches below set it back before emitting.
        canMakeQuery = false
        viewModelScope.launch {
            val response = if (!refreshState) modelHubUseCase.get() else modelHubUseCase.refresh()
            when (response) {
                is UIResultWrapper.Success -> {
                    canMakeQuery = true
                    _uiModelsFlow.emit(response.value)
                }

                is UIResultWrapper.Error ->  {
                    canMakeQuery = true
                    _uiErrorFlow.emit(response.error)
                }
            }
        }
    }

    fun selectInterval(selectedInterval: YoRequestInterval) {
        modelHubUseCase.selectTimeInterval(selectedInterval)
        // Each selection method below updates the use case first and then forces refresh(), so the
        // list is reloaded under the new filter.
        loadModels(true)
    }

    fun selectModelsTrendCategory(selectedCategory: UICategoryType) {
        modelHubUseCase.selectModelTrendCategory(selectedCategory)
        loadModels(true)
    }

    fun selectModelFilterCategories(selectedCategories: List<String>?) {
        modelHubUseCase.selectedCategories(selectedCategories)
        loadModels(true)
    }

    fun selectLikedModels() {
        modelHubUseCase.processLikedModels()
        loadModels(true)
    }

    fun selectLoraModelType(selectedCategory: ModelCategoryType) {
        modelHubUseCase.selectLoraTypeCategory(selectedCategory)
        loadModels(true)
    }

    fun like(model: UIImageGeneratorModel) {
        viewModelScope.launch { val result = likeUseCase.processLike(model) }
    }

}
