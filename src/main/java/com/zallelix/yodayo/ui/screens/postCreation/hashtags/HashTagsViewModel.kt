/*
 * Runs hashtag searches in the ViewModel's coroutine scope and pushes each successful result list
 * to subscribers. Callers start a search with searchTags and collect uiStateFlow to receive the
 * items.
 */
package com.zallelix.yodayo.ui.screens.postCreation.hashtags

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zallelix.yodayo.ui.model.UIResultWrapper
import com.zallelix.yodayo.ui.model.imageGeneration.settings.ISelectableItem
import com.zallelix.yodayo.ui.useCases.search.SearchHashTagsUseCase
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

class HashTagsViewModel : ViewModel() {

    /**
     * This flow has no replay, so a list emitted while nobody is collecting is not delivered to
     * later collectors.
     */
    private val _uiStateFlow = MutableSharedFlow<ArrayList<ISelectableItem>>()
    val uiStateFlow: SharedFlow<ArrayList<ISelectableItem>> = _uiStateFlow.asSharedFlow()

    private val tagSearchUseCase = SearchHashTagsUseCase()


    fun searchTags(query: String?) {
        // A null query returns at once and launches no search.
        query ?: return
        viewModelScope.launch {
            when(val result = tagSearchUseCase.search(query)) {
                is UIResultWrapper.Success -> _uiStateFlow.emit(result.value as ArrayList<ISelectableItem>)
                is UIResultWrapper.Error -> { }
            }
        }
    }

}
