/*
 * Backs a screen listing every spell and model for image generation. It reads the current lists
 * from the shared ImageGenerationManager state and gets further pages, search results and category
 * filters through RequestLoraModelsUseCase. Results go out on SharedFlows with no replay, so the
 * screen should be collecting before it calls a method. Paging and searching of spells and models
 * share one canMakePaginatedQuery flag, so a call made while it is false does nothing. Spell
 * selection and removal go to SelectModelUseCase, and nothing is emitted here for them.
 */
package com.zallelix.yodayo.ui.screens.generation.viewAll

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.zallelix.yodayo.rest.api.imageGeneration.YoImageGenerationRepository
import com.zallelix.yodayo.rest.api.search.YoSearchRepository
import com.zallelix.yodayo.rest.api.user.YoUserRepository
import com.zallelix.yodayo.storages.imageGenerationManager.ImageGenerationManager
import com.zallelix.yodayo.ui.model.UIError
import com.zallelix.yodayo.ui.model.UIPaginatedPage
import com.zallelix.yodayo.ui.model.UIResultWrapper
import com.zallelix.yodayo.ui.model.imageGeneration.UIImageGeneratorModel
import com.zallelix.yodayo.ui.model.imageGeneration.UIImageGeneratorModelsContainer
import com.zallelix.yodayo.ui.model.imageGeneration.UIImageGeneratorSpellsContainer
import com.zallelix.yodayo.ui.model.imageGeneration.settings.ISelectableItem
import com.zallelix.yodayo.ui.useCases.textToImage.RequestLoraModelsUseCase
import com.zallelix.yodayo.ui.useCases.textToImage.SelectModelUseCase

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

class ViewAllSpellsAndModelsViewModels : ViewModel() {
	/**
	 * The manager object itself, handed to both use cases so they work on the same generation
	 * state.
	 */
	private val storage = ImageGenerationManager
	val imageGenerationRepository = YoImageGenerationRepository()
	val userRepository = YoUserRepository()

	/**
	 * Both use cases get the same repository instances created above.
	 */
	private val requestLoraModelsUseCase =
		RequestLoraModelsUseCase(
			userRepository = userRepository,
			searchRepository = YoSearchRepository(),
			imageGenRepository = imageGenerationRepository,
			storage = storage
		)

	private val selectModelUseCase = SelectModelUseCase(
		manager = storage,
		imageGenerationRepository = imageGenerationRepository
	)

	/**
	 * No replay or buffer is set, so emit waits until every current collector has the value, and a
	 * value emitted with no collector is lost.
	 */
	private val _uiSpellItemsFlow = MutableSharedFlow<UIImageGeneratorSpellsContainer>()
	val uiSpellItemsFlow: SharedFlow<UIImageGeneratorSpellsContainer> = _uiSpellItemsFlow.asSharedFlow()

	private val _uiModelItemsFlow = MutableSharedFlow<UIImageGeneratorModelsContainer>()
	val uiModelItemsFlow: SharedFlow<UIImageGeneratorModelsContainer> = _uiModelItemsFlow.asSharedFlow()

	private val _uiUpdateSpellsStateFlow = MutableSharedFlow<UIPaginatedPage<UIImageGeneratorModel>>()
	val uiUpdateSpellsStateFlow: SharedFlow<UIPaginatedPage<UIImageGeneratorModel>> =
		_uiUpdateSpellsStateFlow.asSharedFlow()

	private val _uiUpdateModelStateFlow = MutableSharedFlow<UIPaginatedPage<UIImageGeneratorModel>>()
	val uiUpdateModelStateFlow: SharedFlow<UIPaginatedPage<UIImageGeneratorModel>> =
		_uiUpdateModelStateFlow.asSharedFlow()

	private val _uiErrorFlow = MutableSharedFlow<UIError>()
	val uiErrorFlow: SharedFlow<UIError> = _uiErrorFlow.asSharedFlow()

	/**
	 * Set to false when a page or search request starts and back to true when it returns Success
	 * or Error.
	 */
	private var canMakePaginatedQuery: Boolean = true
	private var source: String = "GENERATOR"

