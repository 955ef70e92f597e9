/*
 * Keeps the tavern chat list for the selected tab. It asks a chats use case for pages, sends
 * successful pages on one shared flow and failures on a separate error flow. The canMakeChatsQuery
 * flag lets loadMoreChats run only after a successful refresh or a restore of saved chats. The
 * flag is also cleared while a load-more request is running. A screen can save its list and
 * restore it later; it should call hasSavedState before getSavedChats, because that check updates
 * the NSFW flag.
 */
package com.zallelix.yodayo.ui.screens.tavern.chats

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.zallelix.yodayo.rest.api.chat.YoChatRepository
import com.zallelix.yodayo.storages.TemporaryStorage
import com.zallelix.yodayo.storages.userManager.UserLocalManager
import com.zallelix.yodayo.ui.model.UIError
import com.zallelix.yodayo.ui.model.UIPaginatedPage
import com.zallelix.yodayo.ui.model.UIResultWrapper
import com.zallelix.yodayo.ui.model.chat.UIChatPreview
import com.zallelix.yodayo.ui.useCases.chats.ChatUseCase
import com.zallelix.yodayo.ui.useCases.chats.RequestChatsUseCase

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

class UserChatsViewModel : ViewModel()
{
    /**
     * Only loadMoreChats checks this gate.
     */
    private var canMakeChatsQuery = false
    fun getCanMakeChatsQuery() = canMakeChatsQuery
    fun setCanMakeChatsQuery(v: Boolean)
    {
        canMakeChatsQuery = v
    }

    private var includeNSFW = false
    fun getIncludeNSFW() = includeNSFW
    fun setIncludeNSFW(value: Boolean) = value.let { includeNSFW = it }

    /**
     * This flow has no replay buffer, so a page sent while nothing collects is lost.
     */
    private val _uiChatsFlow = MutableSharedFlow<UIPaginatedPage<UIChatPreview>>()
    val uiChatsFlow = _uiChatsFlow.asSharedFlow()

    private val _uiErrorFlow = MutableSharedFlow<UIError>()
    val uiErrorFlow = _uiErrorFlow.asSharedFlow()

    private val chatRepository = YoChatRepository()

    private val lastChatsUseCase = RequestChatsUseCase(chatRepository)
    private val chatUseCase = ChatUseCase(chatRepository)

    var selectedTab: UIChatTabType = UIChatTabType.ALL_CHATS

    /**
     * Null means nothing was ever saved. An empty list means the saved chats were cleared.
     */
    private var savedChats: ArrayList<UIChatPreview>? = null

    fun saveState(chats: ArrayList<UIChatPreview>)
    {
        // The copy runs inside a coroutine, so it finishes after saveState returns. Later changes
        // to the caller's list do not change this copy.
        viewModelScope.launch {
            if(savedChats == null)
            {
                savedChats = arrayListOf()
            }
            savedChats?.clear()
            savedChats?.addAll(chats)
        }
    }

    // Saved chats are discarded once the NSFW preference has changed
    fun hasSavedState(): Boolean
    {
        // If the user has switched NSFW on since the last check, the two values differ. The saved
        // list is then emptied and false is returned.
        val nsfw = UserLocalManager.includeNSFW();

        if(nsfw == includeNSFW)
        {
            return savedChats != null
        }
        else
        {
            savedChats?.clear()
            includeNSFW = nsfw
        }

        return false;
    }

    fun getSavedChats(): ArrayList<UIChatPreview> {
        // Restoring the list opens the gate, so scrolling can fetch more pages without a refresh
        // first.
        canMakeChatsQuery = true
        // Drop chats that were deleted meanwhile
        savedChats?.removeIf { TemporaryStorage.isChatDeleted(it.uuid) }
        return savedChats ?: arrayListOf()
    }

    fun refreshChats()
    {
        viewModelScope.launch {
            // The tab is stored before the suspending call, so a tab switch made during the
            // request can be detected afterwards.
            val tab = selectedTab
            val result = when(tab)
            {
                UIChatTabType.ALL_CHATS -> lastChatsUseCase.refresh()
                else -> lastChatsUseCase.refreshResentChats()
            }
            // A page that comes for a tab no longer selected is dropped.
            if (tab != selectedTab) return@launch

            when(result)
            {
                is UIResultWrapper.Success -> {
                    _uiChatsFlow.emit(result.value)
                    // On Error the gate stays as it was.
                    canMakeChatsQuery = true
                }
                is UIResultWrapper.Error -> _uiErrorFlow.emit(result.error)
            }
        }
    }

    fun loadMoreChats()
    {
        if(!canMakeChatsQuery)
        {
            return
        }

        // Any other tab value goes straight to the request without a can-load-more check.
        if(selectedTab == UIChatTabType.ALL_CHATS)
        {
            if(!lastChatsUseCase.canLoadMore())
            {
                return
            }
        }
        else if(selectedTab == UIChatTabType.RECENT_CHATS)
        {
            if(!lastChatsUseCase.canLoadMoreResentChats())
            {
                return
            }
        }

        // The gate closes before the launch, so repeated calls during the request return early.
        // Both result branches open it again.
        canMakeChatsQuery = false

        viewModelScope.launch {
            // The tab is read once here and is not compared again after the call returns.
            val result = if(selectedTab == UIChatTabType.ALL_CHATS) lastChatsUseCase.get() else lastChatsUseCase.getResentChats()

            when(result)
            {
                is UIResultWrapper.Success -> {
                    _uiChatsFlow.emit(result.value)
                    canMakeChatsQuery = true
                }
                is UIResultWrapper.Error -> {
                    canMakeChatsQuery = true
                    _uiErrorFlow.emit(result.error)
                }
            }
        }
    }

    fun deleteChat(uuid: String?)
    {
        viewModelScope.launch {
            // Only failures are reported. A successful delete sends nothing on either flow.
            val res = chatUseCase.deleteChat(uuid)
            if (res is UIResultWrapper.Error)
                _uiErrorFlow.emit(res.error)
        }
    }

    fun onChatsTabSelected(tag: UIChatTabType)
    {
        // If a refresh for the previous tab is still running, it drops its page because the tab
        // has changed.
        selectedTab = tag
        refreshChats()
    }
}
