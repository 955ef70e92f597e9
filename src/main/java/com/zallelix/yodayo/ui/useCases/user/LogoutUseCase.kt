/*
 * Sends a logout request carrying the locally stored refresh token through the auth repository.
 */
package com.zallelix.yodayo.ui.useCases.user

import com.zallelix.yodayo.rest.api.auth.AuthRepository
import com.zallelix.yodayo.rest.api.auth.model.YoLogout
import com.zallelix.yodayo.storages.userManager.UserLocalManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LogoutUseCase {

    val repository = AuthRepository()

    /**
     * Runs on the IO dispatcher and returns whatever the repository's logout call returns.
     */
    suspend fun logout() = withContext(Dispatchers.IO) {
        repository.logout(
            YoLogout(UserLocalManager._refreshToken)
        )
    }

}
