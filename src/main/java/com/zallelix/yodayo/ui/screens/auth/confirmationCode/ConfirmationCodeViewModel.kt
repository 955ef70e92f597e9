/*
 * Drives email confirmation and sign-in. confirmEmail checks the passcode and, only on success,
 * signs in with the same email and password, emitting the response on uiStateFlow. resendCode
 * requests a new code and reports success on uiCodeStateFlow. Every failure from either use case
 * goes to the shared uiErrorFlow. These flows keep no replay, so an event emitted while nothing is
 * collecting is lost.
 */
package com.zallelix.yodayo.ui.screens.auth.confirmationCode

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.zallelix.yodayo.rest.api.auth.AuthRepository
import com.zallelix.yodayo.rest.api.auth.model.ConfirmationCodeRequest
import com.zallelix.yodayo.rest.api.auth.model.EmailVerificationRequest
import com.zallelix.yodayo.rest.api.auth.model.SignInResponse
import com.zallelix.yodayo.rest.api.auth.model.SignInWithEmailRequest
import com.zallelix.yodayo.ui.model.UIError
import com.zallelix.yodayo.ui.model.UIResultWrapper
import com.zallelix.yodayo.ui.useCases.auth.EmailVerificationUseCase
import com.zallelix.yodayo.ui.useCases.auth.SignInWithEmailUseCase

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

class ConfirmationCodeViewModel : ViewModel() {
    /**
     * One repository instance is shared by both use cases below.
     */
    private val authRepository = AuthRepository()
    private val emailConfirmationUseCase = EmailVerificationUseCase(authRepository)
    private val signInUseCase = SignInWithEmailUseCase(authRepository)

    /**
     * Receives a value only after both passcode verification and sign-in succeed.
     */
    private val _uiStateFlow = MutableSharedFlow<SignInResponse>()
    val uiStateFlow = _uiStateFlow.asSharedFlow()

    private val _uiCodeStateFlow = MutableSharedFlow<Boolean>()
    val uiCodeStateFlow = _uiCodeStateFlow.asSharedFlow()

    private val _uiErrorFlow = MutableSharedFlow<UIError>()
    val uiErrorFlow = _uiErrorFlow.asSharedFlow()

    fun confirmEmail(email: String?, code: String, password: String?) {
        viewModelScope.launch {
            when (val result =
                emailConfirmationUseCase.verify(
                    EmailVerificationRequest(
                        email = email,
                        passcode = code
                    )
                )) {
                is UIResultWrapper.Success -> {
                    // Runs in the same coroutine, so sign-in starts only after verification
                    // returns Success; a null email or password is passed on unchanged.
                    signInWithEmail(SignInWithEmailRequest(email, password))
                }

                is UIResultWrapper.Error -> {
                    _uiErrorFlow.emit(result.error)
                }
            }
        }
    }

    fun resendCode(email: String?) {
        viewModelScope.launch {
            when (val result =
                emailConfirmationUseCase.resendCode(ConfirmationCodeRequest(email))) {
                is UIResultWrapper.Success -> {
                    // Success waits 300 ms before emitting true, while an error is emitted at
                    // once.
                    delay(300)
                    _uiCodeStateFlow.emit(true)
                }

                is UIResultWrapper.Error -> {
                    _uiErrorFlow.emit(result.error)
                }
            }
        }
    }

    /**
     * Suspends in the caller's coroutine rather than launching its own, which keeps it ordered
     * after verification.
     */
    private suspend fun signInWithEmail(signInRequest: SignInWithEmailRequest) {
        when (val signInResponse = signInUseCase.signIn(signInRequest)) {
            is UIResultWrapper.Success -> {
                _uiStateFlow.emit(signInResponse.value)
            }

            is UIResultWrapper.Error -> {
                _uiErrorFlow.emit(signInResponse.error)
            }
        }
    }

    /**
     * Delegates to resendCode, so both entry points send the same request and emit the same
     * events.
     */
    fun resendEmail(email: String?) {
        resendCode(email)
    }
}
