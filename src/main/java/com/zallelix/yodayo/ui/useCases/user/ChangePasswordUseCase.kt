/*
 * Sends a password change for the locally stored user on the IO dispatcher and returns the
 * repository's result unchanged.
 */
package com.zallelix.yodayo.ui.useCases.user

import com.zallelix.yodayo.rest.api.user.YoUserRepository
import com.zallelix.yodayo.rest.api.user.model.YoChangePasswordRequest
import com.zallelix.yodayo.storages.userManager.UserLocalManager
import com.zallelix.yodayo.ui.model.UIResultWrapper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ChangePasswordUseCase {
    val repository = YoUserRepository()

    suspend fun change(changePasswordRequest: YoChangePasswordRequest): UIResultWrapper<Boolean> {
        return withContext(Dispatchers.IO) {
            // The uuid is read from UserLocalManager on each call, so it is whichever user is
            // stored when change runs.
            repository.changePassword(UserLocalManager.uuid, changePasswordRequest)
        }
    }
}
