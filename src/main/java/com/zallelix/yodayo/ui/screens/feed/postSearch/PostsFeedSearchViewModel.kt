/*
 * Runs post searches and page loads through a search use case, emitting each page on a shared flow
 * and search failures on an error flow. Like, collect and report actions run in the view model
 * scope, and report and collect failures go to the same error flow. It also keeps a copy of the
 * last searched list, which hasSavedState and getSavedPosts give back only while the NSFW setting
 * from UserLocalManager matches the one recorded here.
 */
package com.zallelix.yodayo.ui.screens.feed.postSearch

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.zallelix.yodayo.rest.api.report.YoReportRepository
import com.zallelix.yodayo.rest.api.report.model.YoPostReport
import com.zallelix.yodayo.storages.TemporaryStorage
import com.zallelix.yodayo.storages.userManager.UserLocalManager
import com.zallelix.yodayo.ui.model.UIError
import com.zallelix.yodayo.ui.model.UIPaginatedPage
import com.zallelix.yodayo.ui.model.UIResultWrapper
import com.zallelix.yodayo.ui.model.posts.UIPostPreview
import com.zallelix.yodayo.ui.useCases.posts.CollectPostUseCase
import com.zallelix.yodayo.ui.useCases.posts.LikePostUseCase
import com.zallelix.yodayo.ui.useCases.posts.ReportPostUseCase
import com.zallelix.yodayo.ui.useCases.search.SearchPostsUseCase

import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

class PostsFeedSearchViewModel: ViewModel(){

    /**
     * Null until saveState is first called; hasSavedState may empty it but never sets it back to
     * null.
     */
    private var lastSearchedPosts:ArrayList<UIPostPreview>? = null

    /**
     * Holds the NSFW setting of the last search; search refreshes it and hasSavedState resyncs it
     * on a mismatch.
     */
    var includeNSFW = false

    fun saveState(items:ArrayList<UIPostPreview>){
        // Copies the items, so later changes to the caller's list leave the saved one unchanged.
        lastSearchedPosts = ArrayList<UIPostPreview>().also { it.addAll(items) }
    }

    // The saved list is only valid for the NSFW setting it was searched with
    fun hasSavedState():Boolean{
        val nsfw = UserLocalManager.includeNSFW()
        if(nsfw == includeNSFW){
            return lastSearchedPosts != null
        }else{
            // On a mismatch the list is emptied and the new setting adopted, so a second call
            // returns true for an empty list.
            lastSearchedPosts?.clear()
            includeNSFW = nsfw
        }
        return false
    }

    fun getSavedPosts():ArrayList<UIPostPreview>{
        // Removes deleted posts from the saved list in place, so they stay gone; with nothing
        // saved, a new empty list is returned.
        lastSearchedPosts?.removeIf {
            TemporaryStorage.isPostDeleted(it.uuid)
        }
        return lastSearchedPosts ?: ArrayList()
    }

    val likeUseCase = LikePostUseCase()
    val reportPostUseCase = ReportPostUseCase(YoReportRepository())
    val collectPostUseCase = CollectPostUseCase()

    private val _uiErrorFlow = MutableSharedFlow<UIError>()
    val uiErrorFlow: SharedFlow<UIError> = _uiErrorFlow.asSharedFlow()

    private val _searchQueryResult = MutableSharedFlow<UIPaginatedPage<UIPostPreview>>()
    val searchQueryResult: SharedFlow<UIPaginatedPage<UIPostPreview>> = _searchQueryResult.asSharedFlow()

    private val searchUseCase = SearchPostsUseCase()

    var canMakeQuery = true

    /**
     * The first search is skipped only if its query is exactly "-".
     */
    var lastSearchQuery = "-"

    fun search(searchQuery:String,scrolled:Boolean){
        viewModelScope.launch {
            // Repeating a query without scrolling does nothing; for example, search("cat", false)
            // twice runs once, while search("cat", true) asks for the next page.
            if(lastSearchQuery == searchQuery && !scrolled){
                return@launch
            }
            if(scrolled){
                if(!searchUseCase.paginationProgress.canLoadMore){
                    return@launch
                }
            }
            if(lastSearchQuery != searchQuery){
                lastSearchQuery = searchQuery
                // A new query restarts pagination, so its results begin from the first page.
                searchUseCase.reset()
            }
            includeNSFW = UserLocalManager.includeNSFW()
            // Only a successful result sets this back to true, so it stays false after an error.
            canMakeQuery = false
            val result = searchUseCase.search(searchQuery)
            if (result is UIResultWrapper.Success) {
                canMakeQuery = true
                // A page that arrives for a query replaced meanwhile is dropped.
                if (searchQuery == lastSearchQuery) _searchQueryResult.emit(result.value)
            } else if (result is UIResultWrapper.Error) {
                // Errors are emitted even when the query has since changed.
                _uiErrorFlow.emit(result.error)
            }

        }
    }

    fun like(post:UIPostPreview){
        viewModelScope.launch {
            // The like result is not inspected, so its failures reach no flow.
            likeUseCase.processLike(post)
        }
    }

    fun reportPost(uuid:String?,reason:String){
        viewModelScope.launch {
            val result = reportPostUseCase.report(YoPostReport(uuid,reason))
            // A successful report needs no further action here.
            if (result is UIResultWrapper.Success) {

            } else if (result is UIResultWrapper.Error) {
                _uiErrorFlow.emit(result.error)
            }
        }
    }

    fun collectPost(post:UIPostPreview){
        viewModelScope.launch {
            val result = collectPostUseCase.processCollect(post)
            if (result is UIResultWrapper.Success) {

            } else if (result is UIResultWrapper.Error) {
                _uiErrorFlow.emit(result.error)
            }
        }
    }
}
