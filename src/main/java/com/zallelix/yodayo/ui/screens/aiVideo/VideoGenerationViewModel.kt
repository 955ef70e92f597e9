/*
 * Drives the AI video generation screen: it loads generation state and model pages, keeps the
 * price and credit balance current, starts generation and restores settings from a history video.
 * All mutable generation data lives in the VideoGenerationManager object held as storage, which
 * the use cases are also given, and the ViewModel mutates it and then emits list snapshots built
 * from it. Price and coin text go through a single StateFlow updated by copying its current value.
 * Everything else is sent on SharedFlows with no replay, so a value emitted while nothing collects
 * is lost.
 */
package com.zallelix.yodayo.ui.screens.aiVideo

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.zallelix.yodayo.rest.api.aiVideo.YoVideoGenerationRepository
import com.zallelix.yodayo.rest.api.aiVideo.model.YoTextToVideo
import com.zallelix.yodayo.rest.api.imageGeneration.YoImageGenerationRepository
import com.zallelix.yodayo.services.generationWorker.TextToVideoWorkerManager
import com.zallelix.yodayo.storages.userManager.UserLocalManager
import com.zallelix.yodayo.storages.videoGenerationManager.VideoGenerationManager
import com.zallelix.yodayo.ui.model.UIError
import com.zallelix.yodayo.ui.model.UIPaginatedPage
import com.zallelix.yodayo.ui.model.UIResultWrapper
import com.zallelix.yodayo.ui.model.imageGeneration.UIImageGeneratorModel
import com.zallelix.yodayo.ui.model.imageGeneration.history.UIImageGenerationHistory
import com.zallelix.yodayo.ui.model.videoGeneration.UIVideoGenerationState
import com.zallelix.yodayo.ui.model.videoGeneration.uiStateList
import com.zallelix.yodayo.ui.model.videoGeneration.uiStateListWithVideo
import com.zallelix.yodayo.ui.useCases.aiVideo.RequestVideoGenerationStateUseCase
import com.zallelix.yodayo.ui.useCases.aiVideo.RequestVideoModelsUseCase
import com.zallelix.yodayo.ui.useCases.aiVideo.RequestVideoPriceUseCase
import com.zallelix.yodayo.ui.useCases.aiVideo.VideoGenerationUseCase
import com.zallelix.yodayo.ui.useCases.credits.CreditsUseCase

import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow

