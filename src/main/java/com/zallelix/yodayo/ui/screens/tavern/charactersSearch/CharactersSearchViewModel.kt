/*
 * Backs a character search screen: it runs searches and category requests through use cases built
 * on one tavern repository, and publishes result pages, categories and errors on three shared
 * flows. Each search call uses the last query, the selected tags and a scroll flag to decide
 * whether to skip, start pagination over or load the next page. Report and hide requests send only
 * their failures to the error flow, while like emits nothing. Loaded lists can be stored with
 * saveState and restored later, unless the NSFW preference has changed since it was last recorded.
 */
package com.zallelix.yodayo.ui.screens.tavern.charactersSearch

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zallelix.yodayo.rest.api.report.YoReportRepository
import com.zallelix.yodayo.rest.api.report.model.YoCharacterReport
import com.zallelix.yodayo.rest.api.tavern.YoTavernRepository
import com.zallelix.yodayo.storages.userManager.UserLocalManager
import com.zallelix.yodayo.ui.model.UIError
import com.zallelix.yodayo.ui.model.UIPaginatedPage
import com.zallelix.yodayo.ui.model.UIResultWrapper
import com.zallelix.yodayo.ui.model.tavern.UICharacter
import com.zallelix.yodayo.ui.model.tavern.UICharactersCategory
import com.zallelix.yodayo.ui.useCases.characters.LikeCharacterUseCase
import com.zallelix.yodayo.ui.useCases.characters.ReportCharacterUseCase
import com.zallelix.yodayo.ui.useCases.characters.RequestCategoriesUseCase
import com.zallelix.yodayo.ui.useCases.search.SearchCharactersUseCase
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

class CharactersSearchViewModel : ViewModel() {

    /**
     * These flows have no replay or buffer, so a value emitted while nothing is collecting is
     * dropped, and emit waits for active collectors to take it.
     */
    private val _searchQueryResult = MutableSharedFlow<UIPaginatedPage<UICharacter>>()
    val searchQueryResult: SharedFlow<UIPaginatedPage<UICharacter>> = _searchQueryResult.asSharedFlow()

    private val _uiCategoryFlow = MutableSharedFlow<ArrayList<UICharactersCategory>>()
    val uiCategoryFlow: SharedFlow<ArrayList<UICharactersCategory>> = _uiCategoryFlow.asSharedFlow()

    private val _uiErrorFlow = MutableSharedFlow<UIError>()
    val uiErrorFlow: SharedFlow<UIError> = _uiErrorFlow.asSharedFlow()

    private val tavernRepository = YoTavernRepository()
    private val searchUseCase = SearchCharactersUseCase(tavernRepository)
    private val categoriesUseCase = RequestCategoriesUseCase(tavernRepository)
    private val likeUseCase = LikeCharacterUseCase(tavernRepository)

    /**
     * Starts as "-", so the duplicate check in search does not skip a first search for any other
     * text.
     */
    var lastSearchQuery = "-"
    var includeNSFW = false
    var canMakeQuery = false

    private var savedCategories: ArrayList<UICharactersCategory>? = null
    private var savedCharacters: ArrayList<UICharacter>? = null

    /**
     * Copies the lists, so later changes to the caller's lists do not reach the saved ones.
     */
    fun saveState(categories: ArrayList<UICharactersCategory>, characters: ArrayList<UICharacter>) {
        savedCategories = ArrayList(categories)
        savedCharacters = ArrayList(characters)
    }

    /**
     * Every search sends this list, and only selectCategories replaces its contents.
     */
    val currentSelectedTags = arrayListOf<String>()

    /**
     * Compares the current preference with the value recorded at the last search or check, then
     * records the new value, so a change reports false only once.
     */
    fun hasSavedState(): Boolean {
        val currentIncludeNSFW = UserLocalManager.includeNSFW()
        val nsfwChanged = currentIncludeNSFW != includeNSFW

        if (nsfwChanged) {
            savedCategories?.clear()
            savedCharacters?.clear()
            includeNSFW = currentIncludeNSFW
            return false
        }

        return savedCategories != null && savedCharacters != null
    }

    fun getSavedCharacters(): ArrayList<UICharacter> = savedCharacters ?: arrayListOf()
    fun getSavedCategories(): ArrayList<UICharactersCategory> = savedCategories ?: arrayListOf()

    fun getCategories() {
        viewModelScope.launch {
            val result = categoriesUseCase.get()
            if (result is UIResultWrapper.Success) {
                _uiCategoryFlow.emit(result.value)
            }
        }
    }

    fun search(categorySelected: Boolean, searchQuery: String, scrolled: Boolean) {
        viewModelScope.launch {
            // For example, typing "cat" again with no scroll and no category change does nothing.
            if (lastSearchQuery == searchQuery && !scrolled && !categorySelected) return@launch
            // A scroll at the last page is ignored, so no request is made past the end.
            if (scrolled && !searchUseCase.paginationProgress.canLoadMore) return@launch

            // A new query or a category change resets pagination, while a scroll keeps it so the
            // use case returns the next page.
            if (lastSearchQuery != searchQuery || categorySelected) {
                lastSearchQuery = searchQuery
                searchUseCase.reset()
            }

            // Recorded here so hasSavedState can later notice that the preference changed.
            includeNSFW = UserLocalManager.includeNSFW()
            // canMakeQuery stays false while the request runs; its result sets it back to true.
            canMakeQuery = false

            val wrapper = searchUseCase.search(searchQuery, currentSelectedTags)

            if (wrapper is UIResultWrapper.Success) {

                canMakeQuery = true
                _searchQueryResult.emit(wrapper.value)

            } else if (wrapper is UIResultWrapper.Error) {
                canMakeQuery = true
                _uiErrorFlow.emit(wrapper.error)
            }
        }
    }

    /**
     * Passing null clears all tags; either way, the search is forced with categorySelected true so
     * pagination restarts.
     */
    fun selectCategories(selectedTags: List<String>?) {
        viewModelScope.launch {
            if (selectedTags == null) {
                currentSelectedTags.clear()
            } else {
                currentSelectedTags.clear()
                currentSelectedTags += selectedTags
            }
            // Calls search, which starts its own coroutine, so this one ends without waiting for
            // the results.
            search(true, lastSearchQuery, false)
        }
    }

    fun like(character: UICharacter) {
        viewModelScope.launch {
            likeUseCase.processLike(character)
        }
    }

    private val reportRepository = YoReportRepository()
    private val reportCharacterUseCase = ReportCharacterUseCase(reportRepository)

    fun reportCharacter(characterUUID: String?, reportReason: String, additionalInfo: String? = null) {
        viewModelScope.launch {
            val report = YoCharacterReport(
                character_uuid = characterUUID,
                reason_uuid = reportReason,
                additional_info = additionalInfo
            )
            val result = reportCharacterUseCase.report(report)
            // A successful report emits nothing.
            if (result is UIResultWrapper.Error) _uiErrorFlow.emit(result.error)
        }
    }

    fun hideCharacter(it: UICharacter) {
        val characterUUID = it.uuid
        // Characters without an id cannot be hidden
        if (characterUUID.isNullOrEmpty()) return

        viewModelScope.launch {
            val wrapper = reportCharacterUseCase.hideCharacter(characterUUID)
            if (wrapper is UIResultWrapper.Error) {
                _uiErrorFlow.emit(wrapper.error)
            }
        }
    }
}
