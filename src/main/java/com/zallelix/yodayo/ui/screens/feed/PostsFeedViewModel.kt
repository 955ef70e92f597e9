/*
 * Holds the posts feed screen's state and runs its network work in viewModelScope. selectCategory
 * starts several parallel jobs (report reasons, unseen notification count, update check,
 * categories, first page), while refresh and loadMore push pages through uiStateFlow and errors
 * through uiErrorFlow. canMakeQuery is cleared before a page request and set again when a Success
 * or Error result arrives, so loadMore cannot overlap another page request. saveState,
 * hasSavedState and getSavedPosts keep a copy of the shown posts and categories, which is dropped
 * when the NSFW setting changes.
 */
package com.zallelix.yodayo.ui.screens.feed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zallelix.yodayo.rest.api.appUpdate.YoAndroidApiRepository
import com.zallelix.yodayo.rest.api.notifications.YoNotificationRepository
import com.zallelix.yodayo.rest.api.posts.YoPostRepository
import com.zallelix.yodayo.rest.api.report.YoReportRepository
import com.zallelix.yodayo.rest.api.report.model.YoPostReport
import com.zallelix.yodayo.rest.api.tavern.model.YoRequestInterval
import com.zallelix.yodayo.storages.TemporaryStorage
import com.zallelix.yodayo.storages.reports.ReportsLocalManager
import com.zallelix.yodayo.storages.userManager.UserLocalManager
import com.zallelix.yodayo.ui.model.UIError
import com.zallelix.yodayo.ui.model.UIPaginatedPage
import com.zallelix.yodayo.ui.model.UIResultWrapper
import com.zallelix.yodayo.ui.model.posts.UIPostPreview
import com.zallelix.yodayo.ui.model.tavern.UICharactersCategory
import com.zallelix.yodayo.ui.useCases.app.AppUpdateUseCase
import com.zallelix.yodayo.ui.useCases.posts.CollectPostUseCase
import com.zallelix.yodayo.ui.useCases.posts.ImpressionsUseCase
import com.zallelix.yodayo.ui.useCases.posts.LikePostUseCase
import com.zallelix.yodayo.ui.useCases.posts.ReportPostUseCase
import com.zallelix.yodayo.ui.useCases.posts.RequestPostCategoriesUseCase
import com.zallelix.yodayo.ui.useCases.posts.RequestPostsForCategoryUseCase
import com.zallelix.yodayo.ui.useCases.reports.RequestReportsReasonsUseCase
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

class PostsFeedViewModel : ViewModel() {
    private val likeUseCase = LikePostUseCase()
    private val reportPostUseCase = ReportPostUseCase(YoReportRepository())
    private val collectPostUseCase = CollectPostUseCase()
    private val impressionsUseCase = ImpressionsUseCase()

    fun getLikeUseCase() = likeUseCase
    fun getReportPostUseCase() = reportPostUseCase
    fun getCollectPostUseCase(): CollectPostUseCase = collectPostUseCase
    fun getImpressionsUseCase(): ImpressionsUseCase = impressionsUseCase

    /**
     * Null means saveState has not run yet; hasSavedState treats any non-null list as saved state,
     * even an empty one.
     */
    var allItems: ArrayList<UIPostPreview>? = null
    private var savedCategories: ArrayList<UICharactersCategory>? = null
    /**
     * Last NSFW setting this view model saw; hasSavedState compares the stored user setting
     * against it to detect a change.
     */
    var includeNSFW: Boolean = false
    var canMakeQuery: Boolean = false

    /**
     * Each page is paired with the category it was requested for, so a page that arrives after the
     * user switched category still names the category it belongs to.
     */
    private val _uiStateFlow = MutableSharedFlow<Pair<UICategoryType, UIPaginatedPage<UIPostPreview>>>()
    val uiStateFlow = _uiStateFlow.asSharedFlow()
    private val _uiCategoriesStateFlow = MutableSharedFlow<ArrayList<UICharactersCategory>>()
    val uiCategoriesStateFlow: SharedFlow<ArrayList<UICharactersCategory>> = _uiCategoriesStateFlow.asSharedFlow()
    private val _uiErrorFlow = MutableSharedFlow<UIError>()

    val uiErrorFlow = _uiErrorFlow.asSharedFlow()

    var currentCategory: UICategoryType = UICategoryType.HOT
    var currentPeriod: YoRequestInterval = YoRequestInterval.daily
    val postsRepository = YoPostRepository()
    val postsCategoriesUseCase = RequestPostCategoriesUseCase(postsRepository)
    val postsUseCase = RequestPostsForCategoryUseCase(postsRepository)
    val appUpdateCheckRequest = AppUpdateUseCase(YoAndroidApiRepository())
    /**
     * Tag filter passed to every refresh and next-page request; empty means no filter.
     */
    private val currentSelectedTags: ArrayList<String> = ArrayList()

    /**
     * Copies the given lists into the view model's own lists instead of keeping the caller's
     * references.
     */
    fun saveState(items: ArrayList<UIPostPreview>, categories: ArrayList<UICharactersCategory>) {
        viewModelScope.launch {
            if (allItems == null) allItems = ArrayList()
            allItems?.clear()
            allItems?.addAll(items)
            if (savedCategories == null) savedCategories = ArrayList()
            savedCategories?.clear()
            savedCategories?.addAll(categories)
        }
    }

    /**
     * Has a side effect: if the setting flipped (e.g. stored false, user now true), it clears the
     * saved posts, stores the new value and returns false so the screen reloads.
     */
    fun hasSavedState(): Boolean {
        val currentNSFWVal = UserLocalManager.includeNSFW()
        if (currentNSFWVal != includeNSFW) {
            allItems?.clear()
            includeNSFW = currentNSFWVal
            return false
        }
        return allItems != null
    }

