/*
 * Deactivates a user profile by uuid on the IO dispatcher and returns the repository's result
 * unchanged; a null uuid is passed on as is.
 */
package com.zallelix.yodayo.ui.useCases.user

import com.zallelix.yodayo.rest.api.user.YoUserRepository
import com.zallelix.yodayo.ui.model.UIResultWrapper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DeactivateUseCase {
    val repository = YoUserRepository()

    suspend fun deactivate(uuid: String?): UIResultWrapper<Boolean> {
        return withContext(Dispatchers.IO) {
            repository.deactivateUserProfileByUUID(uuid)
        }
    }
}
