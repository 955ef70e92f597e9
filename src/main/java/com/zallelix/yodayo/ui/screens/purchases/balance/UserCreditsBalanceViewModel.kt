/*
 * Manages the state of a user's credit balance screen. It calls CreditsUseCase inside
 * viewModelScope and publishes results on three shared flows: balance info, purchase-history pages
 * and errors. A successful bean claim triggers a fresh balance fetch, so its outcome reaches the
 * screen through the balance flow. None of the flows replays, so the screen must already be
 * collecting before a call, or the emitted value is lost.
 */
package com.zallelix.yodayo.ui.screens.purchases.balance

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.zallelix.yodayo.ui.model.UIError
import com.zallelix.yodayo.ui.model.UIPaginatedPage
import com.zallelix.yodayo.ui.model.UIResultWrapper
import com.zallelix.yodayo.ui.model.purchases.UIPurchaseHistory
import com.zallelix.yodayo.ui.useCases.credits.CreditsUseCase

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

class UserCreditsBalanceViewModel : ViewModel() {

    private val _uiStateFlow = MutableSharedFlow<UIUserBalanceInfoResult>()
    val uiStateFlow = _uiStateFlow.asSharedFlow()

    private val _uiHistoryFlow = MutableSharedFlow<UIPaginatedPage<UIPurchaseHistory>>()
    val uiHistoryFlow = _uiHistoryFlow.asSharedFlow()

    private val _uiErrorFlow = MutableSharedFlow<UIError>()
    val uiErrorFlow = _uiErrorFlow.asSharedFlow()

    var canMakeQuery = true
    val creditUseCase = CreditsUseCase()

    fun getBalanceInfo() {
        viewModelScope.launch {
            when (val wrapper = creditUseCase.getBalanceInfo()) {
                is UIResultWrapper.Success<*> -> {
                    // The success value must be a UIUserBalanceInfoResult; any other type throws
                    // ClassCastException inside the launched coroutine.
                    _uiStateFlow.emit(wrapper.value as UIUserBalanceInfoResult)
                }

                is UIResultWrapper.Error -> {
                    _uiErrorFlow.emit(wrapper.error)
                }
            }

        }
    }

    fun loadMoreHistory() {
        viewModelScope.launch {
            // No page number or cursor is passed from here; each call just asks the use case for
            // history.
            when (val wrapper = creditUseCase.getPaymentHistory()) {
                is UIResultWrapper.Success<*> -> {
                    _uiHistoryFlow.emit(wrapper.value as UIPaginatedPage<UIPurchaseHistory>)
                }

                is UIResultWrapper.Error -> {
                    // History load errors are not reported
                }
            }
        }
    }

    fun claimBeans() {
        viewModelScope.launch {
            when (val result = creditUseCase.claimRaw()) {
                is UIResultWrapper.Success<*> -> {
                    // This starts a separate coroutine, so claimBeans finishes before the
                    // refreshed balance is emitted.
                    getBalanceInfo()
                }
                is UIResultWrapper.Error -> {
                    _uiErrorFlow.emit(result.error)
                }
            }

        }
    }
}
