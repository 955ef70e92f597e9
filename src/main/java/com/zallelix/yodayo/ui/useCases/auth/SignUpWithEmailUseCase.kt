/*
 * Registers a user by email on the IO dispatcher after a domain check. The check fetches the
 * supported domain list, and an unlisted domain stops sign-up with the email_not_supported error
 * before any registration call. Otherwise registerByEmail gets the request with a freshly
 * generated UUID.
 */
package com.zallelix.yodayo.ui.useCases.auth

import com.zallelix.yodayo.R
import com.zallelix.yodayo.rest.api.auth.AuthRepository
import com.zallelix.yodayo.rest.api.auth.model.SignUpViaEmailRequest
import com.zallelix.yodayo.ui.model.UIError
import com.zallelix.yodayo.ui.model.UIResultWrapper
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SignUpWithEmailUseCase(
    val userRepository: AuthRepository,
) {

    suspend fun signUp(data: SignUpViaEmailRequest): UIResultWrapper<Boolean> = withContext(Dispatchers.IO) {

        if (isEmailSupported(data.email).not()) {
            return@withContext UIResultWrapper.Error(UIError(R.string.email_not_supported, null))
        }

        // A new random id is made on every call, so a retry sends a different one.
        val deviceId = UUID.randomUUID().toString()

        userRepository.registerByEmail(
            uuid = deviceId,
            body = data
        )

    }

    // An empty address, a failed lookup or an empty domain list count as supported
    private suspend fun isEmailSupported(email: String?): Boolean {
        return if (email.isNullOrEmpty()) true else {
            val result = userRepository.getSupportedEmailsDomain()
            when (result) {
                is UIResultWrapper.Error -> true
                is UIResultWrapper.Success -> {
                    val inputEmailDomain = email.split("@")[1]
                    val supportedEmailList = result.value?.email_domains
                    if (supportedEmailList.isNullOrEmpty()) true else supportedEmailList.contains(inputEmailDomain)
                }
            }
        }
    }
}
