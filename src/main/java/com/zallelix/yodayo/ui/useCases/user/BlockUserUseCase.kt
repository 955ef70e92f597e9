/*
 * Runs block and unblock requests on the IO dispatcher and reduces each repository result to a
 * Boolean: any success becomes true, and an error is returned as received.
 */
package com.zallelix.yodayo.ui.useCases.user

import com.zallelix.yodayo.rest.api.user.YoUserRepository
import com.zallelix.yodayo.ui.model.UIResultWrapper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class BlockUserUseCase(val repository: YoUserRepository) {
    suspend fun block(uuid: String?): UIResultWrapper<Boolean> {
        return withContext(Dispatchers.IO) {
            val response = repository.block(uuid)

            // The repository's success payload is dropped, so callers learn only that the request
            // succeeded, not what it returned.
            when (response) {
                is UIResultWrapper.Success -> UIResultWrapper.Success(true)
                is UIResultWrapper.Error -> response
            }
        }
    }

    suspend fun unblock(uuid: String?): UIResultWrapper<Boolean> {
        return withContext(Dispatchers.IO) {
            val response = repository.unblock(uuid)

            when (response) {
                is UIResultWrapper.Success -> UIResultWrapper.Success(true)
                is UIResultWrapper.Error -> response
            }
        }
    }
}
