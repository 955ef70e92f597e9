/*
 * Fetches a comment's replies and wraps each one as a UIComment built with a true flag.
 * getReplyByUUID reuses get and searches the returned list, so finding one reply costs a full
 * fetch of all its siblings.
 */
package com.zallelix.yodayo.ui.useCases.posts.comments

import com.zallelix.yodayo.rest.api.comments.YoCommentsRepository
import com.zallelix.yodayo.ui.model.UIResultWrapper
import com.zallelix.yodayo.ui.model.posts.UIComment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class RequestRepliesForCommentUseCase {
    private val repository: YoCommentsRepository =
        YoCommentsRepository()

    /**
     * Get all the replies for a given comment UUID.
     */
    suspend fun get(commentUUID: String): UIResultWrapper<ArrayList<UIComment>> = withContext(Dispatchers.IO) {
        val result = repository.getRepliesComment(commentUUID)
        return@withContext when (result) {
            is UIResultWrapper.Success -> {
                val serverComments = result.value.comments
                // A null comments list yields an empty, successful result rather than an error.
                UIResultWrapper.Success(ArrayList(
                    serverComments?.map { c -> UIComment(c, true) }?.toList() ?: ArrayList()
                ))
            }
            is UIResultWrapper.Error -> {
                result
            }
        }
    }

    /**
     * Get a specific reply by its UUID given the parent's UUID.
     */
    suspend fun getReplyByUUID(originalCommentUUID: String, replyUUID: String): UIResultWrapper<UIComment?> {
        val result = get(originalCommentUUID)
        return when (result) {
            is UIResultWrapper.Success -> {
                // find returns the first comment whose uuid matches; if none matches, the result
                // is still Success but with a null value.
                val specificReply = result.value.find { comment ->
                    comment.raw.uuid == replyUUID
                }
                UIResultWrapper.Success(specificReply)
            }
            is UIResultWrapper.Error -> {
                result
            }
        }
    }
}
