/*
 * Builds the mixed item list for a post details screen, running on the IO dispatcher. Post preview
 * rows come first, then a comments section header, then the comment rows. A failed post request
 * returns its error, while a failed comments request still yields the post. The first media item
 * is kept in PostContentLocalStorage, and getCommentByUUID fetches the whole comment list again to
 * find a single comment.
 */
package com.zallelix.yodayo.ui.useCases.posts

import com.zallelix.yodayo.rest.api.posts.YoPostRepository
import com.zallelix.yodayo.ui.model.UIResultWrapper
import com.zallelix.yodayo.ui.model.posts.UIComment
import com.zallelix.yodayo.ui.model.posts.UICommentsSection
import com.zallelix.yodayo.ui.model.posts.UIPostMedia
import com.zallelix.yodayo.ui.model.posts.UIPostPreview
import com.zallelix.yodayo.ui.model.posts.asListForUI
import com.zallelix.yodayo.ui.screens.postDetails.fullScreenView.PostContentLocalStorage
import com.zallelix.yodayo.yoUtils.setBackgroundsForComments

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class RequestPostDetailsUseCase {
    /**
     * Each use case instance creates its own repository.
     */
    val repository = YoPostRepository()

    suspend fun get(uuid: String): UIResultWrapper<ArrayList<Any>> =
        withContext(Dispatchers.IO) {
            val list = ArrayList<Any>()
            val details = repository.getPostDetails(uuid)

            when (details) {
                is UIResultWrapper.Success -> {
                    val postPreview = UIPostPreview(details.value)
                    list.addAll(postPreview.asListForUI)
                }
                is UIResultWrapper.Error -> {
                    // Returning here means no comments request is made when the post itself fails.
                    return@withContext details
                }
            }

            // Comments are optional: a failed comments request still yields the post
            val comments = getComments(uuid)
            when (comments) {
                is UIResultWrapper.Success -> {
                    list.addAll(comments.value)
                }
                is UIResultWrapper.Error -> { }
            }

            // The value is null when the post has no UIPostMedia, which overwrites any media
            // stored earlier.
            val media = list.filterIsInstance<UIPostMedia>().firstOrNull()
            PostContentLocalStorage.media = media
            return@withContext UIResultWrapper.Success(list)
        }

    suspend fun getComments(uuid: String): UIResultWrapper<ArrayList<Any>> {
        val comments = repository.getPostComments(uuid)
        return when (comments) {
            is UIResultWrapper.Error -> comments
            is UIResultWrapper.Success -> {
                val list = ArrayList<Any>()
                // The section header is always added, even when there are no comments, and its
                // flag is true when the list is null or empty.
                val uiCommentSection = UICommentsSection(comments.value.comments.isNullOrEmpty())
                list.add(uiCommentSection)

                comments.value.comments?.let { commentResponse ->
                    val rawCommentList = ArrayList<UIComment>()
                    commentResponse.forEach {
                        rawCommentList.add(UIComment(it, false))
                    }

                    // Backgrounds are set on the complete list of comments before any of them are
                    // added to the result.
                    rawCommentList.setBackgroundsForComments()
                    list.addAll(rawCommentList)
                }

                UIResultWrapper.Success(list)
            }
        }
    }

    /**
     * Errors from the comments request pass through unchanged. Success(null) means the comments
     * loaded but no comment has that uuid.
     */
    suspend fun getCommentByUUID(postUUID: String, uuid: String): UIResultWrapper<UIComment?> {
        return when (val res = getComments(postUUID)) {
            is UIResultWrapper.Error -> res
            is UIResultWrapper.Success -> {
                UIResultWrapper.Success(
                    res.value.filterIsInstance<UIComment>().firstOrNull { it.raw.uuid == uuid }
                )
            }
        }
    }
}
