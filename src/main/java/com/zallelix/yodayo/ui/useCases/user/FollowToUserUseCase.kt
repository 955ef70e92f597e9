/*
 * Follows and unfollows users on the IO dispatcher and reduces each repository result to a Boolean
 * success. The UUID methods only send the request. The author methods first change the
 * UIPostAuthor's local follow state, then call the matching UUID method, and undo that change if
 * the request fails, so the UI can update before the server answers.
 */
package com.zallelix.yodayo.ui.useCases.user

import com.zallelix.yodayo.rest.api.user.YoUserRepository
import com.zallelix.yodayo.ui.model.UIResultWrapper
import com.zallelix.yodayo.ui.model.posts.UIPostAuthor
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class FollowToUserUseCase(val repository: YoUserRepository) {

    suspend fun unfollowByUUID(uuid: String) : UIResultWrapper<Boolean> {
        return withContext(Dispatchers.IO) {
            val response = repository.unfollow(uuid)

            // Only the outcome matters here; the success payload is replaced by true.
            when(response) {
                is UIResultWrapper.Success -> UIResultWrapper.Success(true)
                is UIResultWrapper.Error -> response
            }
        }
    }

    suspend fun followByUUID(uuid: String) : UIResultWrapper<Boolean> {
        return withContext(Dispatchers.IO) {
            val response = repository.follow(uuid)

            when(response) {
                is UIResultWrapper.Success -> UIResultWrapper.Success(true)
                is UIResultWrapper.Error -> response
            }
        }
    }

    suspend fun follow(author: UIPostAuthor) : UIResultWrapper<Boolean> {
        return withContext(Dispatchers.IO) {
            // Update the author locally first and revert if the request fails
            author.follow()

            // This nested withContext uses the same dispatcher, so it runs without switching
            // threads.
            val response = followByUUID(author.uuid)

            when(response) {
                is UIResultWrapper.Success -> UIResultWrapper.Success(true)
                is UIResultWrapper.Error -> {
                    // Undoes the early follow, so a failed request leaves the author unfollowed as
                    // before.
                    author.unfollow()
                    response
                }
            }
        }
    }

    suspend fun unfollow(author: UIPostAuthor) : UIResultWrapper<Boolean> {
        return withContext(Dispatchers.IO) {
            // Update the author locally first and revert if the request fails
            author.unfollow()

            val response = unfollowByUUID(author.uuid)

            when(response) {
                is UIResultWrapper.Success -> UIResultWrapper.Success(true)
                is UIResultWrapper.Error -> {
                    // Restores the follow removed above, because the unfollow request did not go
                    // through.
                    author.follow()
                    response
                }
            }
        }
    }
}
