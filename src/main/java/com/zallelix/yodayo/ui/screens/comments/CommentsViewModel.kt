/*
 * Connects a comments screen to the character comment use cases. Each public method launches a
 * coroutine in viewModelScope, calls a use case and sends the result to one of three shared flows.
 * Pages of comments go to uiCommentsFlow and a newly created comment goes to uiNewCommentFlow.
 * Failures from any operation go to uiErrorFlow. The flows are created with no replay, so only
 * collectors active at emission time see a value.
 */
package com.zallelix.yodayo.ui.screens.comments

import android.text.Editable
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zallelix.yodayo.rest.api.report.YoReportRepository
import com.zallelix.yodayo.rest.api.tavern.YoTavernRepository
import com.zallelix.yodayo.rest.api.tavern.model.YoCharacterCommentCreation
import com.zallelix.yodayo.rest.api.tavern.model.YoCharacterCommentReport
import com.zallelix.yodayo.rest.api.user.YoUserRepository
import com.zallelix.yodayo.ui.model.UIError
import com.zallelix.yodayo.ui.model.UIPaginatedPage
import com.zallelix.yodayo.ui.model.UIResultWrapper
import com.zallelix.yodayo.ui.model.posts.UIComment
import com.zallelix.yodayo.ui.useCases.characters.CharacterCommentsUseCase
import com.zallelix.yodayo.ui.useCases.user.BlockUserUseCase
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

class CommentsViewModel : ViewModel() {

    private val _uiCommentsFlow: MutableSharedFlow<UIPaginatedPage<UIComment>> = MutableSharedFlow()
    val uiCommentsFlow: SharedFlow<UIPaginatedPage<UIComment>> = _uiCommentsFlow.asSharedFlow()

    private val _uiNewCommentFlow: MutableSharedFlow<UIComment> = MutableSharedFlow()
    val uiNewCommentFlow: SharedFlow<UIComment> = _uiNewCommentFlow.asSharedFlow()

    private val _uiErrorFlow: MutableSharedFlow<UIError> = MutableSharedFlow()
    val uiErrorFlow: SharedFlow<UIError> = _uiErrorFlow.asSharedFlow()

    val userRepository = YoUserRepository()
    val blockUserUserCase: BlockUserUseCase = BlockUserUseCase(userRepository)
    val tavernRepository = YoTavernRepository()
    val reportRepository = YoReportRepository()
    val characterCommentsUseCase: CharacterCommentsUseCase = CharacterCommentsUseCase(
        tavernRepository, reportRepository
    )
    /**
     * Cleared before a page request starts and set again when it finishes, whether it succeeds or
     * fails, so extra loadMore calls are dropped rather than queued.
     */
    var canMakeQuery: Boolean = true

    fun loadMore(characterUUID: String) {
        // Does nothing while a request is running or once the use case reports no further pages.
        if (!canMakeQuery || !characterCommentsUseCase.canLoadMore()) {
            return
        }

        // Set on the calling thread before launch, so a second call made before the coroutine runs
        // still sees false.
        canMakeQuery = false
        viewModelScope.launch {
            when (val result = characterCommentsUseCase.getComments(characterUUID)) {
                is UIResultWrapper.Success -> {
                    _uiCommentsFlow.emit(result.value)
                    // Reset only after emit returns, so the next page cannot be requested while
                    // this one is still being delivered.
                    canMakeQuery = true
                }
                is UIResultWrapper.Error -> {
                    // On failure the flag is reset before the error is emitted, so a retry is
                    // allowed right away.
                    canMakeQuery = true
                    _uiErrorFlow.emit(result.error)
                }
            }
        }
    }

    fun createComment(uuid: String?, comment: Editable) {
        viewModelScope.launch {
            // The Editable is copied to a String, and uuid may be null. A successful result with a
            // null value emits nothing.
            when (val response = characterCommentsUseCase.create(YoCharacterCommentCreation(uuid, comment.toString()))) {
                is UIResultWrapper.Error -> _uiErrorFlow.emit(response.error)
                is UIResultWrapper.Success -> response.value?.let { _uiNewCommentFlow.emit(it) }
            }
        }
    }

    fun reportComment(uuid: String?, reportReason: String, additionalInfo: String? = null) {
        viewModelScope.launch {
            // Only failures are surfaced, and a successful report produces no event.
            when (val response = characterCommentsUseCase.reportComment(YoCharacterCommentReport(uuid, reportReason, additionalInfo))) {
                is UIResultWrapper.Error -> {
                    _uiErrorFlow.emit(response.error)
                }
                is UIResultWrapper.Success -> {

                }
            }
        }
    }

    fun blockUser(authorUUID: String?) {
        viewModelScope.launch {
            // A successful block emits nothing, and only an error reaches the collectors.
            when (val response = blockUserUserCase.block(authorUUID)) {
                is UIResultWrapper.Error -> _uiErrorFlow.emit(response.error)
                is UIResultWrapper.Success -> {}
            }
        }
    }

    fun deleteComment(comment: UIComment) {
        viewModelScope.launch {
            // Deletion is keyed by the comment's uuid, and success triggers no flow emission.
            when (val response = characterCommentsUseCase.deleteComment(comment.uuid)) {
                is UIResultWrapper.Error -> _uiErrorFlow.emit(response.error)
                is UIResultWrapper.Success -> {}
            }
        }
    }

}
