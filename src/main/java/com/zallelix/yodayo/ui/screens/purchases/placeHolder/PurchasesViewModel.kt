/*
 * Runs credit use-case calls in viewModelScope and sends each result to one of two flows: a
 * Success value goes to uiStateFlow, an Error goes to uiErrorFlow. getRemaining and claim branch
 * the same way. Each call starts its own coroutine, so results are emitted in the order the calls
 * return.
 */
package com.zallelix.yodayo.ui.screens.purchases.placeHolder

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zallelix.yodayo.ui.model.UIError
import com.zallelix.yodayo.ui.model.UIResultWrapper
import com.zallelix.yodayo.ui.useCases.credits.CreditsUseCase
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

class PurchasesViewModel : ViewModel() {
    val climeBeansUseCase = CreditsUseCase()

    /**
     * With no replay or buffer, emit suspends until current collectors take the value, and a value
     * emitted while nothing collects is dropped, so the screen must collect before calling.
     */
    private val _uiStateFlow = MutableSharedFlow<UICreditsSummaryInfo>()
    val uiStateFlow: SharedFlow<UICreditsSummaryInfo> = _uiStateFlow.asSharedFlow()
    private val _uiErrorFlow = MutableSharedFlow<UIError>()
    val uiErrorFlow: SharedFlow<UIError> = _uiErrorFlow.asSharedFlow()

    fun getRemaining() {
        viewModelScope.launch {
            val state = climeBeansUseCase.getCurrentState()
            if (state is UIResultWrapper.Success)
                _uiStateFlow.emit(state.value)
            else if (state is UIResultWrapper.Error) {
                _uiErrorFlow.emit(state.error)
            }
        }
    }

    fun claim() {
        viewModelScope.launch {
            val state = climeBeansUseCase.claim()
            if (state is UIResultWrapper.Success)
                _uiStateFlow.emit(state.value)
            else if (state is UIResultWrapper.Error) {
                _uiErrorFlow.emit(state.error)
            }
        }
    }


}
