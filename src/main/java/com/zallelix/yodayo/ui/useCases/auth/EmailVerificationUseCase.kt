/*
 * Wraps two email-verification calls, which check a request and ask again for a code, so each runs
 * on the IO dispatcher. Each returns the repository's UIResultWrapper exactly as received, with no
 * checks or mapping in between.
 */
package com.zallelix.yodayo.ui.useCases.auth

import com.zallelix.yodayo.rest.api.auth.AuthRepository
import com.zallelix.yodayo.rest.api.auth.model.ConfirmationCodeRequest
import com.zallelix.yodayo.rest.api.auth.model.EmailVerificationRequest
import com.zallelix.yodayo.ui.model.UIResultWrapper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class EmailVerificationUseCase(
    val repository: AuthRepository
) {
    suspend fun verify(request: EmailVerificationRequest): UIResultWrapper<Boolean> = withContext(Dispatchers.IO) {
        repository.verifyEmail(request)
    }

    suspend fun resendCode(request: ConfirmationCodeRequest): UIResultWrapper<Boolean> = withContext(Dispatchers.IO) {
        repository.requestEmailVerification(request)
    }
}
