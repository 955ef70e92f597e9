/*
 * Backs a model detail screen: it fetches one image generator model by UUID, forwards likes, and
 * selects a model for generation before signalling navigation. Each action launches in
 * viewModelScope. Results leave only through shared flows with no replay, so the screen must
 * already be collecting when an action fires or the emission is lost.
 */
package com.zallelix.yodayo.ui.screens.modelHub.details

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.zallelix.yodayo.rest.api.imageGeneration.YoImageGenerationRepository
import com.zallelix.yodayo.rest.api.search.YoSearchRepository
import com.zallelix.yodayo.rest.api.user.YoUserRepository
import com.zallelix.yodayo.storages.imageGenerationManager.ImageGenerationManager
import com.zallelix.yodayo.ui.model.UIError
import com.zallelix.yodayo.ui.model.imageGeneration.UIImageGeneratorModel
import com.zallelix.yodayo.ui.model.imageGeneration.spell
import com.zallelix.yodayo.ui.useCases.textToImage.LikeLoraUseCase
import com.zallelix.yodayo.ui.useCases.textToImage.RequestLoraModelsUseCase
import com.zallelix.yodayo.ui.useCases.textToImage.SelectModelUseCase

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

class ModelHubDetailViewModel : ViewModel() {

    /**
     * Holds the last model that getModelInfo loaded successfully; it stays null until then.
     */
    private var currentModel: UIImageGeneratorModel? = null

    private val _uiModelFlow = MutableSharedFlow<UIImageGeneratorModel>()
    val uiModelFlow = _uiModelFlow.asSharedFlow()

    private val _uiErrorFlow = MutableSharedFlow<UIError>()
    val uiErrorFlow = _uiErrorFlow.asSharedFlow()

    /**
     * Carries only true, once per successful tryLora selection.
     */
    internal val _uiNavigateToGenerationFlow = MutableSharedFlow<Boolean>()
    val uiNavigateToGenerationFlow = _uiNavigateToGenerationFlow.asSharedFlow()


    val imageGenRepository = YoImageGenerationRepository()
    val searchRepository = YoSearchRepository()
    val userRepository = YoUserRepository()

    val likeUseCase = LikeLoraUseCase(imageGenRepository)

    val requestModelUseCase = RequestLoraModelsUseCase(
        userRepository,
        searchRepository,
        imageGenRepository,
        ImageGenerationManager
    )

    val selectModelUseCase = SelectModelUseCase(ImageGenerationManager, imageGenRepository)

    fun getModelInfo(modelUUID: String) {
        viewModelScope.launch {
            // A null lookup result emits nothing, so the screen gets no update for a missing
            // model.
            requestModelUseCase.getModelByUUID(modelUUID)?.let { newModel ->
                currentModel = newModel
                _uiModelFlow.emit(newModel)
            }
        }
    }

    fun like(model: UIImageGeneratorModel) {
        viewModelScope.launch {
            likeUseCase.processLike(model)
        }
    }

    fun tryLora(model: UIImageGeneratorModel) {
        viewModelScope.launch {
            // The spell flag decides whether the model goes through the spell selection or the
            // ordinary one.
            if (model.spell) {
                selectModelUseCase.selectSpell(model)
            } else {
                selectModelUseCase.selectModel(model)
            }
            // This runs only after the selection call returns, so the generation screen opens with
            // the choice already applied.
            _uiNavigateToGenerationFlow.emit(true)
        }
    }

}
