/*
 * Holds the state behind the characters feed screen: a character grid, a chats list (either all
 * chats or only recent ones), category filters and a search mode that shares the same character
 * output. Each public action starts a viewModelScope coroutine that calls a use case and reports
 * through hot shared flows: the loader is turned on, then a result page, structure, credit info or
 * error is sent, and the loader is turned off. The canMakeCharactersQuery and canMakeChatsQuery
 * flags gate paging so that only one page request runs at a time. getInitialData must run first.
 * It also opens paging for both lists, and saveState and the getSaved methods keep the lists
 * across screen recreation.
 */
package com.zallelix.yodayo.ui.screens.tavern.characters

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.zallelix.yodayo.rest.api.appUpdate.YoAndroidApiRepository
import com.zallelix.yodayo.rest.api.chat.YoChatRepository
import com.zallelix.yodayo.rest.api.report.YoReportRepository
import com.zallelix.yodayo.rest.api.report.model.YoCharacterReport
import com.zallelix.yodayo.rest.api.tavern.YoTavernRepository
import com.zallelix.yodayo.rest.api.tavern.model.YoRequestInterval
import com.zallelix.yodayo.storages.userManager.UserLocalManager
import com.zallelix.yodayo.ui.model.UIError
import com.zallelix.yodayo.ui.model.UIPaginatedPage
import com.zallelix.yodayo.ui.model.UIResultWrapper
import com.zallelix.yodayo.ui.model.chat.UIChatPreview
import com.zallelix.yodayo.ui.model.tavern.UICharacter
import com.zallelix.yodayo.ui.model.tavern.UICharactersCategory
import com.zallelix.yodayo.ui.screens.feed.UICategoryType
import com.zallelix.yodayo.ui.screens.purchases.placeHolder.UICreditsSummaryInfo
import com.zallelix.yodayo.ui.screens.tavern.groupChat.GroupChatStorage
import com.zallelix.yodayo.ui.useCases.app.AppUpdateUseCase
import com.zallelix.yodayo.ui.useCases.characters.LikeCharacterUseCase
import com.zallelix.yodayo.ui.useCases.characters.ReportCharacterUseCase
import com.zallelix.yodayo.ui.useCases.characters.RequestCategoriesUseCase
import com.zallelix.yodayo.ui.useCases.characters.RequestCharactersFeedStructureUseCase
import com.zallelix.yodayo.ui.useCases.characters.RequestCharactersForCategoryUseCase
import com.zallelix.yodayo.ui.useCases.chats.ChatUseCase
import com.zallelix.yodayo.ui.useCases.chats.RequestChatsUseCase
import com.zallelix.yodayo.ui.useCases.credits.CreditsUseCase
import com.zallelix.yodayo.ui.useCases.search.SearchCharactersUseCase
import com.zallelix.yodayo.ui.useCases.user.RequestUserProfileUseCase

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

class CharactersFeedViewModel: ViewModel() {

    /**
     * These flows have no replay and no buffer. A value emitted while no collector is subscribed
     * is lost, and emit suspends the coroutine until every active collector has taken it.
     */
    private val _uiLoaderFlow = MutableSharedFlow<Boolean>()
    val uiLoaderFlow = _uiLoaderFlow.asSharedFlow()

    private val _uiChatUpdateFlow = MutableSharedFlow<Boolean>()
    val uiChatUpdateFlow = _uiChatUpdateFlow.asSharedFlow()

    private val _uiStateFlow = MutableSharedFlow<UICharactersFeedStructure>()
    val uiStateFlow = _uiStateFlow.asSharedFlow()

    private val _uiCharactersFlow = MutableSharedFlow<UIPaginatedPage<UICharacter>>()
    val uiCharactersFlow = _uiCharactersFlow.asSharedFlow()

    private val _uiChatsFlow = MutableSharedFlow<UIPaginatedPage<UIChatPreview>>()
    val uiChatsFlow = _uiChatsFlow.asSharedFlow()

    private val _uiErrorFlow = MutableSharedFlow<UIError>()
    val uiErrorFlow = _uiErrorFlow.asSharedFlow()

    private val _uiClaimDialog = MutableSharedFlow<UICreditsSummaryInfo>()
    val uiClaimDialog = _uiClaimDialog.asSharedFlow()

    private val _uiCreditUpdateFlow = MutableSharedFlow<UICreditsSummaryInfo>()
    val uiCreditUpdateFlow = _uiCreditUpdateFlow.asSharedFlow()

