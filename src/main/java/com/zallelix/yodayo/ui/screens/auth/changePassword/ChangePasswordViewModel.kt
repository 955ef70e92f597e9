/*
 * Sends an old and new password pair to ChangePasswordUseCase and reports the outcome as events.
 * changePassword converts both Editable inputs to strings inside a coroutine in viewModelScope. It
 * then emits true on uiStateFlow for success, or the UIError on uiErrorFlow for failure.
 */
package com.zallelix.yodayo.ui.screens.auth.changePassword

import android.text.Editable

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.zallelix.yodayo.rest.api.user.model.YoChangePasswordRequest
import com.zallelix.yodayo.ui.model.UIError
import com.zallelix.yodayo.ui.model.UIResultWrapper
import com.zallelix.yodayo.ui.useCases.user.ChangePasswordUseCase

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

class ChangePasswordViewModel: ViewModel() {

    /**
     * Only true is ever emitted here, and with no replay a value sent before a collector
     * subscribes is dropped.
     */
    private val _uiStateFlow = MutableSharedFlow<Boolean>()
    val uiStateFlow: SharedFlow<Boolean> = _uiStateFlow.asSharedFlow()

    private val _uiErrorFlow = MutableSharedFlow<UIError>()
    val uiErrorFlow: SharedFlow<UIError> = _uiErrorFlow.asSharedFlow()

    val changePasswordUseCase = ChangePasswordUseCase()

    fun changePassword(
        oldPassword: Editable,
        newPassword: Editable
    ) {
        // Because the request runs in viewModelScope, clearing the ViewModel cancels it and
        // neither flow emits.
        viewModelScope.launch {
            when (val result = changePasswordUseCase.change(
                YoChangePasswordRequest(
                    oldPassword.toString(),
                    newPassword.toString()
                )
            )) {
                is UIResultWrapper.Success -> {
                    _uiStateFlow.emit(true)
                }
                is UIResultWrapper.Error -> {
                    _uiErrorFlow.emit(result.error)
                }
            }
        }
    }
}