class VideoGenerationViewModel(
    val textToVideoWorkerManager: TextToVideoWorkerManager,
) : ViewModel() {

    // storage
    val storage = VideoGenerationManager
    val imageGenerationRepository = YoImageGenerationRepository()
    val videoGenerationRepository = YoVideoGenerationRepository()
    private val claimUseCase = CreditsUseCase()
    /**
     * Gets the same storage object as the other use cases, so the price is requested against the
     * shared state that selectModel and the generation flow change.
     */
    val priceUseCas = RequestVideoPriceUseCase(storage, videoGenerationRepository)

    // use cases
    val requestModelsUseCase = RequestVideoModelsUseCase(storage, imageGenerationRepository)
    val requestStateUseCase = RequestVideoGenerationStateUseCase(
        imageGenerationRepository,
        requestModelsUseCase,
        storage
    )
    val generationUseCase = VideoGenerationUseCase(
        textToVideoWorkerManager,
        videoGenerationRepository,
        storage
    )

    /**
     * The one piece of state the screen can read at any time, replaced wholesale through copy so
     * that price and coinsCount updates leave each other intact.
     */
    private val _uiScreenStateFlow = MutableStateFlow(VideoGenerationScreenState())
    val uiScreenStateFlow = _uiScreenStateFlow.asStateFlow()

    /**
     * These SharedFlows have no replay or buffer, so the screen must be collecting before
     * getState, loading or generation emit, or the values are dropped.
     */
    private val _uiStateFlow = MutableSharedFlow<UIVideoGenerationState>()
    val uiStateFlow = _uiStateFlow.asSharedFlow()

    private val _uiItemsFlow = MutableSharedFlow<ArrayList<VideoGenerationItem>>()
    val uiItemsFlow = _uiItemsFlow.asSharedFlow()

    private val _uiUpdateModelStateFlow = MutableSharedFlow<UIPaginatedPage<UIImageGeneratorModel>>()
    val uiUpdateModelStateFlow = _uiUpdateModelStateFlow.asSharedFlow()

    private val _uiErrorFlow = MutableSharedFlow<UIError>()
    val uiErrorFlow = _uiErrorFlow.asSharedFlow()

    // state
    private var canMakePaginatedQuery = true

    /**
     * Meant to be called when the screen opens: on success it emits the loaded state, shows the
     * cached balance, then refreshes price and balance from the network.
     */
    fun getState() {
        viewModelScope.launch {
            val result = requestStateUseCase.getState()
            if(result is UIResultWrapper.Success) {
                _uiStateFlow.emit(result.value)
                // The cached summary count is shown at once and then replaced by the value fetched
                // in updateBeansCount. If no credit info is cached, the current text is kept.
                val updatedSummaryCount = UserLocalManager.creditInfo?.summaryCount
                _uiScreenStateFlow.emit(
                    _uiScreenStateFlow.value.copy(
                        coinsCount = updatedSummaryCount?.toString() ?: _uiScreenStateFlow.value.coinsCount
                    )
                )
                // updatePrice suspends inside this coroutine, while updateBeansCount below starts
                // its own coroutine, so the balance request begins only after the price has been
                // handled.
                updatePrice()
                updateBeansCount()
            } else if(result is UIResultWrapper.Error) {
                _uiErrorFlow.emit(result.error)
            }
        }
    }

    /**
     * The selection is written to storage before the price request, so the price reflects the
     * newly chosen model.
     */
    fun selectModel(lora: UIImageGeneratorModel) {
        viewModelScope.launch {
            storage.selectModel(lora)
            updatePrice()
        }
    }

    /**
     * Shared by getState, selectModel and requestPrice; it writes only the price field and sends
     * failures to the error flow.
     */
    private suspend fun updatePrice() {
        val price = priceUseCas.request()
        if(price is UIResultWrapper.Success) {
            // toInt drops any fractional part, so a price of 12.9 would be shown as "12" if the
            // value is fractional.
            _uiScreenStateFlow.emit(
                _uiScreenStateFlow.value.copy(
                    price = price.value.toInt().toString()
                )
            )
        } else if(price is UIResultWrapper.Error) {
            _uiErrorFlow.emit(price.error)
        }

    }

    fun requestPrice() {
        viewModelScope.launch {
            updatePrice()
        }
    }

    /**
     * canMakePaginatedQuery blocks a second page request while one is in flight; it is set back to
     * true on both success and error, so a failed page can be retried by calling again.
     */
    fun loadMoreModels() {
        if (!canMakePaginatedQuery) return
        viewModelScope.launch {
            canMakePaginatedQuery = false
            val result = requestModelsUseCase.loadModels()
            if (result is UIResultWrapper.Success) {
                canMakePaginatedQuery = true
                _uiUpdateModelStateFlow.emit(result.value)
            } else if (result is UIResultWrapper.Error) {
                canMakePaginatedQuery = true
            }
        }
    }

    /**
     * The list with the video slot is emitted before the request so the screen shows generation in
     * progress; on error the generation state is reset and the plain list is emitted again.
     */
    fun beginGenerationProcess() {
        viewModelScope.launch {
            val currentState = storage.getCurrentState()
            currentState.generation.prepareForGeneration()
            _uiItemsFlow.emit(currentState.uiStateListWithVideo)
            val result = generationUseCase.generate()

            if (result is UIResultWrapper.Success) {
                // Only the balance is refreshed here, since generation spends credits.
                updateBeansCount()
            } else if (result is UIResultWrapper.Error) {
                currentState.generation.resetGenerationState()
                _uiItemsFlow.emit(storage.getCurrentState().uiStateList)
                _uiErrorFlow.emit(result.error)
            }
        }
    }

    fun applySettingsFromHistory(item: UIImageGenerationHistory) {
        viewModelScope.launch {

            // History items without a raw video uuid are ignored with no error shown.
            val uuid = item.rawVideo?.uuid ?: return@launch

            // The worker is stopped first, so a running generation does not keep updating storage
            // while it is switched to fetching this video's settings.
            textToVideoWorkerManager.stopWorker()

            storage.state.generation.prepareForFetchingDataFromVideo()
            _uiItemsFlow.emit(storage.getCurrentState().uiStateListWithVideo)

            val result = videoGenerationRepository.getAiVideo(uuid)
            if (result is UIResultWrapper.Success) {
                // Storage takes the settings of the fetched video, and the list emitted next
                // rebuilds the screen from them.
                storage.applySettingsFromVideo(result.value)
                _uiItemsFlow.emit(storage.getCurrentState().uiStateListWithVideo)
            } else if (result is UIResultWrapper.Error) {
                storage.state.generation.resetGenerationState()
                _uiItemsFlow.emit(storage.getCurrentState().uiStateList)
                _uiErrorFlow.emit(result.error)
            }
        }
    }

    /**
     * A null uuid is ignored; after a successful delete the screen is reset through generateMore.
     */
    fun removeVideo(uuid: String?) {
        if (uuid == null) return

        viewModelScope.launch {
            val result = videoGenerationRepository.removeVideo(uuid)
            if (result is UIResultWrapper.Success) {
                generateMore()
            } else if (result is UIResultWrapper.Error) {
                _uiErrorFlow.emit(result.error)
            }
        }
    }

    /**
     * Returns the screen to a fresh generation form: the worker is stopped, the generation state
     * cleared and the list emitted without the video item.
     */
    fun generateMore() {
        viewModelScope.launch {
            textToVideoWorkerManager.stopWorker()
            storage.state.generation.resetGenerationState()
            _uiItemsFlow.emit(storage.state.uiStateList)
        }
    }

    /**
     * Reads the current generation's textToVideo from storage, and callers must handle a null
     * result.
     */
    fun getDataForPostCreation(): YoTextToVideo? {
        return storage.state.generation.textToVideo
    }

    /**
     * Replaces coinsCount with the balance fetched by the credits use case, overriding the cached
     * value that getState shows first.
     */
    fun updateBeansCount() {
        viewModelScope.launch {
            when (val result = claimUseCase.getCurrentState()) {
                is UIResultWrapper.Success -> _uiScreenStateFlow.emit(
                    _uiScreenStateFlow.value.copy(
                        coinsCount = result.value.summaryCount.toString()
                    )
                )

                is UIResultWrapper.Error -> _uiErrorFlow.emit(result.error)
            }
        }
    }
}
