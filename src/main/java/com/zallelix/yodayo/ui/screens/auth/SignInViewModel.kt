/*
 * Exchanges a Google ID token for a sign-in result through AuthRepository and publishes the
 * outcome as one-shot events. setupGoogleIdToken launches a coroutine in viewModelScope, so
 * clearing the ViewModel cancels the request. A success goes to uiAuthState and an error to
 * uiErrorFlow, each exposed read-only.
 */
package com.zallelix.yodayo.ui.screens.auth

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.zallelix.yodayo.rest.api.auth.AuthRepository
import com.zallelix.yodayo.rest.api.auth.model.SignInResponse
import com.zallelix.yodayo.rest.api.auth.model.SignInWithGoogleRequest
import com.zallelix.yodayo.ui.model.UIError
import com.zallelix.yodayo.ui.model.UIResultWrapper
import com.zallelix.yodayo.ui.useCases.user.RequestUserProfileUseCase

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

class SignInViewModel: ViewModel() {

    val authRepository = AuthRepository()
    val requestUserProfileUseCase = RequestUserProfileUseCase()

    /**
     * With no replay and no buffer, a result emitted while nothing collects is lost, so the screen
     * must subscribe before calling setupGoogleIdToken.
     */
    private val _uiAuthState = MutableSharedFlow<SignInResponse>()
    val uiAuthState: SharedFlow<SignInResponse> = _uiAuthState.asSharedFlow()

    private val _uiErrorFlow = MutableSharedFlow<UIError>()
    val uiErrorFlow: SharedFlow<UIError> = _uiErrorFlow.asSharedFlow()

    fun setupGoogleIdToken(googleIdToken: String?) {
        // A null token returns here, so neither flow receives anything.
        if (googleIdToken == null) return
        viewModelScope.launch {
            when (val result = authRepository.signInWithGoogle(SignInWithGoogleRequest(googleIdToken))) {
                is UIResultWrapper.Success -> {
                    _uiAuthState.emit(result.value)
                }
                is UIResultWrapper.Error -> {
                    _uiErrorFlow.emit(result.error)
                }
            }
        }
    }
}