    /**
     * A null list means saveState has never run. hasSavedState uses this to tell "never saved"
     * apart from "saved but empty".
     */
    private var savedCharacters: ArrayList<UICharacter>? = null
    private var savedChats: ArrayList<UIChatPreview>? = null
    private var savedCategories: ArrayList<UICharactersCategory>? = null

    /**
     * Set to false while a character page, refresh or search is running, so that
     * loadMoreCharacters returns at once. Every path that sets it to false sets it back to true
     * after the result arrives.
     */
    var canMakeCharactersQuery = false
    /**
     * The running page request; filterCharacters cancels it so an older page never reaches the
     * new list.
     */
    private var loadMoreCharactersJob: Job? = null
    var canMakeChatsQuery = false

    /**
     * These start at HOT and daily. Each request passes the current values to the use cases
     * explicitly, so the values given to their constructors are only defaults.
     */
    private var currentCategory = UICategoryType.HOT
    private var currentInterval = YoRequestInterval.daily

    var includeNSFW = false

    var likedSelected = false

    var shouldLoadRecentChats = false

    internal val currentSelectedTags = arrayListOf<String>()

    private val tavernRepository = YoTavernRepository()
    private val chatRepository = YoChatRepository()

    private val likeUseCase = LikeCharacterUseCase(tavernRepository)
    private val chatUseCase = ChatUseCase(chatRepository)
    /**
     * Built with the current filters. filterCharacters and loadMoreCharacters still pass
     * likedSelected, category, interval and tags on each call, so later changes reach every
     * request.
     */
    private val charactersUseCase = RequestCharactersForCategoryUseCase(
        currentCategory,
        currentInterval,
        getSelectedTags(),
        likedSelected,
        tavernRepository)

    private val lastChatsUseCase = RequestChatsUseCase(chatRepository)
    private val categoriesUseCase = RequestCategoriesUseCase(tavernRepository)
    private val userProfileUseCase = RequestUserProfileUseCase()
    /**
     * Loads the first characters page, chats, categories and profile together. It shares the
     * characters and chats use cases, so their paging state continues from this first load.
     */
    private val screenStructureUseCase = RequestCharactersFeedStructureUseCase(
        charactersUseCase,
        lastChatsUseCase,
        categoriesUseCase,
        userProfileUseCase)

    private val claimUseCase = CreditsUseCase()
    private val searchUseCase = SearchCharactersUseCase(tavernRepository)
    val appUpdateCheckRequest = AppUpdateUseCase(YoAndroidApiRepository())

    /**
     * Cleared the first time the claim dialog is emitted, so the dialog appears at most once for
     * the life of this ViewModel.
     */
    var needToShowClaimDialog = true
    /**
     * "-" means no active search term. filterCharacters resets it to "-" so that the next real
     * query is never taken for a repeat of the previous one.
     */
    var lastSearchQuery = "-"

    //Report
    private val reportRepository = YoReportRepository()
    private val reportCharacterUseCase = ReportCharacterUseCase(reportRepository)

    /**
     * Copies the given items into lists this ViewModel owns, using clear and addAll. Later changes
     * to the caller's lists therefore do not alter the saved state.
     */
    fun saveState(characters: ArrayList<UICharacter>, chats: ArrayList<UIChatPreview>, categories: ArrayList<UICharactersCategory>) {
        viewModelScope.launch {
            if (savedCharacters == null) {
                savedCharacters = arrayListOf()
            }

            savedCharacters?.clear()
            savedCharacters?.addAll(characters)

            if (savedChats == null) {
                savedChats = arrayListOf()
            }

            savedChats?.clear()
            savedChats?.addAll(chats)

            if (savedCategories == null) {
                savedCategories = arrayListOf()
            }

            savedCategories?.clear()
            savedCategories?.addAll(categories)
        }
    }

    /**
     * The saved state counts only if the NSFW setting is unchanged since the last sync. For
     * example, if includeNSFW is false and the user has since turned NSFW on, the three lists are
     * emptied, includeNSFW becomes true and the method returns false, so the caller reloads
     * instead.
     */
    fun hasSavedState(): Boolean {
        val includeNSFWNow = UserLocalManager.includeNSFW()
        if (includeNSFWNow == includeNSFW) {
            return savedCharacters != null && savedChats != null && savedCategories != null
        } else {
            savedCharacters?.clear()
            savedChats?.clear()
            savedCategories?.clear()

            includeNSFW = includeNSFWNow
        }

        return false
    }

