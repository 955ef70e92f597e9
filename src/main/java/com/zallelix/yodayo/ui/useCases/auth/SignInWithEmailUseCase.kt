/*
 * Sends the email sign-in request to the repository on the IO dispatcher and returns its result
 * unchanged, either a SignInResponse or the error.
 */
package com.zallelix.yodayo.ui.useCases.auth

import com.zallelix.yodayo.rest.api.auth.AuthRepository
import com.zallelix.yodayo.rest.api.auth.model.SignInResponse
import com.zallelix.yodayo.rest.api.auth.model.SignInWithEmailRequest
import com.zallelix.yodayo.ui.model.UIResultWrapper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SignInWithEmailUseCase(
    val repository: AuthRepository
) {
    suspend fun signIn(request: SignInWithEmailRequest): UIResultWrapper<SignInResponse> = withContext(Dispatchers.IO) {
        repository.signInWithEmail(request)
    }
}
