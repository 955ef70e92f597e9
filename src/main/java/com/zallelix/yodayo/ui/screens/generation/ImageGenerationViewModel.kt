/*
 * Holds the screen state for image generation and turns user actions into calls on use cases that
 * share one ImageGenerationManager object (`storage`). Results go out to the UI through several
 * shared flows that keep no replay, plus one state flow for the screen fields. Each screen update
 * copies the current ImageGenerationScreenState, so fields that are not named keep their values.
 * Paginated model and spell requests share one gate flag, `canMakePaginatedQuery`. A spells reload
 * that comes in while the gate is closed is deferred with `spellsReloadPending`. After selection
 * and settings changes, the price is fetched again through `updatePrice`.
 */
package com.zallelix.yodayo.ui.screens.generation

import android.view.View
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zallelix.yodayo.rest.api.imageGeneration.YoImageGenerationRepository
import com.zallelix.yodayo.rest.api.imageGeneration.model.YoPriorityType
import com.zallelix.yodayo.rest.api.search.YoSearchRepository
import com.zallelix.yodayo.rest.api.user.YoUserRepository
import com.zallelix.yodayo.services.generationWorker.TextToImageWorkerManager
import com.zallelix.yodayo.storages.imageGenerationManager.IGUiStateStructure
import com.zallelix.yodayo.storages.imageGenerationManager.ImageGenerationManager
import com.zallelix.yodayo.storages.imageGenerationManager.creditsDisplayValue
import com.zallelix.yodayo.storages.imageGenerationManager.enhanceBlockVisibility
import com.zallelix.yodayo.storages.imageGenerationManager.uiStateList
import com.zallelix.yodayo.storages.imageGenerationManager.uiStateListWithImage
import com.zallelix.yodayo.ui.model.UIError
import com.zallelix.yodayo.ui.model.UIPaginatedPage
import com.zallelix.yodayo.ui.model.UIResultWrapper
import com.zallelix.yodayo.ui.model.imageGeneration.UIImageGenerationSwitch
import com.zallelix.yodayo.ui.model.imageGeneration.UIImageGeneratorModel
import com.zallelix.yodayo.ui.model.imageGeneration.baseModelIdentifier
import com.zallelix.yodayo.ui.model.imageGeneration.settings.ISelectableItem
import com.zallelix.yodayo.ui.screens.postCreation.PostCreationFromImageGen
import com.zallelix.yodayo.ui.screens.purchases.placeHolder.UICreditsSummaryInfo
import com.zallelix.yodayo.ui.useCases.credits.CreditsUseCase
import com.zallelix.yodayo.ui.useCases.requestImageGenerationUIState.RequestImageGenerationUIStateUseCase
import com.zallelix.yodayo.ui.useCases.textToImage.CanselGenerationUseCase
import com.zallelix.yodayo.ui.useCases.textToImage.ImageGenerationUseCase
import com.zallelix.yodayo.ui.useCases.textToImage.RequestLoraModelsUseCase
import com.zallelix.yodayo.ui.useCases.textToImage.RequestPriceForGenerationUseCase
import com.zallelix.yodayo.ui.useCases.textToImage.SelectModelUseCase
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * Only the worker manager comes from outside; the repositories and use cases are created per
 * instance, while the storage is the one process-wide ImageGenerationManager object.
 */
