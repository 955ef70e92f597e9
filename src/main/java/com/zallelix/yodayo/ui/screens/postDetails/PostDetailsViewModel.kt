/*
 * Turns post details screen actions into use-case calls, each launched on viewModelScope, and
 * publishes the outcomes through separate shared flows. A full post load goes to uiItemsFlow,
 * replies go to uiRepliesFlow, newly created comments or replies go to uiNewCommentFlow, and
 * deletions or hides go to uiItemRemoveFlow. Results are split by UIResultWrapper type, and errors
 * go to uiErrorFlow, except for the two like calls, which discard their result. lastState keeps a
 * copy of the list the screen passes to saveState, so restoreState can re-emit it without a new
 * request. Every flow is a MutableSharedFlow with default settings, so an emission reaches only
 * collectors that are subscribed at that moment.
 */
package com.zallelix.yodayo.ui.screens.postDetails

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.zallelix.yodayo.rest.api.posts.model.settings
import com.zallelix.yodayo.rest.api.report.YoReportRepository
import com.zallelix.yodayo.rest.api.report.model.YoCommentReport
import com.zallelix.yodayo.rest.api.report.model.YoPostReport
import com.zallelix.yodayo.rest.api.user.YoUserRepository
import com.zallelix.yodayo.storages.TemporaryStorage
import com.zallelix.yodayo.ui.model.UIError
import com.zallelix.yodayo.ui.model.UIResultWrapper
import com.zallelix.yodayo.ui.model.posts.UIComment
import com.zallelix.yodayo.ui.model.posts.UIPostAuthor
import com.zallelix.yodayo.ui.model.posts.UIPostDetailsActions
import com.zallelix.yodayo.ui.model.posts.UIPostPreview
import com.zallelix.yodayo.ui.model.posts.UIRepliesResponseResult
import com.zallelix.yodayo.ui.useCases.posts.CollectPostUseCase
import com.zallelix.yodayo.ui.useCases.posts.DeletePostUseCase
import com.zallelix.yodayo.ui.useCases.posts.LikePostUseCase
import com.zallelix.yodayo.ui.useCases.posts.ReportPostUseCase
import com.zallelix.yodayo.ui.useCases.posts.RequestPostDetailsUseCase
import com.zallelix.yodayo.ui.useCases.posts.comments.LikeCommentUseCase
import com.zallelix.yodayo.ui.useCases.posts.comments.ReportCommentUseCase
import com.zallelix.yodayo.ui.useCases.posts.comments.RequestRepliesForCommentUseCase
import com.zallelix.yodayo.ui.useCases.user.BlockUserUseCase
import com.zallelix.yodayo.ui.useCases.user.FollowToUserUseCase

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

class PostDetailsViewModel : ViewModel() {
    val postRequestUseCase = RequestPostDetailsUseCase()
    val repliesRequestUseCase = RequestRepliesForCommentUseCase()
    val likeCommentUseCase = LikeCommentUseCase()
    val likePostUseCase = LikePostUseCase()
    val collectPostUseCase = CollectPostUseCase()
    /**
     * This builds its own YoUserRepository instead of using the userRepository field below, so the
     * follow and block use cases hold different repository instances.
     */
    val followToUserUseCase = FollowToUserUseCase(YoUserRepository())
    val userRepository = YoUserRepository()
    val blockUserUserCase = BlockUserUseCase(userRepository)
    /**
     * A single report repository instance is shared by the comment report use case and the post
     * report use case.
     */
    val yoReportRepository = YoReportRepository()
    val reportCommentUseCase = ReportCommentUseCase(yoReportRepository)
    val reportPostUseCase = ReportPostUseCase(yoReportRepository)
    /**
     * This holds the element references from the last saveState call, and it is only non-empty
     * after a non-empty list has been saved.
     */
    private val lastState = ArrayList<Any>()

    private val _uiItemsFlow = MutableSharedFlow<ArrayList<Any>>()
    val uiItemsFlow: SharedFlow<ArrayList<Any>> = _uiItemsFlow.asSharedFlow()

    //position, uuid
    private val _uiItemRemoveFlow = MutableSharedFlow<Pair<Int, String>>()
    val uiItemRemoveFlow: SharedFlow<Pair<Int, String>> = _uiItemRemoveFlow.asSharedFlow()

