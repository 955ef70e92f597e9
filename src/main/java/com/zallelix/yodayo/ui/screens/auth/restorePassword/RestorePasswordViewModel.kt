/*
 * Sends a password reset for the typed email and reports the outcome as one-off events.
 * resetPassword reads the email, wraps it in a ResetPasswordRequest and runs ResetPasswordUseCase
 * inside viewModelScope, so the call is cancelled when the ViewModel is cleared. A success emits
 * true on uiStateFlow, and an error emits its UIError on uiErrorFlow. Both flows use default
 * MutableSharedFlow settings with no replay, so only collectors already active at emit time
 * receive an event.
 */
package com.zallelix.yodayo.ui.screens.auth.restorePassword

import android.text.Editable
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zallelix.yodayo.rest.api.auth.AuthRepository
import com.zallelix.yodayo.rest.api.auth.model.ResetPasswordRequest
import com.zallelix.yodayo.ui.model.UIError
import com.zallelix.yodayo.ui.model.UIResultWrapper
import com.zallelix.yodayo.ui.useCases.auth.ResetPasswordUseCase
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

class RestorePasswordViewModel : ViewModel() {
    val authRepository = AuthRepository()
    val resetPasswordUseCase = ResetPasswordUseCase(authRepository)

    private val _uiStateFlow = MutableSharedFlow<Boolean>()
    val uiStateFlow: SharedFlow<Boolean> = _uiStateFlow.asSharedFlow()
    private val _uiErrorFlow = MutableSharedFlow<UIError>()
    val uiErrorFlow: SharedFlow<UIError> = _uiErrorFlow.asSharedFlow()

    fun resetPassword(email: Editable) {
        viewModelScope.launch {
            // The Editable is read inside the coroutine, so the request carries the text as it
            // stands when the coroutine runs.
            val request = ResetPasswordRequest(email.toString())
            val response = resetPasswordUseCase.reset(request)
            when (response) {
                is UIResultWrapper.Success<Boolean> -> _uiStateFlow.emit(true)
                is UIResultWrapper.Error -> _uiErrorFlow.emit(response.error)
            }
        }
    }
}
