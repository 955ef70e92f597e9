/*
 * Creates a comment or reply through CreateCommentUseCase and publishes the outcome on one of
 * three shared flows. Success goes to the comment flow or the reply flow, chosen only by whether
 * originalCommentUUID is null. Failure carries a UIError. These flows keep no replay, so an
 * emission made while nothing is collecting is lost.
 */
package com.zallelix.yodayo.ui.screens.postDetails.comments

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zallelix.yodayo.ui.model.UIError
import com.zallelix.yodayo.ui.model.UIResultWrapper
import com.zallelix.yodayo.ui.useCases.posts.comments.CreateCommentUseCase
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

class CommentCreationViewModel: ViewModel() {

    val commentCreation = CreateCommentUseCase()

    // Comment creation

    private val _uiNewCommentFlow = MutableSharedFlow<String>()
    val uiNewCommentFlow = _uiNewCommentFlow.asSharedFlow()

    private val _uiNewReplyFlow = MutableSharedFlow<String>()
    val uiNewReplyFlow = _uiNewReplyFlow.asSharedFlow()

    private val _uiErrorFlow = MutableSharedFlow<UIError>()
    val uiErrorFlow: SharedFlow<UIError> = _uiErrorFlow.asSharedFlow()

    fun sendComment(postUUID: String?, comment: String?, originalCommentUUID: String?) {
        // isNullOrEmpty does not trim. So "" is rejected but " " is sent.
        if (postUUID == null || comment.isNullOrEmpty()) {
            return
        }

        // Runs in viewModelScope, so a pending request is cancelled once the view model is
        // cleared.
        viewModelScope.launch {
            when(val result = commentCreation.create(postUUID, comment, originalCommentUUID)) {
                is UIResultWrapper.Success -> {
                    if (originalCommentUUID == null) {
                        _uiNewCommentFlow.emit(result.value)
                    } else {
                        _uiNewReplyFlow.emit(result.value)
                    }
                }
                is UIResultWrapper.Error -> {
                    _uiErrorFlow.emit(result.error)
                }
            }
        }
    }
}
