/*
 * Holds the notifications screen state: the chosen tab and category, pages fetched through
 * RequestNotificationsUseCase, and two shared flows the UI collects, one for pages and one for
 * errors. Changing the tab or category calls refresh, which starts again from the first page, and
 * loadMore then asks for further pages. canMakeQuery lets only one loadMore request run at a time
 * and is set back to true whether a call succeeds or fails. allItems keeps the items the screen
 * hands back through saveState.
 */
package com.zallelix.yodayo.ui.screens.notifications

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.zallelix.yodayo.R
import com.zallelix.yodayo.rest.api.notifications.model.YoNotificationCategory
import com.zallelix.yodayo.ui.model.UIError
import com.zallelix.yodayo.ui.model.UIPaginatedPage
import com.zallelix.yodayo.ui.model.UIResultWrapper
import com.zallelix.yodayo.ui.model.notifications.UINotification
import com.zallelix.yodayo.ui.model.tavern.UICharactersCategory
import com.zallelix.yodayo.ui.useCases.notifications.RequestNotificationsUseCase

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

class NotificationsViewModel : ViewModel() {

    val requestNotificationsUseCase = RequestNotificationsUseCase()

    val allItems = arrayListOf<UINotification>()

    /**
     * The flow has no replay, so a page emitted while nothing is collecting is never delivered.
     */
    private val _uiStateFlow = MutableSharedFlow<UIPaginatedPage<UINotification>>()
    val uiStateFlow: SharedFlow<UIPaginatedPage<UINotification>> = _uiStateFlow.asSharedFlow()

    private val _uiErrorFlow = MutableSharedFlow<UIError>()
    val uiErrorFlow: SharedFlow<UIError> = _uiErrorFlow.asSharedFlow()

    /**
     * Starts false, so loadMore does nothing until the first refresh has finished.
     */
    var canMakeQuery = false

    var selectedCategory: YoNotificationCategory = YoNotificationCategory.ALL
    var selectedTab: UINotificationsTab = UINotificationsTab.INTERACTIONS

    val categories = listOf(
        UICharactersCategory(
            title = "All",
            icon = R.drawable.ic_menu_context_18dp,
            notificationType = YoNotificationCategory.ALL,
            selected = false
        ),
        UICharactersCategory(
            title = "Likes",
            icon = R.drawable.ic_like_24dp,
            notificationType = YoNotificationCategory.LIKE,
            selected = false
        ),
        UICharactersCategory(
            title = "Comments",
            icon = R.drawable.ic_new_comment_24dp,
            notificationType = YoNotificationCategory.COMMENT,
            selected = false
        ),
        UICharactersCategory(
            title = "Followers",
            icon = R.drawable.ic_characters_24dp,
            notificationType = YoNotificationCategory.FOLLOW,
            selected = false
        ),

        )

    /**
     * Returns a new list in which the entry matching selectedCategory has select() called on it.
     * If no entry matches, none is selected.
     */
    fun getCategoryList(): ArrayList<UICharactersCategory> {
        val newList = ArrayList(categories)
        // The local name shadows the property, but the lambda still reads the property because the
        // local is not yet in scope.
        val selectedCategory = newList.firstOrNull { it.categoryType == selectedCategory }
        selectedCategory?.apply { select() }

        return newList
    }

    fun saveState(items: ArrayList<UINotification>) {
        viewModelScope.launch {
            allItems.clear()
            allItems.addAll(items)
        }
    }

    fun refresh() {
        viewModelScope.launch {
            // Blocks loadMore while the first page loads, so no next page is requested in the
            // middle of a refresh.
            canMakeQuery = false
            when (val refreshCall =
                requestNotificationsUseCase.refresh(selectedTab, selectedCategory)) {
                is UIResultWrapper.Success -> {
                    canMakeQuery = true
                    _uiStateFlow.emit(refreshCall.value)
                }
                is UIResultWrapper.Error -> {
                    canMakeQuery = true
                    _uiErrorFlow.emit(refreshCall.error)
                }
            }
        }

    }

    fun loadMore() {
        // Returns early when a request is already running or the use case reports that there are
        // no more pages.
        if (!canMakeQuery || !requestNotificationsUseCase.paginationState.canLoadMore) return
        // Set before the launch, so a second call made before the coroutine starts is still
        // rejected.
        canMakeQuery = false

        viewModelScope.launch {
            when (val nextPage =
                requestNotificationsUseCase.get(selectedTab, selectedCategory)) {
                is UIResultWrapper.Success -> {
                    _uiStateFlow.emit(nextPage.value)
                    canMakeQuery = true
                }
                is UIResultWrapper.Error -> {
                    canMakeQuery = true
                    _uiErrorFlow.emit(nextPage.error)
                }
            }
        }
    }

    /**
     * Each tab or category change starts from the first page again through refresh.
     */
    fun onNotificationTabSelected(tab: UINotificationsTab) {
        selectedTab = tab
        refresh()
    }

    fun onNotificationCategoryChanged(category: UICharactersCategory) {
        selectedCategory = category.categoryType
        refresh()
    }
}