    /**
     * Reopens character paging and returns the saved list, or a new empty list if nothing has been
     * saved yet.
     */
    fun getSavedCharacters() =
        charactersUseCase.let {
            canMakeCharactersQuery = true
            savedCharacters ?: arrayListOf()
        }

    fun getSavedChats() =
        lastChatsUseCase.let {
            canMakeChatsQuery = true

            // Drop NSFW chats while the user has NSFW content turned off
            savedChats?.removeIf { chat ->
                !UserLocalManager.includeNSFW() && chat.character?.nsfw == true
            }

            savedChats ?: arrayListOf()
        }

    fun getSavedCategories() = savedCategories ?: arrayListOf()

    fun getSelectedCategory() = Pair(currentCategory, currentInterval)

    fun refreshChats(){
        viewModelScope.launch {
            _uiLoaderFlow.emit(true)

            // Selects which chat list to reload, according to the mode set by getInitialData.
            val chatResult = if (shouldLoadRecentChats) {
                lastChatsUseCase.refreshResentChats()
            } else {
                lastChatsUseCase.refresh()
            }

            when (chatResult) {
                is UIResultWrapper.Success -> {
                    _uiLoaderFlow.emit(false)
                    _uiChatsFlow.emit(chatResult.value)
                }
                is UIResultWrapper.Error -> {
                    _uiLoaderFlow.emit(false)
                    _uiErrorFlow.emit(chatResult.error)
                }
            }
        }
    }

    /**
     * loadRecentChats fixes the chat mode used later by refreshChats and loadMoreChats.
     */
    fun getInitialData(
        loadRecentChats: Boolean
    ) {
        viewModelScope.launch {
            this@CharactersFeedViewModel.shouldLoadRecentChats = loadRecentChats
            _uiLoaderFlow.emit(true)

            // Cached credit info is emitted before the network call, so the credit display fills
            // in without waiting for it.
            UserLocalManager.creditInfo?.let {
                _uiCreditUpdateFlow.emit(it)
            }

            val structureResult = screenStructureUseCase.get(
                likedSelected,
                currentCategory,
                currentInterval,
                getSelectedTags(),
                this@CharactersFeedViewModel.shouldLoadRecentChats
            )

            when (structureResult) {
                is UIResultWrapper.Success -> {
                    // Both paging flags open on success and on failure alike, so the user can
                    // still scroll to retry after an error.
                    canMakeCharactersQuery = true
                    canMakeChatsQuery = true
                    _uiLoaderFlow.emit(false)
                    _uiStateFlow.emit(structureResult.value)
                    // Runs inside the same coroutine, so the claim check starts only after the
                    // structure has been emitted.
                    checkClaim()
                }
                is UIResultWrapper.Error -> {
                    canMakeCharactersQuery = true
                    canMakeChatsQuery = true
                    _uiLoaderFlow.emit(false)
                    _uiErrorFlow.emit(structureResult.error)
                }
            }
        }
    }

    fun selectCharactersCategory(category: UICategoryType) {
        currentCategory = category
        filterCharacters()
    }

    fun selectInterval(interval: YoRequestInterval) {
        currentInterval = interval
        filterCharacters()
    }

    fun selectCategories(
        selectedTags: List<String>?
    ) {
        // The tags are replaced inside the coroutine, and the coroutine then calls
        // filterCharacters, which starts its own refresh.
        viewModelScope.launch {
            currentSelectedTags.clear()
            selectedTags?.let { currentSelectedTags.addAll(it) }
            filterCharacters()
        }
    }

    /**
     * Rebuilds the character list from the first page using the current category, interval, tags
     * and liked filter. Any running page load is cancelled first, so a page for the old filter
     * cannot be added to the new list.
     */
    fun filterCharacters() {
        loadMoreCharactersJob?.cancel()
        viewModelScope.launch {
            _uiLoaderFlow.emit(true)

            // Blocks loadMoreCharacters while the refresh runs. Setting it back to true afterwards
            // also reopens paging that was left closed by a page job this method cancelled.
            canMakeCharactersQuery = false
            lastSearchQuery = "-"

            val characterResult = charactersUseCase.refresh(
                likedSelected,
                currentCategory,
                currentInterval,
                getSelectedTags())

            when (characterResult) {
                is UIResultWrapper.Success -> {
                    canMakeCharactersQuery = true
                    _uiCharactersFlow.emit(characterResult.value)
                }
                is UIResultWrapper.Error -> {
                    canMakeCharactersQuery = true
                    _uiErrorFlow.emit(characterResult.error)
                }
            }

            _uiLoaderFlow.emit(false)
        }
    }

