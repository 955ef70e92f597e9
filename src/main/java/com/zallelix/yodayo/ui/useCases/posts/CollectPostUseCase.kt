/*
 * Toggles whether a post is collected, changing local state before calling the collect or
 * uncollect endpoint. The UIPostDetailsActions overload flips the action, then delegates to the
 * UIPostPreview overload, which flips the post. When the request returns an Error, each layer
 * restores its own state.
 */
package com.zallelix.yodayo.ui.useCases.posts

import com.zallelix.yodayo.rest.api.posts.YoPostRepository
import com.zallelix.yodayo.services.events.EventManager
import com.zallelix.yodayo.ui.model.UIResultWrapper
import com.zallelix.yodayo.ui.model.posts.UIPostDetailsActions
import com.zallelix.yodayo.ui.model.posts.UIPostPreview
import com.zallelix.yodayo.ui.model.posts.collected
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CollectPostUseCase {

    val repository = YoPostRepository()

    suspend fun processCollect(postActions: UIPostDetailsActions): UIResultWrapper<Boolean> {
        val collected = postActions.collected
        // Example: collected is true, so the action is set to false and the post is uncollected;
        // on Error the action is set back to true.
        when (collected) {
            true -> postActions.collect.interact(false)
            false -> postActions.collect.interact(true)
        }
        val result = processCollect(postActions.post)
        when (result) {
            // Restore the previous collect state of the action when the request failed
            is UIResultWrapper.Error -> postActions.collect.interact(collected)
            is UIResultWrapper.Success -> Unit
        }
        return result
    }

    /**
     * Success(true) means the request succeeded, not that the post is now collected; an uncollect
     * also yields true.
     */
    suspend fun processCollect(post: UIPostPreview): UIResultWrapper<Boolean> = when (post.collected) {
        true -> {
            post.collect(false)
            uncollect(post)
        }

        false -> {
            post.collect(true)
            collect(post)
        }
    }

    private suspend fun collect(post: UIPostPreview): UIResultWrapper<Boolean> = withContext(Dispatchers.IO) {
        when (val response = repository.collect(post.raw.uuid.orEmpty())) {
            is UIResultWrapper.Success -> {
                // The success haptic fires only after the server accepted the change.
                EventManager.hapticSuccess()
                UIResultWrapper.Success(true)
            }

            is UIResultWrapper.Error -> {
                // Undo the post.collect(true) made before the request.
                post.collect(false)
                response
            }
        }
    }

    private suspend fun uncollect(post: UIPostPreview): UIResultWrapper<Boolean> = withContext(Dispatchers.IO) {
        when (val response = repository.uncollect(post.raw.uuid.orEmpty())) {
            is UIResultWrapper.Success -> {
                EventManager.hapticSuccess()
                UIResultWrapper.Success(true)
            }

            is UIResultWrapper.Error -> {
                // Undo the post.collect(false) made before the request.
                post.collect(true)
                response
            }
        }
    }
}
