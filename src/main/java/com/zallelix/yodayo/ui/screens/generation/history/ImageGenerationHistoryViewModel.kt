/*
 * Backs the image generation history screen: it pages through history and search results from two
 * use cases, sends each loaded page to uiStateFlow, and sends failures from loading, searching or
 * removing to uiErrorFlow. canMakeQuery is a gate set false when a request starts and true only on
 * success, so after a failed request loadMore stays blocked until a refresh or search succeeds.
 * allItems is a snapshot of items that saveState replaces and getSavedHistory returns. Both flows
 * are created with no replay, so a page or error emitted while nothing collects is lost.
 */
package com.zallelix.yodayo.ui.screens.generation.history

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.zallelix.yodayo.rest.api.imageGeneration.YoImageGenerationRepository
import com.zallelix.yodayo.ui.model.UIError
import com.zallelix.yodayo.ui.model.UIPaginatedPage
import com.zallelix.yodayo.ui.model.UIResultWrapper
import com.zallelix.yodayo.ui.model.imageGeneration.history.UIImageGenerationHistory
import com.zallelix.yodayo.ui.useCases.search.SearchImageGenHistoryUseCase
import com.zallelix.yodayo.ui.useCases.textToImage.RemoveImagesUseCase
import com.zallelix.yodayo.ui.useCases.textToImage.RequestImageGenHistoryUseCase

import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

class ImageGenerationHistoryViewModel : ViewModel() {

    /**
     * Null means no snapshot was ever saved; hasSavedState relies on this, and getSavedHistory
     * then returns a new empty list instead.
     */
    var allItems: java.util.ArrayList<UIImageGenerationHistory>? = null
    private val searchUseCase: SearchImageGenHistoryUseCase = SearchImageGenHistoryUseCase()
    private val historyUseCase: RequestImageGenHistoryUseCase = RequestImageGenHistoryUseCase()

    var canMakeQuery: Boolean = true
    /**
     * Remembers the active query, so a repeated non-scroll call with the same text does nothing
     * and a changed text resets search paging.
     */
    var lastSearchQuery: String = ""
    var fromImageGen: Boolean = false

    val removeImagesUseCase: RemoveImagesUseCase = RemoveImagesUseCase()
    val repository: YoImageGenerationRepository = YoImageGenerationRepository()

    private val _uiErrorFlow: MutableSharedFlow<UIError> = MutableSharedFlow()
    val uiErrorFlow: SharedFlow<UIError> = _uiErrorFlow.asSharedFlow()

    private val _uiStateFlow = MutableSharedFlow<UIPaginatedPage<UIImageGenerationHistory>>()
    val uiStateFlow: SharedFlow<UIPaginatedPage<UIImageGenerationHistory>> = _uiStateFlow.asSharedFlow()

    /**
     * The existing list is cleared and refilled rather than replaced, so a list already handed out
     * by getSavedHistory also shows the new items.
     */
    fun saveState(items: java.util.ArrayList<UIImageGenerationHistory>) {
        viewModelScope.launch {
            if (allItems == null) {
                allItems = java.util.ArrayList()
            }
            allItems?.clear()
            allItems?.addAll(items)
        }
    }

    fun hasSavedState(): Boolean {
        return allItems != null
    }

    fun getSavedHistory(): java.util.ArrayList<UIImageGenerationHistory> {
        return allItems ?: java.util.ArrayList()
    }

    /**
     * A null uuid returns without launching anything, and a successful removal emits nothing on
     * either flow.
     */
    fun removeByUUID(uuid: String?) {
        uuid ?: return
        viewModelScope.launch {
            val result = removeImagesUseCase.removeByUUID(uuid)
            when (result) {
                is UIResultWrapper.Success -> {

                }
                is UIResultWrapper.Error -> {
                    _uiErrorFlow.emit(result.error)
                }
            }
        }
    }

    /**
     * Clears the gate so loadMore is ignored until this refresh succeeds; fromImageGen is stored
     * so that later loadMore calls ask for the same kind of history.
     */
    fun refresh(fromImageGen: Boolean) {
        canMakeQuery = false
        this.fromImageGen = fromImageGen
        viewModelScope.launch {
            val result = historyUseCase.refresh(fromImageGen)
            when (result) {
                is UIResultWrapper.Success -> {
                    canMakeQuery = true
                    _uiStateFlow.emit(result.value)
                }
                is UIResultWrapper.Error -> {
                    _uiErrorFlow.emit(result.error)
                }
            }
        }
    }

    fun loadMore() {
        // Skips when an earlier request has not yet succeeded or when the history use case reports
        // no further pages.
        if (!canMakeQuery || !historyUseCase.paginationProgress.canLoadMore) {
            return
        }
        canMakeQuery = false
        viewModelScope.launch {
            val result = historyUseCase.get(fromImageGen)
            when (result) {
                is UIResultWrapper.Success -> {
                    canMakeQuery = true
                    _uiStateFlow.emit(result.value)
                }
                is UIResultWrapper.Error -> {
                    _uiErrorFlow.emit(result.error)
                }
            }
        }
    }

    fun search(searchQuery: String, scrolled: Boolean) {
        viewModelScope.launch {
            // For example, a call with "cat" while lastSearchQuery is "cat" and scrolled is false
            // stops here. With scrolled true, it goes on to fetch the next page unless the search
            // use case reports no more pages.
            if (lastSearchQuery == searchQuery && !scrolled) {
                return@launch
            }
            if (scrolled && !searchUseCase.paginationProgress.canLoadMore) {
                return@launch
            }
            if (lastSearchQuery != searchQuery) {
                lastSearchQuery = searchQuery
                searchUseCase.reset()
            }
            // An emptied query still resets search paging above, but it fetches and emits nothing.
            if (lastSearchQuery.isEmpty()) {
                return@launch
            }
            // Uses the same gate as loadMore, so history paging stays blocked while a search runs
            // or after one fails.
            canMakeQuery = false
            val result = searchUseCase.search(searchQuery)
            when (result) {
                is UIResultWrapper.Success -> {
                    canMakeQuery = true
                    _uiStateFlow.emit(result.value)
                }
                is UIResultWrapper.Error -> {
                    _uiErrorFlow.emit(result.error)
                }
            }
        }
    }
}