    /**
     * Only true is ever emitted, and only after the generation settings have been stored.
     */
    private val _uiNavigateToGenerationFlow = MutableSharedFlow<Boolean>()
    val uiNavigateToGenerationFlow: SharedFlow<Boolean> = _uiNavigateToGenerationFlow.asSharedFlow()

    private val _uiRepliesFlow = MutableSharedFlow<UIRepliesResponseResult>()
    val uiRepliesFlow: SharedFlow<UIRepliesResponseResult> = _uiRepliesFlow.asSharedFlow()

    private val _uiNewCommentFlow = MutableSharedFlow<PostCreationCommentResult>()
    val uiNewCommentFlow: SharedFlow<PostCreationCommentResult> = _uiNewCommentFlow.asSharedFlow()

    private val _uiErrorFlow = MutableSharedFlow<UIError>()
    val uiErrorFlow: SharedFlow<UIError> = _uiErrorFlow.asSharedFlow()



    /**
     * The list is cleared before copying, so the saved state always matches the latest call and
     * never accumulates. Later additions or removals in mItems do not affect it, but the elements
     * themselves are shared.
     */
    fun saveState(mItems: ArrayList<Any>) {
        lastState.clear()
        lastState.addAll(mItems)
    }

    fun hasSavedState(): Boolean {
        return lastState.isNotEmpty()
    }

    /**
     * This emits the lastState instance itself, not a copy, so a later saveState clears and
     * refills the same list a collector may still hold. If the list is empty, nothing is emitted.
     */
    fun restoreState() {
        viewModelScope.launch {
            if (lastState.isNotEmpty()) {
                _uiItemsFlow.emit(lastState)
            }
        }
    }

    /**
     * A null uuid returns immediately, with no emission and no error.
     */
    fun getPostInfo(uuid: String?) {
        uuid ?: return
        viewModelScope.launch {
            when (val result = postRequestUseCase.get(uuid)) {
                is UIResultWrapper.Success -> _uiItemsFlow.emit(result.value)
                is UIResultWrapper.Error -> _uiErrorFlow.emit(result.error)
            }
        }
    }

    /**
     * position is not used for the request; it is carried into UIRepliesResponseResult so the
     * collector can attach the replies to the comment at that index.
     */
    fun getReplies(commentUUID: String?, position: Int) {
        commentUUID ?: return
        viewModelScope.launch {
            when (val result = repliesRequestUseCase.get(commentUUID)) {
                is UIResultWrapper.Success -> {
                    val model = UIRepliesResponseResult(
                        position = position,
                        replies = result.value
                    )
                    _uiRepliesFlow.emit(model)
                }

                is UIResultWrapper.Error -> _uiErrorFlow.emit(result.error)
            }
        }
    }

    /**
     * This re-fetches the single new comment by post and comment uuid, and publishes it as the
     * newComment field of the result.
     */
    fun commentCreated(postUUID: String?, uuid: String) {
        postUUID ?: return
        viewModelScope.launch {
            when (val result = postRequestUseCase.getCommentByUUID(postUUID, uuid)) {
                is UIResultWrapper.Success ->
                    _uiNewCommentFlow.emit(
                        PostCreationCommentResult(newComment = result.value)
                    )

                is UIResultWrapper.Error -> _uiErrorFlow.emit(result.error)
            }
        }
    }

    /**
     * postUUID only gates the call. The reply is looked up by originalCommentUUID and uuid, and
     * both are published so the collector can find the parent comment.
     */
    fun commentReplyCreated(postUUID: String?, originalCommentUUID: String, uuid: String) {
        postUUID ?: return
        viewModelScope.launch {
            when(val result = repliesRequestUseCase.getReplyByUUID(originalCommentUUID, uuid)) {
                is UIResultWrapper.Success -> _uiNewCommentFlow.emit(
                    PostCreationCommentResult(
                        originalCommentUUID = originalCommentUUID,
                        newReply = result.value
                    )
                )
                is UIResultWrapper.Error -> _uiErrorFlow.emit(result.error)
            }
        }
    }

    /**
     * The use case result is not inspected, so a failed like produces no uiErrorFlow emission.
     */
    fun likeComment(comment: UIComment) {
        viewModelScope.launch {
            likeCommentUseCase.processLike(comment)
        }
    }

