/*
 * Changes which spell model is selected for image generation by calling a selection use case built
 * over the shared generation storage and a repository, then emits true on a dismiss stream. Each
 * action runs in its own coroutine, so the dismiss signal comes after the use-case calls.
 */
package com.zallelix.yodayo.ui.screens.generation.spellConfiguration

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zallelix.yodayo.rest.api.imageGeneration.YoImageGenerationRepository
import com.zallelix.yodayo.storages.imageGenerationManager.ImageGenerationManager
import com.zallelix.yodayo.ui.model.imageGeneration.UIImageGeneratorModel
import com.zallelix.yodayo.ui.useCases.textToImage.SelectModelUseCase
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

class SpellConfigurationViewModel : ViewModel() {
    val storage = ImageGenerationManager
    val imageGenerationRepository = YoImageGenerationRepository()
    val modelSelectionUseCase = SelectModelUseCase(storage, imageGenerationRepository)

    private val _uiItemsFlow = MutableSharedFlow<UIImageGeneratorModel>()
    val uiItemsFlow = _uiItemsFlow.asSharedFlow()

    /**
     * Created without replay, so a dismiss emitted while nothing collects is lost.
     */
    private val _uiDismissFlow = MutableSharedFlow<Boolean>()
    val uiDismissFlow = _uiDismissFlow.asSharedFlow()

    fun addSpell(currentSpell: UIImageGeneratorModel, triggerWords: HashSet<String>) {
        viewModelScope.launch {
            // An already selected spell is removed first, so reselecting it with new trigger words
            // goes through a fresh selection.
            if (currentSpell.selected) {
                modelSelectionUseCase.removeSpell(currentSpell)
            }
            // Words are merged into the model in place, so earlier trigger words stay.
            currentSpell.selectedTriggerWords.addAll(triggerWords)
            modelSelectionUseCase.selectSpell(currentSpell)
            _uiDismissFlow.emit(true)
        }
    }

    fun removeSpell(currentSpell: UIImageGeneratorModel) {
        viewModelScope.launch {
            modelSelectionUseCase.removeSpell(currentSpell)
            _uiDismissFlow.emit(true)
        }
    }
}
