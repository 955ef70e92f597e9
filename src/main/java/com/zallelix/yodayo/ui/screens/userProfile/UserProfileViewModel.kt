/*
 * Drives a user profile screen: it loads the profile, then pages either the user's posts or
 * characters depending on the selected category, and passes like, follow, block, collect, report
 * and hide actions to use cases. Results leave through four shared flows (screen state, post
 * pages, character pages and errors). The canMakeQuery flag lets only one paging load run at a
 * time and is reopened on each result and on category or tab change. The screen can be rebuilt
 * without a new request from the last screen state plus the post and character lists kept by
 * saveState, through hasSavedState, restoreState, restorePosts and restoreCharacters.
 */
package com.zallelix.yodayo.ui.screens.userProfile

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.zallelix.yodayo.rest.api.report.YoReportRepository
import com.zallelix.yodayo.rest.api.report.model.YoCharacterReport
import com.zallelix.yodayo.rest.api.report.model.YoPostReport
import com.zallelix.yodayo.rest.api.report.model.YoUserReport
import com.zallelix.yodayo.rest.api.tavern.YoTavernRepository
import com.zallelix.yodayo.rest.api.user.YoUserRepository
import com.zallelix.yodayo.storages.TemporaryStorage
import com.zallelix.yodayo.storages.reports.ReportsLocalManager
import com.zallelix.yodayo.storages.userManager.UserLocalManager
import com.zallelix.yodayo.ui.model.UIError
import com.zallelix.yodayo.ui.model.UIPaginatedPage
import com.zallelix.yodayo.ui.model.UIResultWrapper
import com.zallelix.yodayo.ui.model.posts.UIPostPreview
import com.zallelix.yodayo.ui.model.tavern.UICharacter
import com.zallelix.yodayo.ui.screens.tavern.userChaarcters.UserCharactersPublishStatus
import com.zallelix.yodayo.ui.screens.tavern.userChaarcters.tabSelectorItem.CharacterTabSelector
import com.zallelix.yodayo.ui.useCases.characters.LikeCharacterUseCase
import com.zallelix.yodayo.ui.useCases.characters.ReportCharacterUseCase
import com.zallelix.yodayo.ui.useCases.characters.RequestUserCharactersUseCase
import com.zallelix.yodayo.ui.useCases.posts.CollectPostUseCase
import com.zallelix.yodayo.ui.useCases.posts.LikePostUseCase
import com.zallelix.yodayo.ui.useCases.posts.ReportPostUseCase
import com.zallelix.yodayo.ui.useCases.posts.RequestUserPostsUseCase
import com.zallelix.yodayo.ui.useCases.reports.RequestReportsReasonsUseCase
import com.zallelix.yodayo.ui.useCases.user.BlockUserUseCase
import com.zallelix.yodayo.ui.useCases.user.FollowToUserUseCase
import com.zallelix.yodayo.ui.useCases.user.ReportUserUseCase
import com.zallelix.yodayo.ui.useCases.user.RequestUserProfileUseCase

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

class UserProfileViewModel : ViewModel() {

    /**
     * One instance shared by the characters, follow and block use cases.
     */
    val userRepository = YoUserRepository()

    /**
     * Set false when a paging load starts and true again on its success or error, on category or
     * character tab change and in restoreCharacters; while false, load calls return at once.
     */
    var canMakeQuery = true
    /**
     * Holds the latest post or character-by-category load so that a category or tab switch can
     * cancel it before a stale page arrives.
     */
    private var loadJob: Job? = null
    val requestUserPostsRequest = RequestUserPostsUseCase()
    val likeUseCase = LikePostUseCase()
    val charactersUseCase = RequestUserCharactersUseCase(userRepository)
    /**
     * Builds its own YoReportRepository, separate from the reportRepository field below.
     */
    val reportPostUseCase = ReportPostUseCase(YoReportRepository())
    val followToUserUseCase = FollowToUserUseCase(userRepository)
    val blockUseCase = BlockUserUseCase(userRepository)

    val reportRepository = YoReportRepository()
    val reportCommentUseCase = ReportUserUseCase(reportRepository)
    private val reportCharacterUseCase = ReportCharacterUseCase(reportRepository)

    private val tavernRepository = YoTavernRepository()
    private val likeCharacterUseCase = LikeCharacterUseCase(tavernRepository)