    fun loadMoreCharacters() {
        // Requires that no other character request is running and that the use case reports more
        // pages.
        if (!canMakeCharactersQuery || !charactersUseCase.canLoadMore()) return

        // The flag is closed before the coroutine starts, so a second scroll event arriving at the
        // same moment returns at the guard.
        canMakeCharactersQuery = false

        // The job is kept so that filterCharacters can cancel it.
        loadMoreCharactersJob = viewModelScope.launch {
            _uiLoaderFlow.emit(true)

            val moreCharactersResult = charactersUseCase.get(
                likedSelected,
                currentCategory,
                currentInterval,
                getSelectedTags()
            )

            when (moreCharactersResult) {
                is UIResultWrapper.Success -> {
                    _uiCharactersFlow.emit(moreCharactersResult.value)
                    canMakeCharactersQuery = true
                }
                is UIResultWrapper.Error -> {
                    canMakeCharactersQuery = true
                    _uiErrorFlow.emit(moreCharactersResult.error)
                }
            }

            _uiLoaderFlow.emit(false)
        }
    }

    fun loadMoreChats() {
        // Each list keeps its own paging state: the guard reads the one this mode loads below.
        val canLoadMore = if (shouldLoadRecentChats) lastChatsUseCase.canLoadMoreResentChats() else lastChatsUseCase.canLoadMore()
        if (!canMakeChatsQuery || !canLoadMore) {
            return
        }

        // Closed until this page arrives. Both result branches open it again.
        canMakeChatsQuery = false

        viewModelScope.launch {
            _uiLoaderFlow.emit(true)

            val moreChatsResult = if (shouldLoadRecentChats) {
                lastChatsUseCase.getResentChats()
            } else {
                lastChatsUseCase.get()
            }

            when (moreChatsResult) {
                is UIResultWrapper.Success -> {
                    _uiLoaderFlow.emit(false)
                    _uiChatsFlow.emit(moreChatsResult.value)
                    canMakeChatsQuery = true
                }
                is UIResultWrapper.Error -> {
                    canMakeChatsQuery = true
                    _uiLoaderFlow.emit(false)
                    _uiErrorFlow.emit(moreChatsResult.error)
                    return@launch
                }
            }
        }
    }

    /**
     * Three cases. The same query with no scroll and no tag change does nothing. A scroll
     * continues the current search unless pagination reports canLoadMore == false; a null value
     * still allows loading. A new query or a tag change resets pagination first. For example, with
     * lastSearchQuery "cat", search(false, "cat", false) returns, while search(false, "dog",
     * false) resets and loads the first page for "dog".
     */
    fun search(categorySelected: Boolean, searchQuery: String, scrolled: Boolean) {
        viewModelScope.launch {
            if (lastSearchQuery == searchQuery && !scrolled && !categorySelected) return@launch

            if (scrolled && searchUseCase.paginationProgress.canLoadMore == false) {
                return@launch
            }

            _uiLoaderFlow.emit(true)

            if (lastSearchQuery != searchQuery || categorySelected) {
                lastSearchQuery = searchQuery
                searchUseCase.reset()
            }

            // Records the NSFW setting used by this search, so hasSavedState compares against it
            // later.
            includeNSFW = UserLocalManager.includeNSFW()

            canMakeCharactersQuery = false

            // Search pages go to the same characters flow as feed pages. The collector therefore
            // receives both kinds through one stream.
            val searchResult = searchUseCase.search(searchQuery, currentSelectedTags)

            when (searchResult) {
                is UIResultWrapper.Success -> {
                    canMakeCharactersQuery = true
                    _uiCharactersFlow.emit(searchResult.value)
                }
                is UIResultWrapper.Error -> {
                    canMakeCharactersQuery = true
                    _uiErrorFlow.emit(searchResult.error)
                }
            }

            _uiLoaderFlow.emit(false)
        }
    }

    /**
     * Passes categorySelected = true, which makes search reset and run again even though the query
     * is unchanged.
     */
    fun selectCategoriesForSearch(selectedTags: List<String>?) {
        viewModelScope.launch {
            currentSelectedTags.clear()
            selectedTags?.let { currentSelectedTags.addAll(it) }
            search(true, lastSearchQuery, false)
        }
    }

