/*
 * Deletes a post by uuid through the repository; only on success is the uuid recorded in
 * TemporaryStorage.
 */
package com.zallelix.yodayo.ui.useCases.posts

import com.zallelix.yodayo.rest.api.posts.YoPostRepository
import com.zallelix.yodayo.storages.TemporaryStorage
import com.zallelix.yodayo.ui.model.UIResultWrapper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DeletePostUseCase {

    val repository = YoPostRepository()

    suspend fun delete(uuid: String): UIResultWrapper<Boolean> = withContext(Dispatchers.IO) {
        when (val response = repository.deletePost(uuid)) {
            is UIResultWrapper.Success -> {
                // When the request fails, nothing is recorded and the Error is returned unchanged.
                TemporaryStorage.addDeletedPost(uuid)
                UIResultWrapper.Success(true)
            }

            is UIResultWrapper.Error -> response
        }
    }
}
