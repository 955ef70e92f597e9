/*
 * Backs the persona screen by loading the user's personas, creating, editing and deleting them,
 * and switching a chat's user persona on or off. Each action runs in viewModelScope and reports
 * through shared flows: persona lists go to uiPersonaFlow, the chat switch result to
 * uiChatPersonaUpdateFlow, and failures to uiErrorFlow. The chat UUID recorded by getUserPersona
 * is reused by the later calls, so getUserPersona should run first.
 */
package com.zallelix.yodayo.ui.screens.tavern.userPersona

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.zallelix.yodayo.rest.api.chat.YoChatRepository
import com.zallelix.yodayo.rest.api.chat.model.YoChatUserPersonaStateUpdate
import com.zallelix.yodayo.rest.api.chat.model.YoPersonaUpdate
import com.zallelix.yodayo.ui.model.UIError
import com.zallelix.yodayo.ui.model.UIResultWrapper
import com.zallelix.yodayo.ui.model.chat.UIUserPersona
import com.zallelix.yodayo.ui.useCases.chats.ChatUseCase
import com.zallelix.yodayo.ui.useCases.chats.PersonaUseCase
import com.zallelix.yodayo.ui.useCases.user.RequestUserProfileUseCase

import java.util.ArrayList

import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

class UserPersonaViewModel : ViewModel() {
    private val requestUserProfileUseCase = RequestUserProfileUseCase()
    private val chatRepository = YoChatRepository()
    private val chatUseCase = ChatUseCase(chatRepository)
    private val personaUseCase = PersonaUseCase(chatRepository)

    /**
     * Set only by getUserPersona; until it runs, enableUserPersonaForChat sends an empty UUID and
     * the reloads after create or delete pass null.
     */
    private var mChatUUID: String? = null

    private val _uiPersonaUpdateFlow = MutableSharedFlow<Boolean>()
    val uiUpdateFlow: SharedFlow<Boolean> = _uiPersonaUpdateFlow.asSharedFlow()

    private val _uiChatPersonaUpdateFlow = MutableSharedFlow<Boolean>()
    val uiChatPersonaUpdateFlow: SharedFlow<Boolean> = _uiChatPersonaUpdateFlow.asSharedFlow()

    /**
     * None of these flows replays a value, so anything emitted while no collector is active is
     * lost and the screen must collect before it triggers actions.
     */
    private val _uiPersonaFlow = MutableSharedFlow<ArrayList<UIUserPersona>>()
    val uiPersonaFlow: SharedFlow<ArrayList<UIUserPersona>> = _uiPersonaFlow.asSharedFlow()

    private val _uiErrorFlow = MutableSharedFlow<UIError>()
    val uiErrorFlow: SharedFlow<UIError> = _uiErrorFlow.asSharedFlow()

    fun getUserPersona(chatUUID: String?) {
        viewModelScope.launch {
            mChatUUID = chatUUID
            val result = requestUserProfileUseCase.getUserPersonas()
            if (result is UIResultWrapper.Success) {
                _uiPersonaFlow.emit(result.value)
            } else if (result is UIResultWrapper.Error) {
                _uiErrorFlow.emit(result.error)
            }
        }
    }

    fun enableUserPersonaForChat(request: YoChatUserPersonaStateUpdate) {
        viewModelScope.launch {
            val result = chatUseCase.updateUserPersona(mChatUUID.orEmpty(), request)
            if (result is UIResultWrapper.Success) {
                // Emits the enabled flag returned in the result, which is not necessarily the
                // value that was requested.
                _uiChatPersonaUpdateFlow.emit(result.value.user_persona_enabled)
            } else if (result is UIResultWrapper.Error) {
                _uiErrorFlow.emit(result.error)
            }
        }
    }

    fun createPersona(request: YoPersonaUpdate) {
        viewModelScope.launch {
            val result = personaUseCase.createPersona(request)
            if (result is UIResultWrapper.Success) {
                // A successful create reloads the whole list instead of inserting the new persona,
                // and that reload runs in its own coroutine.
                getUserPersona(mChatUUID)
            } else if (result is UIResultWrapper.Error) {
                _uiErrorFlow.emit(result.error)
            }
        }
    }

    fun editPersona(persona: UIUserPersona) {
        viewModelScope.launch {
            val result = personaUseCase.editPersona(persona)
            // A successful edit emits nothing, so the shown list keeps whatever the screen already
            // holds.
            if (result is UIResultWrapper.Error) {
                _uiErrorFlow.emit(result.error)
            }
        }
    }

    fun deletePersona(persona: UIUserPersona) {
        viewModelScope.launch {
            val result = personaUseCase.deletePersona(persona)
            if (result is UIResultWrapper.Error) {
                // Reload the personas before reporting the error
                getUserPersona(mChatUUID)
                // getUserPersona only launches a coroutine, so the reloaded list may reach
                // uiPersonaFlow after this error does; a successful delete emits nothing.
                _uiErrorFlow.emit(result.error)
            }
        }
    }
}
