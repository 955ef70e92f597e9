/*
 * Backs a profile menu screen by running user use cases in viewModelScope and publishing their
 * outcomes on four shared flows: menu items, errors, menu preference changes and the logout
 * result. Each public method launches its own coroutine, so calls return at once and several can
 * run together. Menu and logout results go to their own flow on Success and to the shared error
 * flow on Error. The flows keep no replay, so a screen must already be collecting to receive a
 * result.
 */
package com.zallelix.yodayo.ui.screens.userProfile.profileMenu

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zallelix.yodayo.services.preferences.SharedAppUserSettings
import com.zallelix.yodayo.ui.model.UIError
import com.zallelix.yodayo.ui.model.UIResultWrapper
import com.zallelix.yodayo.ui.model.menu.UIMenu
import com.zallelix.yodayo.ui.model.user.UIUserContentSettings
import com.zallelix.yodayo.ui.useCases.user.EditUserProfileUseCase
import com.zallelix.yodayo.ui.useCases.user.LogoutUseCase
import com.zallelix.yodayo.ui.useCases.user.RequestUserProfileMenuUseCase
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

class UserProfileMenuViewModel : ViewModel() {

    val editUseCase = EditUserProfileUseCase()
    val requestProfileUseCase = RequestUserProfileMenuUseCase()

    /**
     * With no replay or buffer, emit suspends until current collectors take the value, and a value
     * emitted while nothing collects is lost.
     */
    private val _uiPreferencesFlow =
        MutableSharedFlow<SharedAppUserSettings>()
    val uiPreferencesFlow: SharedFlow<SharedAppUserSettings> = _uiPreferencesFlow.asSharedFlow()

    private val _uiErrorFlow =
        MutableSharedFlow<UIError>()
    val uiErrorFlow: SharedFlow<UIError> = _uiErrorFlow.asSharedFlow()

    private val _uiItemsFlow =
        MutableSharedFlow<ArrayList<Any>>()
    val uiItemsFlow: SharedFlow<ArrayList<Any>> = _uiItemsFlow.asSharedFlow()

    private val _uiLogoutFlow =
        MutableSharedFlow<Boolean>()
    val uiLogoutFlow: SharedFlow<Boolean> = _uiLogoutFlow.asSharedFlow()

    init {
        // Loads the saved user data once, when the view model is created.
        viewModelScope.launch {
            editUseCase.getSavedUserData()
        }
    }

    fun getUserProfileManu() {
        viewModelScope.launch {
            val result = requestProfileUseCase.get()
            // A result that is neither Success nor Error emits nothing.
            if (result is UIResultWrapper.Success) {
                _uiItemsFlow.emit(result.value)
            } else if (result is UIResultWrapper.Error) {
                _uiErrorFlow.emit(result.error)
            }
        }
    }

    fun logout() {
        viewModelScope.launch {
            // A new LogoutUseCase is built on each call.
            val luc = LogoutUseCase()
            val result = luc.logout()
            if (result is UIResultWrapper.Success) {
                _uiLogoutFlow.emit(result.value)
            } else if (result is UIResultWrapper.Error) {
                _uiErrorFlow.emit(result.error)
            }
        }
    }

    fun onMenuSwitchChanged(newValue: Boolean, menu: UIMenu) {
        viewModelScope.launch {
            val result = requestProfileUseCase.changeMenuValue(newValue, menu)
            _uiPreferencesFlow.emit(result)
        }

    }

    fun updateContentPreferences(preferences: UIUserContentSettings) {
        viewModelScope.launch {
            // Both calls run in one coroutine, so the settings are requested only after the change
            // call returns.
            editUseCase.changeUserContentSettings(preferences)
            editUseCase.requestContentSettings()
        }
    }

}