    /**
     * Drops posts that TemporaryStorage marks as deleted, changing the saved list in place before
     * returning it.
     */
    fun getSavedPosts(): ArrayList<UIPostPreview> {
        allItems?.removeIf {
            TemporaryStorage.isPostDeleted(it.uuid)
        }
        return allItems ?: ArrayList()
    }

    fun getSavedCategories(): ArrayList<UICharactersCategory> {
        return savedCategories ?: ArrayList()
    }

    /**
     * canMakeQuery is cleared before launching so loadMore stays blocked until refresh delivers a
     * result.
     */
    fun selectCategory(category: UICategoryType) {
        includeNSFW = UserLocalManager.includeNSFW()
        canMakeQuery = false
        viewModelScope.launch {
            currentCategory = category
            async {
                if (ReportsLocalManager.lastReportsData == null) {
                    RequestReportsReasonsUseCase().get()
                }
            }
            async {
                // includeNSFW was just updated on entry, so this normally returns false only when
                // nothing has been saved; the unseen count is fetched only then.
                if (!hasSavedState()) {
                    YoNotificationRepository().getUnseenCount()
                }
            }
            async {
                // After one successful check the flag stops further checks; a failed check leaves
                // it false, so the next selectCategory tries again.
                if (TemporaryStorage.isUpdateRequested) return@async
                val updateResult = appUpdateCheckRequest.checkForUpdate()
                if (updateResult is UIResultWrapper.Success) {
                    TemporaryStorage.isUpdateRequested = true
                    EventBus.getDefault().post(updateResult.value)
                }
            }
            // Categories are fetched from the network only when the cache for the current NSFW
            // setting is empty; cached categories are not emitted here.
            async {
                val categoriesList =
                    postsCategoriesUseCase.getCategoriesFromCash(UserLocalManager.includeNSFW())
                if (categoriesList.isEmpty()) {
                    val categoriesResult = postsCategoriesUseCase.get()
                    if (categoriesResult is UIResultWrapper.Success) {
                        _uiCategoriesStateFlow.emit(categoriesResult.value)
                    }
                }
            }
            async {
                refresh()
            }
        }
    }

    /**
     * The category is read before suspending so the emitted pair names the category that was
     * requested, even if currentCategory changes during the call.
     */
    suspend fun refresh() {
        val category = currentCategory
        val result =
            postsUseCase.refresh(category, currentPeriod, currentSelectedTags)
        // Any result other than Success or Error leaves canMakeQuery unchanged.
        if (result is UIResultWrapper.Success) {
            canMakeQuery = true
            _uiStateFlow.emit(Pair(category, result.value))
        }
        else if (result is UIResultWrapper.Error) {
            canMakeQuery = true
            _uiErrorFlow.emit(result.error)
        }
    }

    /**
     * Returns without requesting when a request is in flight or the use case reports no further
     * page for the current category.
     */
    fun loadMore() {
        if (!canMakeQuery) return
        if (!postsUseCase.canLoadMore(currentCategory)) return
        canMakeQuery = false
        val category = currentCategory
        viewModelScope.launch {
            val result = postsUseCase.get(category, currentPeriod, currentSelectedTags)
            if (result is UIResultWrapper.Success) {
                canMakeQuery = true
                _uiStateFlow.emit(Pair(category, result.value))
            }
            else if (result is UIResultWrapper.Error) {
                canMakeQuery = true
                _uiErrorFlow.emit(result.error)
            }
        }
    }

    fun like(post: UIPostPreview) {
        viewModelScope.launch {
            likeUseCase.processLike(post)
        }
    }

    /**
     * The uuid is passed on unchanged, null included; on success nothing is emitted.
     */
    fun reportPost(uuid: String?, reason: String) {
        viewModelScope.launch {
            val result = reportPostUseCase.report(YoPostReport(uuid, reason))
            if (result is UIResultWrapper.Success) {
                //nothing happen, report is sent
            }
            else if (result is UIResultWrapper.Error) {
                _uiErrorFlow.emit(result.error)
            }
        }
    }

    /**
     * Only failures reach the UI, through uiErrorFlow.
     */
    fun collectPost(post: UIPostPreview) {
        viewModelScope.launch {
            val result = collectPostUseCase.processCollect(post)
            if (result is UIResultWrapper.Success) {
                //successfully collected
            }
            else if (result is UIResultWrapper.Error) {
                _uiErrorFlow.emit(result.error)
            }
        }
    }

    /**
     * Skipped entirely when the current category's canBeImpressed is false.
     */
    fun registerImpressions(items: HashSet<String>) {
        if (!currentCategory.canBeImpressed) return
        viewModelScope.launch {
            impressionsUseCase.impressNewPosts(items)
        }
    }

    /**
     * Changing the period reruns the whole selectCategory sequence for the current category,
     * including refresh with the new period.
     */
    fun selectInterval(selectedInterval: YoRequestInterval) {
        viewModelScope.launch {
            currentPeriod = selectedInterval
            selectCategory(currentCategory)
        }
    }

    fun selectCategories(selectedTags: List<String>?) {
        // Blocks loadMore until refresh finishes, so no next page is requested with the old
        // pagination state and the new tags.
        canMakeQuery = false
        viewModelScope.launch {
            // A null selection clears the filter, the same as an empty list.
            if (selectedTags == null) {
                currentSelectedTags.clear()
            }
            else {
                currentSelectedTags.clear()
                currentSelectedTags.addAll(selectedTags)
            }
            refresh()
        }
    }
}