    /**
     * Null until the first profile result; it is then kept for restoreState and for re-emitting
     * after a failed follow or unfollow.
     */
    private var lastScreenState: UserProfileScreenState? = null
    private var lastPosts: ArrayList<UIPostPreview>? = null
    private var lastCharacters: ArrayList<UICharacter>? = null
    /**
     * NSFW setting that was read when the last page load started; hasSavedState compares it with
     * the stored setting.
     */
    var includeNSFW = false

    var isAppBarCollapsed = false
    var lastCategory = UIUserProfileCategory.POSTS
    private var lastCharacterCategory = UserCharactersPublishStatus.PUBLIC
    /**
     * Starts on PUBLIC; setLastCharacterCategory keeps its selectedTab equal to
     * lastCharacterCategory.
     */
    val defaultSelectedCharacterTab = CharacterTabSelector(lastCharacterCategory)

    /**
     * When the stored NSFW setting differs from the one used for the cached posts, it adopts the
     * new value, empties the post cache and reports false so the screen reloads. For example, if
     * posts were loaded with false and the user then switched to true, this returns false even
     * with a saved state. Otherwise it is true only when both a screen state and a post list were
     * saved.
     */
    fun hasSavedState(): Boolean {
        val storedNSFW = UserLocalManager.includeNSFW()
        if (storedNSFW != includeNSFW) {
            includeNSFW = storedNSFW
            lastPosts?.clear()
            return false
        }

        return lastScreenState != null && lastPosts != null
    }

    /**
     * Copies the elements into lists this view model owns, so later changes to the caller's lists
     * do not alter the cache.
     */
    fun saveState(mItems: ArrayList<UIPostPreview>, characters: ArrayList<UICharacter>) {
        if (lastPosts == null) {
            lastPosts = arrayListOf()
        }
        lastPosts?.clear()
        lastPosts?.addAll(mItems)

        if (lastCharacters == null) {
            lastCharacters = arrayListOf()
        }
        lastCharacters?.clear()
        lastCharacters?.addAll(characters)
    }

    /**
     * Emits inside a coroutine because emit suspends; nothing is sent when no state was saved.
     */
    fun restoreState() {
        viewModelScope.launch {
            lastScreenState?.let { _uiScreenState.emit(it) }
        }
    }

    fun getSavedState() = lastScreenState

    /**
     * Removes posts marked deleted in TemporaryStorage from the cache itself before returning it;
     * returns an empty list when nothing was saved.
     */
    fun restorePosts(): ArrayList<UIPostPreview> {

        lastPosts?.removeIf { post ->
            TemporaryStorage.isPostDeleted(post.uuid)
        }

        return lastPosts ?: arrayListOf()
    }


    /**
     * Reopens the load gate so paging can continue after a restore.
     */
    fun restoreCharacters(): ArrayList<UICharacter> {
        canMakeQuery = true

        // Drops characters that were deleted or that moved out of the current publish tab since
        // they were cached.
        lastCharacters?.removeIf { character ->
            TemporaryStorage.isCharacterDeleted(character.uuid) ||
                    TemporaryStorage.isCharacterStatusChanged(lastCharacterCategory, character.uuid)
        }

        // Applies any pending edit from TemporaryStorage to the cached character in place.
        lastCharacters?.forEach { character ->
            TemporaryStorage.isCharacterHasUpdate(character.uuid)?.let {
                character.update(it)
            }
        }

        return lastCharacters ?: arrayListOf()
    }

    /**
     * Re-selecting the current category does nothing; otherwise the pending load is cancelled
     * before the gate is reopened, and the first page of the new category is fetched fresh.
     */
    fun selectCategory(uuid: String?, category: UIUserProfileCategory) {
        if (lastCategory == category) {
            return
        }

        lastCategory = category
        loadJob?.cancel()
        canMakeQuery = true
        loadUserData(uuid, true)
    }

    fun getUserProfile(userUUID: String?, force: Boolean = false, withPosts: Boolean = true) {
        viewModelScope.launch {
            // Report reasons are fetched first when none are cached, before the profile request.
            if (ReportsLocalManager.lastReportsCharactersData == null) {
                RequestReportsReasonsUseCase().get()
            }
            val result = RequestUserProfileUseCase().getUserProfile(userUUID, force)
            if (result is UIResultWrapper.Success) {

                // The profile is published first, and the first page of posts or characters is
                // only requested after that.
                val state = UserProfileScreenState(8, result.value)
                lastScreenState = state
                _uiScreenState.emit(state)

                if (withPosts) {
                    loadUserData(userUUID, true)
                }

            } else if (result is UIResultWrapper.Error) {
                // A failure still publishes a state with a null profile, followed by the error.
                val state = UserProfileScreenState(8, null)
                lastScreenState = state
                _uiScreenState.emit(state)
                _uiErrorFlow.emit(result.error)
            }
        }
    }