class ImageGenerationViewModel(
    private val textToImageWorkerManager: TextToImageWorkerManager
) : ViewModel() {

    /**
     * This is the same object passed to the use cases below, so a selection or setting one of them
     * writes is what this class later reads through `currentStateForUI`.
     */
    private val storage = ImageGenerationManager
    private val imageGenerationRepository = YoImageGenerationRepository()
    private val claimUseCase = CreditsUseCase()

    private val searchRepository = YoSearchRepository()
    private val userRepository = YoUserRepository()
    private val requestModelUseCase =
        RequestLoraModelsUseCase(userRepository, searchRepository, imageGenerationRepository, storage)

    private val priceUseCase = RequestPriceForGenerationUseCase(imageGenerationRepository)
    private val selectModelUseCase =
        SelectModelUseCase(storage, imageGenerationRepository)
    private val imageGenerationUseCase = ImageGenerationUseCase(textToImageWorkerManager, storage)
    /**
     * This use case gets the same `selectModelUseCase` and `requestModelUseCase` instances this
     * class calls directly, so both act on the same objects.
     */
    private val uiStateUseCase =
        RequestImageGenerationUIStateUseCase(selectModelUseCase, requestModelUseCase, textToImageWorkerManager, ImageGenerationManager)
    /**
     * These flows are created with no replay or extra buffer. A value emitted while nothing is
     * collecting is lost, and `emit` suspends until every current collector has taken it.
     */
    private val _uiStateFlow = MutableSharedFlow<IGUiStateStructure>()
    val uiStateFlow = _uiStateFlow.asSharedFlow()
    private val _uiUpdateModelStateFlow =
        MutableSharedFlow<UIPaginatedPage<UIImageGeneratorModel>>()
    val uiUpdateModelStateFlow = _uiUpdateModelStateFlow.asSharedFlow()
    private val _uiUpdateSpellsStateFlow =
        MutableSharedFlow<UIPaginatedPage<UIImageGeneratorModel>>()
    val uiUpdateSpellsStateFlow = _uiUpdateSpellsStateFlow.asSharedFlow()

    /**
     * This is the only flow here that keeps a current value; a new collector gets the latest
     * screen state right away.
     */
    private val _uiScreenStateFlow = MutableStateFlow(ImageGenerationScreenState())
    val uiScreenStateFlow = _uiScreenStateFlow.asStateFlow()

    /**
     * The element type is Any because it carries the list forms (`uiStateList` or
     * `uiStateListWithImage`) built from the storage state.
     */
    private val _uiItemsFlow = MutableSharedFlow<ArrayList<Any>>()
    val uiItemsFlow = _uiItemsFlow.asSharedFlow()

    /**
     * Errors from every operation go through this single flow, except the paginated loads, which
     * drop their errors.
     */
    private val _uiErrorFlow = MutableSharedFlow<UIError>()
    val uiErrorFlow = _uiErrorFlow.asSharedFlow()

    private val _uiClaimDialog = MutableSharedFlow<UICreditsSummaryInfo>()
    val uiClaimDialog = _uiClaimDialog.asSharedFlow()

    /**
     * A spells reload that was asked for while the gate was closed; the gate's setter runs it once
     * the gate opens again.
     */
    private var spellsReloadPending = false
    /**
     * Setting the gate to true runs a deferred spells reload. The pending flag is cleared before
     * `loadMoreSpells` is called, so when that load later reopens the gate the setter does not
     * start the reload again.
     */
    private var canMakePaginatedQuery = true
        set(value) {
            field = value
            if (value && spellsReloadPending) {
                spellsReloadPending = false
                loadMoreSpells()
            }
        }

    /**
     * Fetches the full generation state, with the credits request forced if asked. On success it
     * emits the structure, copies the enhance visibility, credits display and batch count into the
     * screen state, then refreshes the price and checks the claim dialog, in that order. On error
     * it emits only the error. Results that are neither Success nor Error are ignored.
     */
    fun requestImageGenerationState(forceRequestCredits: Boolean = false) {
        viewModelScope.launch {
            val uiState = uiStateUseCase.request(forceRequestCredits)
            when (uiState) {
                is UIResultWrapper.Success -> {
                    _uiStateFlow.emit(uiState.value)
                    _uiScreenStateFlow.emit(
                        _uiScreenStateFlow.value.copy(
                            enhanceVisibility = uiState.value.enhanceBlockVisibility,
                            coinsCount = uiState.value.creditsDisplayValue,
                            batchCount = ImageGenerationManager.currentSettings.batchCount
                        )
                    )
                    // `updatePrice` reports its own error to the error flow and does not throw, so
                    // `checkClaim` still runs after a failed price request.
                    updatePrice()
                    checkClaim()
                }

                is UIResultWrapper.Error -> {
                    _uiErrorFlow.emit(uiState.error)
                }

                else -> {}
            }
        }
    }

    /**
     * Public and true at first; `checkClaim` sets it false the first time it emits, so the dialog
     * is offered at most once unless a caller sets it back.
     */
    var needToShowClaimDialog = true

    /**
     * Returns without any error emission if the credits state is not a Success. Example: canClaim
     * true, unlimitedImageGen false, flag true, so it emits and clears the flag; a second call
     * with the same summary emits nothing.
     */
    suspend fun checkClaim() {
        val needClaim = claimUseCase.getCurrentState()
        if (needClaim !is UIResultWrapper.Success) return
        val summary = needClaim.value
        if (summary.canClaim && needToShowClaimDialog && !summary.unlimitedImageGen) {
            // The flag is cleared before the emit, so if no collector is attached the dialog is
            // lost and is not offered again.
            needToShowClaimDialog = false
            _uiClaimDialog.emit(summary)
        }
    }

    /**
     * Claims credits and, on success, shows the new `summaryCount` as the coin text. Unlike
     * `requestImageGenerationState`, it does not use `creditsDisplayValue`.
     */
    fun claimBeans() {
        viewModelScope.launch {
            val res = claimUseCase.claim()
            when (res) {
                is UIResultWrapper.Success -> {
                    _uiScreenStateFlow.emit(
                        _uiScreenStateFlow.value.copy(
                            coinsCount = res.value.summaryCount.toString()
                        )
                    )
                }

                is UIResultWrapper.Error -> {
                    _uiErrorFlow.emit(res.error)
                }

                else -> {}
            }
        }
    }
    /**
     * Same update as `claimBeans` but only reads the current credits state, without claiming.
     */
    fun updateBeansCount() {
        viewModelScope.launch {
            val res = claimUseCase.getCurrentState()
            when (res) {
                is UIResultWrapper.Success -> {
                    _uiScreenStateFlow.emit(
                        _uiScreenStateFlow.value.copy(
                            coinsCount = res.value.summaryCount.toString()
                        )
                    )
                }
                is UIResultWrapper.Error -> {
                    _uiErrorFlow.emit(res.error)
                }
                else -> {}
            }
        }
    }

    /**
     * Emits the pre-generation list that includes the image entry and hides the enhance block,
     * then suspends until `generate` finishes. On error it rolls the items back to `uiStateList`
     * from the same pre-generation structure before emitting the error.
     */
    fun beginGenerationProcess(upscale: Boolean = false, enhanceWithLastSeed: Boolean = false) {
        viewModelScope.launch {
            val uiStateBeforeGen = imageGenerationUseCase.prepareState()
            _uiItemsFlow.emit(uiStateBeforeGen.uiStateListWithImage)
            _uiScreenStateFlow.emit(
                _uiScreenStateFlow.value.copy(
                    enhanceVisibility = View.GONE
                )
            )

            val processUIState = imageGenerationUseCase.generate(upscale, enhanceWithLastSeed)

            when (processUIState) {
                is UIResultWrapper.Success -> {
                    _uiScreenStateFlow.emit(
                        _uiScreenStateFlow.value.copy(
                            enhanceVisibility = processUIState.value.enhanceBlockVisibility,
                            coinsCount = processUIState.value.creditsDisplayValue
                        )
                    )
                }

                is UIResultWrapper.Error -> {
                    _uiScreenStateFlow.emit(
                        _uiScreenStateFlow.value.copy(enhanceVisibility = View.GONE)
                    )
                    _uiItemsFlow.emit(uiStateBeforeGen.uiStateList)
                    _uiErrorFlow.emit(processUIState.error)
                }

                else -> {}
            }
        }
    }

    /**
     * The worker is stopped before the cancel use case runs. The list shown afterwards is read
     * from storage after both calls, so it reflects whatever state cancelling left.
     */
    fun cancelGeneration() {
        viewModelScope.launch {
            textToImageWorkerManager.stopWorker()
            CanselGenerationUseCase().cancel()

            val beforeGenerationStructure = storage.currentStateForUI
            val uiStateList = beforeGenerationStructure.uiStateList
            _uiItemsFlow.emit(uiStateList)
            _uiScreenStateFlow.emit(_uiScreenStateFlow.value.copy(
                enhanceVisibility = View.GONE
            ))
        }
    }

    /**
     * The list is read and emitted before `storage.generateMore()` runs, so the UI gets the state
     * from before that call; no new generation is started here.
     */
    fun generateMore() {
        viewModelScope.launch {
            textToImageWorkerManager.stopWorker()

            val beforeGenerationStructure = storage.currentStateForUI
            val uiStateList = beforeGenerationStructure.uiStateList
            _uiItemsFlow.emit(uiStateList)
            storage.generateMore()

            _uiScreenStateFlow.emit(_uiScreenStateFlow.value.copy(
                enhanceVisibility = View.GONE
            ))
        }
    }

    /**
     * `requestImageGenerationState` launches its own coroutine, so this coroutine ends as soon as
     * the refresh has been started, not when it completes.
     */
    fun clearGenerationStateAndSettings() {
        viewModelScope.launch {
            storage.clearState()
            requestImageGenerationState(true)
        }
    }

    /**
     * While another paginated request holds the gate, the search is dropped, not queued. A null
     * query is sent as an empty string.
     */
    fun searchModels(searchQuery: String?) {
        if(!canMakePaginatedQuery) return
        viewModelScope.launch {
            canMakePaginatedQuery = false
            val models = requestModelUseCase.searchModels(searchQuery ?: "")
            when(models) {
                is UIResultWrapper.Success -> {
                    // On success the like filter on the models container is switched off. The gate
                    // reopens before the page is emitted, so a deferred spells reload can start
                    // first.
                    storage.currentStateForUI.modelsContainer.selectLike(false)
                    canMakePaginatedQuery = true
                    _uiUpdateModelStateFlow.emit(models.value)
                }
                is UIResultWrapper.Error -> {
                    canMakePaginatedQuery = true
                    _uiErrorFlow.emit(models.error)
                }
                else -> {}
            }
        }
    }

    /**
     * Does not use the pagination gate. A Success with a null page emits nothing.
     */
    fun selectSpellCategory(category: ISelectableItem) {
        viewModelScope.launch {
            val spells = requestModelUseCase.selectSpellCategory(category)
            when (spells) {
                is UIResultWrapper.Success -> {
                    // when updated and we get the paginatedPage - emit it. if it's null does nothing
                    val data: UIPaginatedPage<UIImageGeneratorModel>? = spells.value
                    if (data != null) {
                        _uiUpdateSpellsStateFlow.emit(data)
                    }
                }

                is UIResultWrapper.Error -> {
                    _uiErrorFlow.emit(spells.error)
                }

                else -> {}
            }
        }
    }

    /**
     * After the new base-model page is emitted, the spells list is reloaded so it matches the
     * chosen category.
     */
    fun selectBaseModelsCategory(category: ISelectableItem) {
        viewModelScope.launch {
            val models = requestModelUseCase.selectBaseModelsCategory(category)
            when (models) {

                is UIResultWrapper.Success -> {
                    val data: UIPaginatedPage<UIImageGeneratorModel>? = models.value
                    if (data != null) {
                        _uiUpdateModelStateFlow.emit(data)
                        // While another paginated request holds canMakePaginatedQuery, the spells
                        // reload once it is released.
                        if (canMakePaginatedQuery) loadMoreSpells() else spellsReloadPending = true
                    }
                }

                is UIResultWrapper.Error -> {
                    _uiErrorFlow.emit(models.error)
                }

                else -> {}
            }
        }
    }

    /**
     * The gate is closed before launching, and every Success or Error branch reopens it, which may
     * trigger a deferred spells reload.
     */
    fun searchSpells(searchQuery: String) {
        if(!canMakePaginatedQuery) return
        canMakePaginatedQuery = false
        viewModelScope.launch {
            val spells = requestModelUseCase.searchSpells(searchQuery)

            when (spells) {
                is UIResultWrapper.Success -> {
                    // Switches off the like filter on the spells container, as searchModels does
                    // for models.
                    storage.currentStateForUI.spellsContainer.selectLike(false)
                    canMakePaginatedQuery = true
                    _uiUpdateSpellsStateFlow.emit(spells.value)
                }

                is UIResultWrapper.Error -> {
                    canMakePaginatedQuery = true
                    _uiErrorFlow.emit(spells.error)
                }

                else -> {}
            }
        }
    }

    /**
     * Writes the priority into the storage state and then fetches the price for it.
     */
    fun changeGenerationPriority(priority: YoPriorityType) {
        viewModelScope.launch {
            storage.currentStateForUI.setPriority(priority)
            updatePrice()
        }
    }

    /**
     * The price is updated for the new model first. Spells are reloaded only when the model's base
     * identifier differs from the one the spells container holds. Example: container at A,
     * selecting a model based on B switches it to B and reloads; selecting another B-based model
     * then reloads nothing.
     */
    fun onModelSelected(model: UIImageGeneratorModel) {
        viewModelScope.launch {
            selectModelUseCase.selectModel(model)
            updatePrice()
            val modelBaseModelIdentifier = model.baseModelIdentifier
            val spellsContainer = storage.currentStateForUI.spellsContainer
            if (modelBaseModelIdentifier != spellsContainer.selectedBaseModelIdentifier) {
                spellsContainer.selectBaseModel(modelBaseModelIdentifier)
                if (canMakePaginatedQuery) loadMoreSpells() else spellsReloadPending = true
            }
        }
    }

    fun onNegativePromptUpdate(prompt: String) {

    }

    fun onPromptUpdate(prompt: String) {

    }

    /**
     * The nullable uuid and spell are passed through unchanged; the price is fetched again after
     * removal.
     */
    fun removeSpellByUUID(uuid: String?, spell: UIImageGeneratorModel?) {
        viewModelScope.launch {
            selectModelUseCase.removeSpellByUUID(uuid, spell)
            updatePrice()
        }
    }

    fun removeSpell(spell: UIImageGeneratorModel) {
        viewModelScope.launch {
            selectModelUseCase.removeSpell(spell)
            updatePrice()
        }
    }

    fun onSpellSelected(spell: UIImageGeneratorModel) {
        viewModelScope.launch {
            selectModelUseCase.selectSpell(spell)
            updatePrice()
        }
    }

    fun requestPrice() {
        viewModelScope.launch {
            updatePrice()
        }
    }

    /**
     * Synchronous read of the storage; the result may be null.
     */
    fun getDataForCreation(): PostCreationFromImageGen? {
        return storage.getTextToImageForPostCreation()
    }

    /**
     * Success writes the price as text via `toInt`, so for a fractional value the part after the
     * point is dropped, for example 12.7 is shown as 12. Failure goes to the error flow.
     */
    private suspend fun updatePrice() {
        val price = priceUseCase.request()
        when (price) {
            is UIResultWrapper.Success -> {
                _uiScreenStateFlow.emit(
                    _uiScreenStateFlow.value.copy(price = price.value.toInt().toString())
                )
            }

            is UIResultWrapper.Error -> {
                _uiErrorFlow.emit(price.error)
            }

            else -> {}
        }
    }

    /**
     * `requestPrice` starts its own coroutine, so the price request begins after the storage
     * change but is not awaited here.
     */
    fun changeHiresFixSettingsState(enabled: Boolean) {
        viewModelScope.launch {
            storage.changeHiresSettingsState(enabled)
            requestPrice()
        }
    }

    /**
     * Gated like the searches. On error the gate is only reopened; nothing is emitted to the error
     * flow.
     */
    fun loadMoreModels() {
        if(!canMakePaginatedQuery) return
        viewModelScope.launch {
            canMakePaginatedQuery = false
            val data = requestModelUseCase.loadModels()
            when (data) {
                is UIResultWrapper.Success -> {
                    canMakePaginatedQuery = true
                    _uiUpdateModelStateFlow.emit(data.value)
                }

                is UIResultWrapper.Error -> {
                    canMakePaginatedQuery = true
                }

                else -> {}
            }
        }
    }

    /**
     * Also called from the gate's setter and after base-model changes; returns at once if a
     * paginated request is running.
     */
    fun loadMoreSpells() {
        if(!canMakePaginatedQuery) return
        viewModelScope.launch {
            canMakePaginatedQuery = false
            val data = requestModelUseCase.loadSpells()
            when (data) {
                is UIResultWrapper.Success -> {
                    canMakePaginatedQuery = true
                    _uiUpdateSpellsStateFlow.emit(data.value)
                }

                is UIResultWrapper.Error -> {
                    canMakePaginatedQuery = true
                }

                else -> {}
            }
        }
    }

    /**
     * `spell` chooses between the liked spells and the liked models request, and `liked` is passed
     * through. Both share the one gate, and errors only reopen it.
     */
    fun loadLikedSpells(spell: Boolean, liked: Boolean) {
        if(!canMakePaginatedQuery) return
        viewModelScope.launch {
            canMakePaginatedQuery = false
            if (!spell) {
                val data = requestModelUseCase.getLikedModels(liked)
                when (data) {
                    is UIResultWrapper.Success -> {
                        canMakePaginatedQuery = true
                        _uiUpdateModelStateFlow.emit(data.value)
                    }

                    is UIResultWrapper.Error -> {
                        canMakePaginatedQuery = true
                    }

                    else -> {}
                }
            } else {
                val data = requestModelUseCase.getLikedSpells(liked)
                when (data) {
                    is UIResultWrapper.Success -> {
                        canMakePaginatedQuery = true
                        _uiUpdateSpellsStateFlow.emit(data.value)
                    }

                    is UIResultWrapper.Error -> {
                        canMakePaginatedQuery = true
                    }

                    else -> {}
                }
            }
        }
    }

    /**
     * Stores the new batch count and refreshes the price. The screen's `batchCount` field is set
     * only in `requestImageGenerationState`, so it is not changed here.
     */
    fun updateBatchImagesCount(imagesCount: Int) {
        viewModelScope.launch {
            storage.updateBatchImagesCountSettings(imagesCount)
            requestPrice()
        }
    }

    /**
     * Only refreshes the price, through `requestPrice`'s own coroutine.
     */
    fun switchSettingsChanged(switch: UIImageGenerationSwitch) {
        viewModelScope.launch {
            requestPrice()
        }
    }
}
