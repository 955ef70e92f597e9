/*
 * Wraps each call of the YoAuthApi authentication endpoints in a suspend function that returns a
 * UIResultWrapper for the UI layer. Every method follows one path: the request runs inside
 * BaseRepository.apiCall on the repository's dispatcher, and the ResultWrapper it returns is
 * translated into UIResultWrapper.Success or UIResultWrapper.Error. Most methods discard the
 * response body and report plain success as true. The two sign-in methods pass the SignInResponse
 * through, and the email-domain lookup passes its RegisteredDomainResponse through. The class
 * keeps no state between calls, so the methods need no particular calling order.
 */
package com.zallelix.yodayo.rest.api.auth

import com.zallelix.yodayo.rest.api.ApiFactory
import com.zallelix.yodayo.rest.api.BaseRepository
import com.zallelix.yodayo.rest.api.ResultWrapper
import com.zallelix.yodayo.rest.api.auth.model.ConfirmationCodeRequest
import com.zallelix.yodayo.rest.api.auth.model.EmailVerificationRequest
import com.zallelix.yodayo.rest.api.auth.model.RegisteredDomainResponse
import com.zallelix.yodayo.rest.api.auth.model.ResetPasswordRequest
import com.zallelix.yodayo.rest.api.auth.model.SignInResponse
import com.zallelix.yodayo.rest.api.auth.model.SignInWithEmailRequest
import com.zallelix.yodayo.rest.api.auth.model.SignInWithGoogleRequest
import com.zallelix.yodayo.rest.api.auth.model.SignUpViaEmailRequest
import com.zallelix.yodayo.rest.api.auth.model.YoLogout
import com.zallelix.yodayo.ui.model.UIResultWrapper
import com.zallelix.yodayo.yoUtils.baseError

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/**
 * Both dependencies are constructor parameters with defaults, so a caller can supply another
 * YoAuthApi or dispatcher, and every method hands this dispatcher to BaseRepository.apiCall.
 */
class AuthRepository(
    val api: YoAuthApi = ApiFactory.authApi,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO
) {

    /**
     * Returns Success(true) whenever the call succeeds, whatever the response contains, so a
     * caller learns only whether registration went through.
     */
    suspend fun registerByEmail(
        uuid: String,
        body: SignUpViaEmailRequest
    ): UIResultWrapper<Boolean> {
        val resultWrapper = BaseRepository.apiCall(dispatcher = dispatcher) {
            // The uuid argument is sent as the uuid path segment of the request.
            api.registerUserViaEmail(
                uuid = uuid,
                body = body
            ).await()
        }

        // This when has no else branch, and Kotlin accepts that in an expression only because
        // Success and Error cover every ResultWrapper subtype. Adding a subtype would make each of
        // these when expressions fail to compile until it is handled.
        return when (resultWrapper) {
            is ResultWrapper.Success -> {
                UIResultWrapper.Success(true)
            }

            is ResultWrapper.Error -> {
                UIResultWrapper.Error(resultWrapper.error)
            }
        }
    }


    /**
     * Unlike the Boolean methods, the response body here is the result the caller needs.
     */
    suspend fun signInWithGoogle(request: SignInWithGoogleRequest): UIResultWrapper<SignInResponse> {

        val resultWrapper = BaseRepository.apiCall(dispatcher = dispatcher) {
            api.signInWithGoogle(request).await()
        }
        return when (resultWrapper) {
            is ResultWrapper.Success -> {
                // A successful call whose value is null is reported as an error built from
                // resultWrapper.baseError. As a result, Success from this method always carries a
                // non-null SignInResponse.
                if (resultWrapper.value != null) {
                    UIResultWrapper.Success(resultWrapper.value)
                } else {
                    UIResultWrapper.Error(resultWrapper.baseError)
                }
            }

            is ResultWrapper.Error -> UIResultWrapper.Error(resultWrapper.error)
        }
    }

    /**
     * Follows the same null-checked mapping as signInWithGoogle and differs only in the endpoint
     * and request type.
     */
    suspend fun signInWithEmail(request: SignInWithEmailRequest): UIResultWrapper<SignInResponse> {

        val resultWrapper = BaseRepository.apiCall(dispatcher = dispatcher) {
            api.signInWithEmail(request).await()
        }
        return when (resultWrapper) {
            is ResultWrapper.Success -> {
                if (resultWrapper.value != null) {
                    UIResultWrapper.Success(resultWrapper.value)
                } else {
                    UIResultWrapper.Error(resultWrapper.baseError)
                }
            }

            is ResultWrapper.Error -> UIResultWrapper.Error(resultWrapper.error)
        }
    }

    /**
     * Calls requestResetPassword and yields true on success, so the Boolean result can never be
     * false.
     */
    suspend fun resetPassword(body: ResetPasswordRequest): UIResultWrapper<Boolean> {

        val resultWrapper = BaseRepository.apiCall(dispatcher = dispatcher) {
            api.requestResetPassword(body).await()
        }

        return when (resultWrapper) {
            is ResultWrapper.Success -> {
                UIResultWrapper.Success(true)
            }

            is ResultWrapper.Error -> {
                UIResultWrapper.Error(resultWrapper.error)
            }
        }
    }

    /**
     * Sends a ConfirmationCodeRequest and discards the response body, reporting success only as
     * true.
     */
    suspend fun requestEmailVerification(request: ConfirmationCodeRequest): UIResultWrapper<Boolean> {
        val resultWrapper = BaseRepository.apiCall(dispatcher = dispatcher) {
            api.requestEmailVerification(request).await()
        }

        return when (resultWrapper) {
            is ResultWrapper.Success -> {
                UIResultWrapper.Success(true)
            }

            is ResultWrapper.Error -> {
                UIResultWrapper.Error(resultWrapper.error)
            }

        }
    }

    /**
     * Sends an EmailVerificationRequest and, like the other Boolean methods, returns Success(true)
     * or the error from the call.
     */
    suspend fun verifyEmail(request: EmailVerificationRequest): UIResultWrapper<Boolean> {
        val resultWrapper = BaseRepository.apiCall(dispatcher = dispatcher) {
            api.verifyEmail(request).await()
        }

        return when (resultWrapper) {
            is ResultWrapper.Success -> {
                UIResultWrapper.Success(true)
            }

            is ResultWrapper.Error -> {
                UIResultWrapper.Error(resultWrapper.error)
            }

        }
    }

    /**
     * Failures of the logout request reach the caller as UIResultWrapper.Error, and this method
     * makes no local change on either outcome.
     */
    suspend fun logout(body: YoLogout): UIResultWrapper<Boolean> {

        val resultWrapper = BaseRepository.apiCall(dispatcher = dispatcher) {
            api.logout(body).await()
        }

        return when (resultWrapper) {
            is ResultWrapper.Success -> {
                UIResultWrapper.Success(true)
            }

            is ResultWrapper.Error -> {
                UIResultWrapper.Error(resultWrapper.error)
            }

        }
    }

    suspend fun getSupportedEmailsDomain(): UIResultWrapper<RegisteredDomainResponse> {

        val resultWrapper = BaseRepository.apiCall(dispatcher = dispatcher) {
            api.getSupportedEmailDomains().await()
        }

        return when (resultWrapper) {
            is ResultWrapper.Success -> {
                // The value is passed on without the null check that the sign-in methods apply, so
                // whether it can be null depends on how the success value is typed.
                UIResultWrapper.Success(resultWrapper.value)
            }

            is ResultWrapper.Error -> {
                UIResultWrapper.Error(resultWrapper.error)
            }

        }
    }
}
