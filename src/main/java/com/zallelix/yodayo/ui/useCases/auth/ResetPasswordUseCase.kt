/*
 * Runs the repository's password reset on the IO dispatcher and returns its UIResultWrapper
 * unchanged, without checking the request first.
 */
package com.zallelix.yodayo.ui.useCases.auth

import com.zallelix.yodayo.rest.api.auth.AuthRepository
import com.zallelix.yodayo.rest.api.auth.model.ResetPasswordRequest
import com.zallelix.yodayo.ui.model.UIResultWrapper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ResetPasswordUseCase(
    val repository: AuthRepository
) {
    suspend fun reset(request: ResetPasswordRequest): UIResultWrapper<Boolean> = withContext(Dispatchers.IO) {
        repository.resetPassword(request)
    }
}