    /**
     * CHARACTERS loads characters for the current publish tab; every other category loads posts.
     */
    fun loadUserData(userUUID: String?, refresh: Boolean) {
        when (lastCategory) {
            UIUserProfileCategory.CHARACTERS -> {
                getUserCharactersByCategory(userUUID, refresh)
            }

            else -> {
                getUserPostsByCategory(userUUID, refresh)
            }
        }

    }

    /**
     * These flows keep no replay, so a value emitted while no collector is active is lost;
     * restoreState is how the screen gets the state again.
     */
    private val _uiScreenState = MutableSharedFlow<UserProfileScreenState>()
    val uiScreenState = _uiScreenState.asSharedFlow()

    private val _uiCharactersFlow = MutableSharedFlow<UIPaginatedPage<UICharacter>>()
    val uiCharactersFlow = _uiCharactersFlow.asSharedFlow()

    private val _uiErrorFlow = MutableSharedFlow<UIError>()
    val uiErrorFlow = _uiErrorFlow.asSharedFlow()

    private val _uiItemsFlow = MutableSharedFlow<UIPaginatedPage<UIPostPreview>>()
    val uiItemsFlow = _uiItemsFlow.asSharedFlow()

    private fun getUserPostsByCategory(userUUID: String?, refresh: Boolean) {
        // Returns while a load is running, or when asking for a next page (not a refresh) and the
        // use case reports no more pages for this category.
        if (!canMakeQuery || (!refresh && !requestUserPostsRequest.canLoadMore(lastCategory))) {
            return
        }

        canMakeQuery = false
        // Records the NSFW setting used for this load, for hasSavedState.
        includeNSFW = UserLocalManager.includeNSFW()

        loadJob = viewModelScope.launch {
            // With no uuid given it falls back to the signed-in user's uuid; the !! throws if that
            // is null too.
            val uuid = userUUID ?: UserLocalManager.uuid!!

            // A refresh restarts the category from its first page; otherwise the next page is
            // fetched.
            val result = if (!refresh) {
                requestUserPostsRequest.getByCategory(uuid, lastCategory)
            } else {
                requestUserPostsRequest.refresh(uuid, lastCategory)
            }

            if (result is UIResultWrapper.Success) {
                // The gate reopens on both success and error, so one failed page does not block
                // later loads.
                canMakeQuery = true
                _uiItemsFlow.emit(result.value)
            } else if (result is UIResultWrapper.Error) {
                canMakeQuery = true
                _uiErrorFlow.emit(result.error)
            }

        }
    }

    private fun loadUserCharacters(userUUID: String?, refresh: Boolean) {

        if (canMakeQuery && (refresh || charactersUseCase.canLoadMore())) {
            canMakeQuery = false

            viewModelScope.launch {
                val uuid = userUUID ?: UserLocalManager.uuid!!
                val response = if (!refresh) {
                    charactersUseCase.get(uuid)
                } else {
                    charactersUseCase.refresh(uuid)
                }

                if (response is UIResultWrapper.Success) {
                    canMakeQuery = true
                    _uiCharactersFlow.emit(response.value)
                } else if (response is UIResultWrapper.Error) {
                    canMakeQuery = true
                    _uiErrorFlow.emit(response.error)

                }
            }
        }
    }

    fun getUserCharactersByCategory(userUUID: String?, refresh: Boolean) {
        // Same gate as the post loader, but the page check asks the characters use case.
        if (!canMakeQuery || (!refresh && !charactersUseCase.canLoadMore())) {
            return
        }

        canMakeQuery = false
        includeNSFW = UserLocalManager.includeNSFW()

        loadJob = viewModelScope.launch {
            val uuid = userUUID ?: UserLocalManager.uuid!!
            val result = if (!refresh) {
                // Pages by the current publish tab, so changing tabs needs a refresh to start from
                // the new tab's first page.
                charactersUseCase.getCharacterByCategory(uuid, lastCharacterCategory)
            } else {
                charactersUseCase.refreshWithCategory(uuid, lastCharacterCategory)
            }

            if (result is UIResultWrapper.Success) {
                canMakeQuery = true
                _uiCharactersFlow.emit(result.value)
            } else if (result is UIResultWrapper.Error) {
                canMakeQuery = true
                _uiErrorFlow.emit(result.error)
            }

        }
    }