    /**
     * An empty selection is sent as null rather than an empty list. The feed requests therefore
     * see "no tag filter" instead of "match no tags".
     */
    private fun getSelectedTags() = if (currentSelectedTags.isEmpty()) null else currentSelectedTags

    fun deleteChat(uuid: String?) {
        viewModelScope.launch {
            val deleteResult = chatUseCase.deleteChat(uuid)

            when (deleteResult) {
                is UIResultWrapper.Success -> {}
                is UIResultWrapper.Error -> {
                    _uiErrorFlow.emit(deleteResult.error)
                }
            }
        }
    }

    /**
     * The result is discarded on success and on failure, so nothing is emitted for a like.
     */
    fun like(character: UICharacter) {
        viewModelScope.launch {
            val likeResult = likeUseCase.processLike(character)

            when (likeResult) {
                is UIResultWrapper.Success -> {}
                is UIResultWrapper.Error -> {}
            }
        }
    }

    fun claimBeans() {
        viewModelScope.launch {
            val claimResult = claimUseCase.claimRaw()

            when (claimResult) {
                is UIResultWrapper.Success -> {
                    _uiCreditUpdateFlow.emit(claimResult.value)
                }
                is UIResultWrapper.Error -> {
                    _uiErrorFlow.emit(claimResult.error)
                }
            }
        }
    }

    /**
     * A suspend function, so it runs in the caller's coroutine. getInitialData calls it after a
     * successful structure load.
     */
    suspend fun checkClaim() {
        val rawClaimResult = claimUseCase.getRawClaimInfo()

        when (rawClaimResult) {
            is UIResultWrapper.Success -> {
                // Shows the dialog only when canClaim is true and unlimitedImageGen is exactly
                // false, and only once. The flag is cleared before the emit, so a second call made
                // while the emit is suspended does not show the dialog again.
                if (rawClaimResult.value.canClaim == true && needToShowClaimDialog && rawClaimResult.value.unlimitedImageGen == false) {
                    needToShowClaimDialog = false
                    _uiClaimDialog.emit(rawClaimResult.value)
                }

                // Credit info is emitted on every successful check, whether or not the dialog is
                // shown. Errors are dropped without notice.
                _uiCreditUpdateFlow.emit(rawClaimResult.value)
            }
            is UIResultWrapper.Error -> {}
        }
    }

    fun updateChat(chatUUID: String) {
        viewModelScope.launch {
            _uiLoaderFlow.emit(true)

            // Sends the chat name and character UUIDs currently held in GroupChatStorage.
            val updateResult = chatUseCase.updateChat(
                chatUUID,
                GroupChatStorage.currentChat?.name,
                GroupChatStorage.charactersUUID
            )

            when (updateResult) {
                is UIResultWrapper.Success -> {
                    // The storage confirms the character switch only after the server accepts the
                    // update. After a failure, the pending switch is left as it was.
                    GroupChatStorage.confirmCharactersSwitch()
                    _uiChatUpdateFlow.emit(true)
                }
                is UIResultWrapper.Error -> {
                    _uiErrorFlow.emit(updateResult.error)
                }
            }

            _uiLoaderFlow.emit(false)
        }
    }

    fun reportCharacter(
        characterUUID: String?,
        reportReason: String,
        additionalInfo: String? = null
    ) {
        viewModelScope.launch {
            val reportResult = reportCharacterUseCase
                .report(
                    YoCharacterReport(
                        characterUUID,
                        reportReason,
                        additionalInfo
                    )
                )

            when (reportResult) {
                is UIResultWrapper.Success -> {}
                is UIResultWrapper.Error -> {
                    _uiErrorFlow.emit(reportResult.error)
                }
            }
        }
    }

    fun hideCharacter(it: UICharacter) {
        val character = it
        // A null or empty UUID returns before any coroutine or request starts, and no error is
        // emitted.
        if (character.uuid.isNullOrEmpty()) return

        viewModelScope.launch {
            val reportResult = reportCharacterUseCase.hideCharacter(character.uuid)

            when (reportResult) {
                is UIResultWrapper.Success -> {}
                is UIResultWrapper.Error -> {
                    _uiErrorFlow.emit(reportResult.error)
                }
            }
        }
    }

}
