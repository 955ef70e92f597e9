/*
 * Toggles a comment's like state optimistically: processLike flips the local flag first, then like
 * or unlike sends the request on the IO dispatcher and, on error, restores the flag before passing
 * the error back.
 */
package com.zallelix.yodayo.ui.useCases.posts.comments

import com.zallelix.yodayo.rest.api.comments.YoCommentsRepository
import com.zallelix.yodayo.ui.model.UIResultWrapper
import com.zallelix.yodayo.ui.model.posts.UIComment
import com.zallelix.yodayo.ui.model.posts.liked
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LikeCommentUseCase {
    /**
     * Each use case instance builds its own repository.
     */
    val repository: YoCommentsRepository =
        YoCommentsRepository()

    /**
     * Toggles the like state of a comment, updating it locally before the request.
     */
    suspend fun processLike(comment: UIComment): UIResultWrapper<Boolean> {
        // The branch reads the state before changing it, so a liked comment goes to unlike and an
        // unliked one to like.
        return if (comment.liked) {
            comment.liked(false)
            unlike(comment)
        } else {
            comment.liked(true)
            like(comment)
        }
    }

    suspend fun like(comment: UIComment): UIResultWrapper<Boolean> = withContext(Dispatchers.IO) {
        val uuid = comment.raw.uuid
        val result = repository.like(uuid.orEmpty())
        return@withContext when (result) {
            is UIResultWrapper.Success -> {
                // The true here means the request succeeded, not that the comment is now liked;
                // unlike returns the same value.
                UIResultWrapper.Success(true)
            }
            is UIResultWrapper.Error -> {
                // Revert the optimistic local change
                comment.liked(false)
                result
            }
        }
    }

    suspend fun unlike(comment: UIComment): UIResultWrapper<Boolean> = withContext(Dispatchers.IO) {
        val uuid = comment.raw.uuid
        val result = repository.unlike(uuid.orEmpty())
        return@withContext when (result) {
            is UIResultWrapper.Success -> {
                UIResultWrapper.Success(true)
            }
            is UIResultWrapper.Error -> {
                // Revert the optimistic local change
                comment.liked(true)
                result
            }
        }
    }
}