    /**
     * The like result is not checked and no error is emitted.
     */
    fun like(post: UIPostPreview) {
        viewModelScope.launch {
            likeUseCase.processLike(post)
        }
    }

    /**
     * A null uuid is ignored.
     */
    fun follow(userUUID: String?) {
        if (userUUID == null) {
            return
        }

        viewModelScope.launch {
            val result = followToUserUseCase.followByUUID(userUUID)

            // On failure the last screen state is emitted again so the screen redraws from the
            // last loaded profile, then the error.
            if (result is UIResultWrapper.Error) {
                lastScreenState?.let { _uiScreenState.emit(it) }
                _uiErrorFlow.emit(result.error)
            }
        }
    }

    fun unfollow(userUUID: String?) {
        if (userUUID == null) {
            return
        }

        viewModelScope.launch {
            val result = followToUserUseCase.unfollowByUUID(userUUID)

            // Same recovery as follow: re-emit the last state, then the error.
            if (result is UIResultWrapper.Error) {
                lastScreenState?.let { _uiScreenState.emit(it) }
                _uiErrorFlow.emit(result.error)
            }
        }
    }

    /**
     * The reason string is sent as reason_uuid; only failures are reported back.
     */
    fun reportPost(uuid: String?, reason: String) {
        viewModelScope.launch {
            val result = reportPostUseCase.report(
                YoPostReport(
                    post_uuid = uuid,
                    reason_uuid = reason
                )
            )

            if (result is UIResultWrapper.Error) {
                _uiErrorFlow.emit(result.error)
            }
        }
    }

    fun collectPost(post: UIPostPreview) {
        viewModelScope.launch {
            // Makes a new CollectPostUseCase on each call.
            val result = CollectPostUseCase().processCollect(post)

            if (result is UIResultWrapper.Error) {
                _uiErrorFlow.emit(result.error)
            }
        }
    }

    fun blockUser(userUUID: String) {
        viewModelScope.launch {

            // Only errors are emitted; on success the screen state is not changed here.
            val result = blockUseCase.block(userUUID)
            if (result is UIResultWrapper.Error) {
                _uiErrorFlow.emit(result.error)
            }
        }
    }

    fun unblockUser(userUUID: String) {
        viewModelScope.launch {

            val result = blockUseCase.unblock(userUUID)
            if (result is UIResultWrapper.Error) {
                _uiErrorFlow.emit(result.error)
            }
        }
    }


    /**
     * Updates the tab selector, cancels the pending load and reopens the gate, but starts no load
     * itself.
     */
    fun setLastCharacterCategory(tab: UserCharactersPublishStatus) {
        lastCharacterCategory = tab
        defaultSelectedCharacterTab.selectedTab = tab
        loadJob?.cancel()
        canMakeQuery = true
    }

    /**
     * As with post likes, the result is ignored.
     */
    fun likeCharacter(character: UICharacter) {
        viewModelScope.launch {
            likeCharacterUseCase.processLike(character)
        }
    }


    fun reportUser(userUUID: String?, reportReason: String, additionalInfo: String? = null) {
        viewModelScope.launch {
            // Uses reportRepository, which reportCharacterUseCase shares.
            val result = reportCommentUseCase.report(
                YoUserReport(
                    user_uuid = userUUID,
                    reason_uuid = reportReason,
                    additional_info = additionalInfo
                )
            )
            if (result is UIResultWrapper.Error) _uiErrorFlow.emit(result.error)
        }

    }
    fun reportCharacter(characterUUID: String?, reportReason: String, additionalInfo: String? = null) {
        viewModelScope.launch {
            val result = reportCharacterUseCase.report(
                YoCharacterReport(
                    character_uuid = characterUUID,
                    reason_uuid = reportReason,
                    additional_info = additionalInfo
                )
            )
            if (result is UIResultWrapper.Error) _uiErrorFlow.emit(result.error)
        }
    }


    fun hideCharacter(it: UICharacter) {
        // A null or empty uuid returns with no request.
        if (it.uuid.isNullOrEmpty()) {
            return
        }

        viewModelScope.launch {
            // Hiding goes through the character report use case; only failures reach the error
            // flow.
            val result = reportCharacterUseCase.hideCharacter(it.uuid)

            if (result is UIResultWrapper.Error) {
                _uiErrorFlow.emit(result.error)
            }
        }
    }
}
