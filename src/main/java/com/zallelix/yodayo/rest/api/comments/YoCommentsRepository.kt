/*
 * Turns comment-related network calls into UI results. Each suspend method hands an api request to
 * BaseRepository.apiCall, which runs it on the injected dispatcher and yields a ResultWrapper. The
 * method then maps that Success or Error onto UIResultWrapper. Tests can supply their own api and
 * dispatcher through the constructor.
 */
package com.zallelix.yodayo.rest.api.comments

import com.zallelix.yodayo.rest.api.ApiFactory
import com.zallelix.yodayo.rest.api.BaseRepository
import com.zallelix.yodayo.rest.api.ResultWrapper
import com.zallelix.yodayo.rest.api.comments.model.YoCommentCreation
import com.zallelix.yodayo.rest.api.comments.model.YoCommentRepliesResponse
import com.zallelix.yodayo.ui.model.UIResultWrapper
import com.zallelix.yodayo.yoUtils.baseError
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

class YoCommentsRepository(
    val api: YoCommentsApi = ApiFactory.commentsApi,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO
) {

    /**
     * Offset and limit default to 0 and 50 but are nullable, so a caller may pass null, which goes
     * straight through to getRepliesForComment.
     */
    suspend fun getRepliesComment(
        commentUUID: String,
        offset : Int? = 0,
        limit : Int? = 50
    ): UIResultWrapper<YoCommentRepliesResponse> {

        return when (val wrapper = BaseRepository.apiCall(dispatcher) {
            api.getRepliesForComment(commentUUID,offset,limit).await()
        }) {
            is ResultWrapper.Success -> {
                // A successful call with a null body is still reported as an error built from
                // wrapper.baseError, so callers never receive a Success holding null.
                if (wrapper.value == null) {
                    UIResultWrapper.Error(wrapper.baseError)
                } else {
                    UIResultWrapper.Success(wrapper.value)
                }
            }
            is ResultWrapper.Error -> {
                UIResultWrapper.Error(wrapper.error)
            }
        }
    }

    suspend fun createComment(
        commentUUID: String,
        comment: YoCommentCreation
    ): UIResultWrapper<Boolean> {

        return when (val wrapper = BaseRepository.apiCall(dispatcher) {
            api.createComment(commentUUID, comment).await()
        }) {
            is ResultWrapper.Success -> {
                // Any successful response counts here; the response value is discarded and only
                // true is returned.
                return UIResultWrapper.Success(true)
            }
            is ResultWrapper.Error -> {
                UIResultWrapper.Error(wrapper.error)
            }
        }
    }


    suspend fun like(
        commentUUID: String
    ): UIResultWrapper<Boolean> {

        // Same mapping as createComment: success yields true, and any error is passed through
        // unchanged.
        return when (val wrapper = BaseRepository.apiCall(dispatcher) {
            api.likeComment(commentUUID).await()
        }) {
            is ResultWrapper.Success -> {
                return UIResultWrapper.Success(true)
            }
            is ResultWrapper.Error -> {
                UIResultWrapper.Error(wrapper.error)
            }
        }
    }

    /**
     * Mirrors like, differing only in the endpoint called.
     */
    suspend fun unlike(
        commentUUID: String
    ): UIResultWrapper<Boolean> {

        return when (val wrapper = BaseRepository.apiCall(dispatcher) {
            api.unlikeComment(commentUUID).await()
        }) {
            is ResultWrapper.Success -> {
                return UIResultWrapper.Success(true)
            }
            is ResultWrapper.Error -> {
                UIResultWrapper.Error(wrapper.error)
            }
        }
    }

}
