/*
 * Fetches pages of users that a profile follows or is followed by, and sends follow or unfollow
 * requests. Pages go out on uiStateFlow and failures on uiErrorFlow. refresh and loadMore both go
 * through the same use case. The canMakeQuery flag keeps loadMore from running until a refresh or
 * an earlier load has finished. allItems holds a list handed in by saveState.
 */
package com.zallelix.yodayo.ui.screens.userProfile.followers

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.zallelix.yodayo.rest.api.user.YoUserRepository
import com.zallelix.yodayo.ui.model.UIError
import com.zallelix.yodayo.ui.model.UIPaginatedPage
import com.zallelix.yodayo.ui.model.UIResultWrapper
import com.zallelix.yodayo.ui.model.user.UIUserPreview
import com.zallelix.yodayo.ui.useCases.user.FollowToUserUseCase
import com.zallelix.yodayo.ui.useCases.user.RequestFollowingUsersUseCase

import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

class FollowersViewModel : ViewModel() {

    /**
     * Starts false, so loadMore does nothing until a refresh has completed; each request sets it
     * false and restores true on both success and error.
     */
    var canMakeQuery : Boolean = false

    val userRepository = YoUserRepository()
    val requestNotificationsUseCase = RequestFollowingUsersUseCase(userRepository)
    val followToUserUseCase = FollowToUserUseCase(userRepository)

    val allItems = arrayListOf<UIUserPreview>()

    /**
     * Replaces rather than appends: the list is cleared first, and the copy runs inside a
     * coroutine on viewModelScope.
     */
    fun saveState(items: ArrayList<UIUserPreview>) {
        viewModelScope.launch {
            allItems.clear()
            allItems.addAll(items)
        }
    }


    /**
     * Has no replay, so a page emitted while nothing collects is not delivered to a later
     * collector.
     */
    private val _uiStateFlow = MutableSharedFlow<UIPaginatedPage<UIUserPreview>>()
    val uiStateFlow : SharedFlow<UIPaginatedPage<UIUserPreview>> = _uiStateFlow.asSharedFlow()



    private val _uiErrorFlow = MutableSharedFlow<UIError>()
    val uiErrorFlow : SharedFlow<UIError> = _uiErrorFlow.asSharedFlow()

    fun refresh(userUUID: String?, following: Boolean) {
        viewModelScope.launch {
            canMakeQuery = false
            when (val result = requestNotificationsUseCase.refresh(userUUID, following)){
                is UIResultWrapper.Error -> {
                    canMakeQuery = true
                    _uiErrorFlow.emit(result.error)
                }
                is UIResultWrapper.Success -> {
                    canMakeQuery = true
                    _uiStateFlow.emit(result.value)
                }
            }
        }
    }

    fun loadMore(userUUID: String?, following: Boolean) {
        if (canMakeQuery && requestNotificationsUseCase.getPaginationState().canLoadMore) {
            // The flag is cleared before launching, so a second call made before the request
            // returns is rejected by the check above rather than starting a parallel request.
            canMakeQuery = false
            viewModelScope.launch {
                when (val result = requestNotificationsUseCase.get(userUUID, following)) {
                    is UIResultWrapper.Error -> {
                        canMakeQuery = true
                        _uiErrorFlow.emit(result.error)
                    }
                    is UIResultWrapper.Success -> {
                        _uiStateFlow.emit(result.value)
                        canMakeQuery = true
                    }
                }
            }
        }
    }

    fun follow(userUUID: String?) {
        if(userUUID == null) {
            return
        }
        viewModelScope.launch {
            // A null UUID is ignored above; success emits nothing, so only failures reach
            // observers.
            when(val result = followToUserUseCase.followByUUID(userUUID)) {
                is UIResultWrapper.Error -> {
                    _uiErrorFlow.emit(result.error)
                }
                is UIResultWrapper.Success -> {}
            }
        }
    }

    fun unfollow(userUUID: String?) {
        if(userUUID == null) {
            return
        }
        viewModelScope.launch {
            when(val result = followToUserUseCase.unfollowByUUID(userUUID)) {
                is UIResultWrapper.Error -> {
                    _uiErrorFlow.emit(result.error)
                }
                is UIResultWrapper.Success -> {}
            }
        }
    }


}
