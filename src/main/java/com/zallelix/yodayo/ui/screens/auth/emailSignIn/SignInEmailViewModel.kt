/*
 * Submits an email and password through the sign-in use case on the view model's coroutine scope
 * and routes the outcome to one of two shared flows: successes to uiStateFlow, errors to
 * uiErrorFlow. The last submitted fields are kept so the screen can tell whether input was
 * entered.
 */
package com.zallelix.yodayo.ui.screens.auth.emailSignIn

import android.text.Editable
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zallelix.yodayo.rest.api.auth.AuthRepository
import com.zallelix.yodayo.rest.api.auth.model.SignInResponse
import com.zallelix.yodayo.rest.api.auth.model.SignInWithEmailRequest
import com.zallelix.yodayo.ui.model.UIError
import com.zallelix.yodayo.ui.model.UIResultWrapper
import com.zallelix.yodayo.ui.useCases.auth.SignInWithEmailUseCase
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

class SignInEmailViewModel : ViewModel() {
    val authRepository = AuthRepository()
    val signInUseCase = SignInWithEmailUseCase(authRepository)

    /**
     * With no replay or buffer, a value emitted while nothing collects is dropped, so collectors
     * must be active before signIn runs.
     */
    private val _uiStateFlow = MutableSharedFlow<SignInResponse>()
    val uiStateFlow: SharedFlow<SignInResponse> = _uiStateFlow.asSharedFlow()

    private val _uiErrorFlow = MutableSharedFlow<UIError>()
    val uiErrorFlow: SharedFlow<UIError> = _uiErrorFlow.asSharedFlow()


    /**
     * Turns true once a signIn coroutine has started, because it stores both fields before sending
     * the request.
     */
    fun hasSavedData(): Boolean = lastEmail != null || lastPassword != null

    var lastPassword: Editable? = null
    var lastEmail: Editable? = null

    fun signIn(email: Editable, password: Editable) {
        viewModelScope.launch {
            // The Editable objects themselves are stored, so later edits to them show through
            // these fields.
            lastEmail = email
            lastPassword = password
            when (val authRes = signInUseCase.signIn(SignInWithEmailRequest(email.toString(), password.toString()))) {
                is UIResultWrapper.Success -> _uiStateFlow.emit(authRes.value)
                is UIResultWrapper.Error -> _uiErrorFlow.emit(authRes.error)
            }
        }
    }
}
