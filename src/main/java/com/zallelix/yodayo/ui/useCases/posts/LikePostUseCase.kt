/*
 * Toggles a post's like optimistically and rolls it back when the server call fails. The
 * UIPostDetailsActions overload flips the likes interaction, then delegates to the UIPostPreview
 * overload. That overload flips the post's own like flag and calls like or unlike on the IO
 * dispatcher. Those helpers restore the post flag on error, and the outer overload then inverts
 * the interaction back.
 */
package com.zallelix.yodayo.ui.useCases.posts

import com.zallelix.yodayo.rest.api.posts.YoPostRepository
import com.zallelix.yodayo.ui.model.UIResultWrapper
import com.zallelix.yodayo.ui.model.posts.UIPostDetailsActions
import com.zallelix.yodayo.ui.model.posts.UIPostPreview
import com.zallelix.yodayo.ui.model.posts.liked
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LikePostUseCase {
    val repository = YoPostRepository()

    suspend fun processLike(postActions: UIPostDetailsActions): UIResultWrapper<Boolean> {
        when {
            postActions.liked -> {
                postActions.likes.interact(false)
            }
            !postActions.liked -> {
                postActions.likes.interact(true)
            }
        }

        // Dispatches to the UIPostPreview overload, which performs the request and reverts the
        // post's state itself on error.
        val likeResult = processLike(postActions.post)

        when (likeResult) {
            is UIResultWrapper.Success -> {
                return likeResult
            }
            is UIResultWrapper.Error -> {
                // Revert the optimistic interaction state
                postActions.likes.interact(!postActions.likes.interacted)
                return likeResult
            }
        }
    }

    suspend fun processLike(post: UIPostPreview): UIResultWrapper<Boolean> {
        return when {
            post.liked -> {
                post.like(false)
                unlike(post)
            }
            !post.liked -> {
                post.like(true)
                like(post)
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }

    private suspend fun like(post: UIPostPreview): UIResultWrapper<Boolean> {
        return withContext(Dispatchers.IO) {
            // A null uuid is sent as an empty string rather than skipping the request.
            val result = repository.like(post.raw.uuid.orEmpty())

            when (result) {
                is UIResultWrapper.Error -> {
                    post.like(false)
                }

                is UIResultWrapper.Success -> {
                    // Success replaces the repository's value with true; an error falls through
                    // and is returned unchanged.
                    return@withContext UIResultWrapper.Success(true)
                }
            }

            result
        }
    }

    private suspend fun unlike(post: UIPostPreview): UIResultWrapper<Boolean> {
        return withContext(Dispatchers.IO) {
            val result = repository.unlike(post.raw.uuid.orEmpty())

            when (result) {
                is UIResultWrapper.Error -> {
                    // Mirrors like: restores the liked flag that was set before the failed unlike.
                    post.like(true)
                }

                is UIResultWrapper.Success -> {
                    return@withContext UIResultWrapper.Success(true)
                }
            }

            result
        }
    }
}
