/*
 * Loads an image-generation model for a details screen and applies the user's selection changes to
 * it. Each public method starts a coroutine in viewModelScope. Lookups go through
 * requestModelUseCase and selection changes through modelSelectionUseCase, both backed by the
 * shared ImageGenerationManager object. Results reach the screen on uiModelFlow, and uiDismissFlow
 * tells it to close.
 */
package com.zallelix.yodayo.ui.screens.generation.modelDetails

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zallelix.yodayo.rest.api.imageGeneration.YoImageGenerationRepository
import com.zallelix.yodayo.rest.api.search.YoSearchRepository
import com.zallelix.yodayo.rest.api.user.YoUserRepository
import com.zallelix.yodayo.storages.imageGenerationManager.ImageGenerationManager
import com.zallelix.yodayo.ui.model.imageGeneration.UIImageGeneratorModel
import com.zallelix.yodayo.ui.model.imageGeneration.spell
import com.zallelix.yodayo.ui.screens.generation.modelPicker.ModelPickerStorage
import com.zallelix.yodayo.ui.useCases.textToImage.LikeLoraUseCase
import com.zallelix.yodayo.ui.useCases.textToImage.RequestLoraModelsUseCase
import com.zallelix.yodayo.ui.useCases.textToImage.SelectModelUseCase
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

class LoraModelDetailsViewModel : ViewModel() {
    /**
     * With no replay and no buffer, emit waits for current collectors, and a value emitted while
     * nothing collects is lost.
     */
    private val _uiModelFlow = MutableSharedFlow<UIImageGeneratorModel>()
    val uiModelFlow: SharedFlow<UIImageGeneratorModel> = _uiModelFlow.asSharedFlow()

    private val _uiDismissFlow = MutableSharedFlow<Boolean>()
    val uiDismissFlow: SharedFlow<Boolean> = _uiDismissFlow.asSharedFlow()

    val imageGenRepository = YoImageGenerationRepository()
    val searchRepository = YoSearchRepository()
    val userRepository = YoUserRepository()

    val likeUseCase = LikeLoraUseCase(imageGenRepository)
    val requestModelUseCase =
        RequestLoraModelsUseCase(
            userRepository = userRepository,
            searchRepository = searchRepository,
            imageGenRepository = imageGenRepository,
            storage = ImageGenerationManager
        )
    val modelSelectionUseCase =
        SelectModelUseCase(
            manager = ImageGenerationManager,
            imageGenerationRepository = imageGenRepository
        )

    /**
     * Strength is applied only when a version UUID is also given, so a strength with a null
     * version is ignored. Nothing is emitted when the lookup returns null.
     */
    fun getRawModelForPick(modelUUID: String, modelVersionUUID: String?, strength: Float?) {
        viewModelScope.launch {
            val model = requestModelUseCase.getModelByUUID(modelUUID)
            if (model != null) {
                if (modelVersionUUID != null) {
                    model.selectModelVersionByUUID(modelVersionUUID)
                    if (strength != null) model.strength = strength
                }

                ModelPickerStorage.checkModelForSelection(model)
                _uiModelFlow.emit(model)
            }
        }
    }

    fun getModelInfo(modelUUID: String, modelVersionUUID: String?, strength: Float?) {
        viewModelScope.launch {
            // Prefer the model already held in the current generation state
            val selectedModels =
                ImageGenerationManager.currentStateForUI.modelsContainer.getModelByUUID(modelUUID)

            // A model found here is emitted as it is, without fetching and without applying
            // modelVersionUUID or strength.
            if (selectedModels != null) {
                _uiModelFlow.emit(selectedModels)
                return@launch
            }

            val model = requestModelUseCase.getModelByUUID(modelUUID)
            if (model != null) {
                if (modelVersionUUID != null) {
                    model.selectModelVersionByUUID(modelVersionUUID)
                    if (strength != null) model.strength = strength
                }

                // A fetched spell model is marked selected before the screen receives it.
                if (model.spell) {
                    model.select(true)
                }

                _uiModelFlow.emit(model)
            }
        }
    }

    /**
     * An already selected spell is removed first, so it can be selected again with the new trigger
     * words added to the ones it already holds.
     */
    fun addSpell(currentSpell: UIImageGeneratorModel, triggerWords: HashSet<String>) {
        viewModelScope.launch {
            if (currentSpell.selected) {
                modelSelectionUseCase.removeSpell(currentSpell)
            }

            currentSpell.selectedTriggerWords.addAll(triggerWords)

            modelSelectionUseCase.selectSpell(currentSpell)
            _uiDismissFlow.emit(true)
        }
    }

    fun removeSpell(currentSpell: UIImageGeneratorModel) {
        viewModelScope.launch {
            modelSelectionUseCase.removeSpell(currentSpell)
            // Dismissal is signalled only after removeSpell has returned.
            _uiDismissFlow.emit(true)
        }
    }

    /**
     * Liking emits nothing on either flow, so the screen gets no update from this call.
     */
    fun like(model: UIImageGeneratorModel) {
        viewModelScope.launch {
            likeUseCase.processLike(model)
        }
    }
}