	/**
	 * Emits the spells part of a snapshot of the manager's state, with no network request.
	 */
	fun getAllSpells(source: String) {
		viewModelScope.launch {
			_uiSpellItemsFlow.emit(ImageGenerationManager.getCurrentStateForUI().spellsContainer)
		}
	}

	fun getAllModels(source: String) {
		viewModelScope.launch {
			val modelsContainer = ImageGenerationManager.getCurrentStateForUI().modelsContainer
			_uiModelItemsFlow.emit(modelsContainer)
		}
	}

	/**
	 * A failed load restores the flag but sends nothing to uiErrorFlow, so the screen sees only
	 * successful pages.
	 */
	fun loadMoreModels() {
		if (!canMakePaginatedQuery) return
		viewModelScope.launch {
			canMakePaginatedQuery = false
			requestLoraModelsUseCase.loadModels().apply {
				if (this is UIResultWrapper.Success) {
					canMakePaginatedQuery = true
					_uiUpdateModelStateFlow.emit(value)
				} else if (this is UIResultWrapper.Error) {
					canMakePaginatedQuery = true
				}
			}
		}
	}

	fun searchModels(searchQuery: String?) {
		if (!canMakePaginatedQuery) return
		viewModelScope.launch {
			canMakePaginatedQuery = false
			// A null query is sent as an empty string.
			requestLoraModelsUseCase.searchModels(searchQuery ?: "").apply {
				if (this is UIResultWrapper.Success) {
					canMakePaginatedQuery = true
					_uiUpdateModelStateFlow.emit(value)
				} else if (this is UIResultWrapper.Error) {
					canMakePaginatedQuery = true
				}
			}
		}
	}

	fun removeSpell(spell: UIImageGeneratorModel) {
		viewModelScope.launch {
			selectModelUseCase.removeSpell(spell)
		}
	}

	fun onSpellSelected(spell: UIImageGeneratorModel) {
		viewModelScope.launch {
			selectModelUseCase.selectSpell(spell)
		}
	}

	/**
	 * This call does not check or change the paging flag, so it can run while a page or search
	 * request is pending.
	 */
	fun selectSpellCategory(category: ISelectableItem) {
		viewModelScope.launch {
			requestLoraModelsUseCase.selectSpellCategory(category).also {
				if (it is UIResultWrapper.Success) {
					// A Success with a null page ends here without emitting.
					val uiState = it.value ?: return@also
					_uiUpdateSpellsStateFlow.emit(uiState)
				} else if (it is UIResultWrapper.Error) {
					_uiErrorFlow.emit(it.error)
				}
			}
		}
	}

	fun searchSpells(searchQuery: String) {
		if (!canMakePaginatedQuery) return
		// Unlike the other paging methods, this clears the flag before launching, so a second call
		// made right after returns at once.
		canMakePaginatedQuery = false
		viewModelScope.launch {
			val query = requestLoraModelsUseCase.searchSpells(searchQuery)
			// Both outcomes restore the flag, and an error here is reported on uiErrorFlow.
			if (query is UIResultWrapper.Success) {
				canMakePaginatedQuery = true
				_uiUpdateSpellsStateFlow.emit(query.value)
			} else if (query is UIResultWrapper.Error) {
				canMakePaginatedQuery = true
				_uiErrorFlow.emit(query.error)
			}
		}
	}

	/**
	 * Follows the same pattern as loadMoreModels, but its pages go to the spells update flow.
	 */
	fun loadMoreSpells() {
		if (!canMakePaginatedQuery) return
		viewModelScope.launch {
			canMakePaginatedQuery = false
			requestLoraModelsUseCase.loadSpells().apply {
				if (this is UIResultWrapper.Success) {
					canMakePaginatedQuery = true
					_uiUpdateSpellsStateFlow.emit(value)
				} else if (this is UIResultWrapper.Error) {
					canMakePaginatedQuery = true
				}
			}
		}
	}
}
