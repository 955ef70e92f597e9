/*
 * Collects name, email and password from the email sign-up screen, builds a sign-up request and
 * runs it through SignUpWithEmailUseCase in viewModelScope. The outcome reaches observers as
 * one-off events: true on uiStateFlow when the use case reports success, or the UIError on
 * uiErrorFlow when it reports an error. The latest inputs are kept in memory so the screen can ask
 * whether any were entered and read them back.
 */
package com.zallelix.yodayo.ui.screens.auth.emailSignUp

import android.text.Editable
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zallelix.yodayo.rest.api.auth.AuthRepository
import com.zallelix.yodayo.rest.api.auth.model.SignUpUserProfile
import com.zallelix.yodayo.rest.api.auth.model.SignUpViaEmailRequest
import com.zallelix.yodayo.ui.model.UIError
import com.zallelix.yodayo.ui.model.UIResultWrapper
import com.zallelix.yodayo.ui.useCases.auth.SignUpWithEmailUseCase
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

class SignUpEmailViewModel : ViewModel() {

    val authRepository = AuthRepository()
    val registerUseCase = SignUpWithEmailUseCase(authRepository)

    /**
     * With no replay and no buffer, emit suspends until every current collector has taken the
     * value, and an event emitted while nobody is collecting is lost.
     */
    private val _uiStateFlow = MutableSharedFlow<Boolean>()
    val uiStateFlow: SharedFlow<Boolean> = _uiStateFlow.asSharedFlow()

    private val _uiErrorFlow = MutableSharedFlow<UIError>()
    val uiErrorFlow: SharedFlow<UIError> = _uiErrorFlow.asSharedFlow()

    private var lastSignUpData: SavedSignUpState? = null

    fun hasSavedState(): Boolean = lastSignUpData != null

    fun signUp(name: Editable, email: Editable, password: Editable) {
        viewModelScope.launch {
            // The inputs are stored before the request runs, so they can be read back whether or
            // not the sign-up succeeds.
            lastSignUpData = SavedSignUpState(name, email, password, true)

            val request = SignUpViaEmailRequest(
                email.toString(),
                password.toString(),
                SignUpUserProfile(name.toString())
            )

            val result = registerUseCase.signUp(request)
            if (result is UIResultWrapper.Success) {
                _uiStateFlow.emit(true)
            } else if (result is UIResultWrapper.Error) {
                _uiErrorFlow.emit(result.error)
            }
        }
    }

    fun geSavedState(): SavedSignUpState? = lastSignUpData
}