    /**
     * As with likeComment, a failure here is not reported on uiErrorFlow.
     */
    fun likePost(post: UIPostDetailsActions) {
        viewModelScope.launch {
            likePostUseCase.processLike(post)
        }
    }

    fun collect(post: UIPostDetailsActions) {
        viewModelScope.launch {
            when (val result = collectPostUseCase.processCollect(post)) {
                is UIResultWrapper.Success -> Unit
                is UIResultWrapper.Error -> _uiErrorFlow.emit(result.error)
            }
        }
    }

    fun follow(author: UIPostAuthor) {
        viewModelScope.launch {
            when (val result = followToUserUseCase.follow(author)) {
                is UIResultWrapper.Success -> Unit
                is UIResultWrapper.Error -> _uiErrorFlow.emit(result.error)
            }
        }
    }

    fun unfollow(author: UIPostAuthor) {
        viewModelScope.launch {
            when (val result = followToUserUseCase.unfollow(author)) {
                is UIResultWrapper.Success -> Unit
                is UIResultWrapper.Error -> _uiErrorFlow.emit(result.error)
            }
        }
    }

    /**
     * A new DeletePostUseCase is created on each call. On success, the caller's position and uuid
     * are emitted together so the screen can remove that item.
     */
    fun deletePost(position: Int, uuid: String) {
        viewModelScope.launch {
            val dpuc = DeletePostUseCase()
            when (val result = dpuc.delete(uuid)) {
                is UIResultWrapper.Success -> _uiItemRemoveFlow.emit(Pair(position, uuid))
                is UIResultWrapper.Error -> _uiErrorFlow.emit(result.error)
            }
        }
    }

    /**
     * uuid may be null and is placed into the report unchanged; reason is sent as the reason uuid.
     */
    fun reportPost(uuid: String?, reason: String) {
        viewModelScope.launch {
            val report = YoPostReport(
                post_uuid = uuid,
                reason_uuid = reason
            )
            when (val result = reportPostUseCase.report(report)) {
                is UIResultWrapper.Success -> Unit
                is UIResultWrapper.Error -> _uiErrorFlow.emit(result.error)
            }
        }
    }

    /**
     * If the post's raw data has no settings, the coroutine ends without storing anything and
     * without navigating. The settings must be stored, paired with false, before the navigation
     * signal is emitted, so the generation screen can find them.
     */
    fun useSettingsForGeneration(post: UIPostPreview) {
        viewModelScope.launch {
            val settings = post.raw.settings ?: return@launch
            TemporaryStorage.setPendingTextToImageSettings(settings to false)
            _uiNavigateToGenerationFlow.emit(true)
        }
    }

    /**
     * authorUUID is passed to the use case even when it is null; this method does no check of its
     * own.
     */
    fun blockUser(authorUUID: String?) {
        viewModelScope.launch {
            when (val response = blockUserUserCase.block(authorUUID)) {
                is UIResultWrapper.Success -> Unit
                is UIResultWrapper.Error -> _uiErrorFlow.emit(response.error)
            }
        }
    }

    /**
     * additionalInfo defaults to null when the caller supplies none.
     */
    fun reportComment(uuid: String?, reportReason: String, additionalInfo: String? = null) {
        viewModelScope.launch {
            val data = YoCommentReport(
                comment_uuid = uuid,
                reason_uuid = reportReason,
                additional_info = additionalInfo
            )
            when (val response = reportCommentUseCase.report(data)) {
                is UIResultWrapper.Success -> Unit
                is UIResultWrapper.Error -> _uiErrorFlow.emit(response.error)
            }
        }
    }

    /**
     * A null or empty uuid is skipped before launching. On success, the removal is emitted with
     * position 0 instead of a caller-supplied index, unlike deletePost.
     */
    fun hidePost(uuid: String?) {
        if (uuid.isNullOrEmpty()) return
        viewModelScope.launch {
            when (val result = reportPostUseCase.hidePost(uuid)) {
                is UIResultWrapper.Success -> _uiItemRemoveFlow.emit(Pair(0, uuid))
                is UIResultWrapper.Error -> _uiErrorFlow.emit(result.error)
            }
        }
    }
}
