/*
 * Backs the profile-edit screen by running user use cases in viewModelScope and publishing their
 * outcomes on shared flows. getProfile loads saved user data into uiStateFlow. save sends the
 * edited items and reports success or an error. Deactivation signs the user out on success, and
 * any failure from save or deactivation goes to uiErrorFlow.
 */
package com.zallelix.yodayo.ui.screens.userProfile.profileEdit

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zallelix.yodayo.services.events.SignOutEvent
import com.zallelix.yodayo.storages.userManager.UserLocalManager
import com.zallelix.yodayo.ui.model.UIError
import com.zallelix.yodayo.ui.model.UIResultWrapper
import com.zallelix.yodayo.ui.model.user.UIUserContentSettings
import com.zallelix.yodayo.ui.useCases.user.DeactivateUseCase
import com.zallelix.yodayo.ui.useCases.user.EditUserProfileUseCase
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

class UserProfileEditViewModel : ViewModel() {
    val editUseCase = EditUserProfileUseCase()

    /**
     * Receives true only after a successful edit; the public uiPostCreatedFlow below exposes this
     * same flow.
     */
    private val _uiUserEditedFlow: MutableSharedFlow<Boolean> = MutableSharedFlow()
    val uiPostCreatedFlow: SharedFlow<Boolean> = _uiUserEditedFlow.asSharedFlow()

    /**
     * A default MutableSharedFlow keeps no replay, so a value emitted while nothing collects is
     * dropped; the screen must already be collecting before it calls getProfile.
     */
    private val _uiStateFlow: MutableSharedFlow<ArrayList<Any>> = MutableSharedFlow()
    val uiStateFlow: SharedFlow<ArrayList<Any>> = _uiStateFlow.asSharedFlow()

    private val _uiErrorFlow: MutableSharedFlow<UIError> = MutableSharedFlow()
    val uiErrorFlow: SharedFlow<UIError> = _uiErrorFlow.asSharedFlow()

    fun getProfile(uuid: String?) {
        viewModelScope.launch {
            val result = editUseCase.getSavedUserData()

            _uiStateFlow.emit(result)
        }
    }

    fun save(items: ArrayList<Any>) {
        viewModelScope.launch {
            // The items list goes to the use case as given; on Error nothing reaches the edited
            // flow.
            val result = editUseCase.edit(items)

            when (result) {
                is UIResultWrapper.Success -> {
                    _uiUserEditedFlow.emit(true)
                }
                is UIResultWrapper.Error -> {
                    _uiErrorFlow.emit(result.error)
                }
            }
        }
    }

    fun deactivateAccount() {
        viewModelScope.launch {
            // The account to deactivate is taken from UserLocalManager.uuid, so it always targets
            // the locally stored user.
            val result = DeactivateUseCase().deactivate(UserLocalManager.uuid)

            when (result) {
                is UIResultWrapper.Success -> {
                    // On success, sign-out is announced as a SignOutEvent on the default EventBus
                    // rather than on any of this class's flows.
                    EventBus.getDefault().post(SignOutEvent(null))
                }
                is UIResultWrapper.Error -> {
                    _uiErrorFlow.emit(result.error)
                }
            }
        }
    }

    fun updateContentPreferences(preferences: UIUserContentSettings) {
        viewModelScope.launch {
            editUseCase.changeUserContentSettings(preferences)
        }
    }
}
