package com.zallelix.yodayo.ui.useCases.posts.comments

import com.zallelix.yodayo.rest.api.comments.YoCommentsRepository
import com.zallelix.yodayo.rest.api.comments.model.YoCommentCreation
import com.zallelix.yodayo.ui.model.UIResultWrapper
import java.util.UUID

class CreateCommentUseCase {
    val repository: YoCommentsRepository =
        YoCommentsRepository()

    /**
     * @param postUUID The UUID of the post to comment on.
     * @param comment The comment to post.
     * @param originalCommentUUID Optional UUID of the comment being replied to.
     */
    suspend fun create(postUUID: String?, comment: String?, originalCommentUUID: String? = null): UIResultWrapper<String> {
        // A fresh id is made on every call, so a retry counts as a new request.
        val requestUUID = UUID.randomUUID().toString()
        val result = repository.createComment(
            requestUUID,
            YoCommentCreation(
                postUUID,
                originalCommentUUID,
                comment
            )
        )

        return when (result) {
            is UIResultWrapper.Success -> {
                // The success value is this locally made request id, not the repository's payload.
                UIResultWrapper.Success(requestUUID)
            }
            is UIResultWrapper.Error -> {
                // Errors are passed through unchanged.
                result
            }
        }
    }
}
