/*
 * Builds the screen state for creating or editing a group chat and publishes it through shared
 * flows. The state is a mixed list of a chat preview, section-title strings and member rows.
 * getChatInfo picks the source: with no UUID the list comes from the characters held in
 * GroupChatStorage, otherwise the chat is fetched and its characters are written back into that
 * storage. deleteChatMember and saveGroupChat then send GroupChatStorage.charactersUUID, so
 * storage must hold the wanted selection before either is called. Network calls are wrapped by
 * loader emissions, with errors going to uiErrorFlow.
 */
package com.zallelix.yodayo.ui.screens.tavern.groupChat

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.zallelix.yodayo.rest.api.chat.YoChatRepository
import com.zallelix.yodayo.rest.api.chat.model.YoChatPreview
import com.zallelix.yodayo.rest.api.user.model.avatarURL
import com.zallelix.yodayo.storages.userManager.UserLocalManager
import com.zallelix.yodayo.ui.model.UIError
import com.zallelix.yodayo.ui.model.UIResultWrapper
import com.zallelix.yodayo.ui.model.chat.UIChatPreview
import com.zallelix.yodayo.ui.model.chat.group.UIChatMember
import com.zallelix.yodayo.ui.model.tavern.UICharacter
import com.zallelix.yodayo.ui.useCases.chats.ChatUseCase

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

class GroupChatCreationViewModel: ViewModel() {

    /**
     * These flows have no replay or buffer, so emit waits for active collectors and a value
     * emitted while nothing collects is lost.
     */
    private val _uiChatFlow = MutableSharedFlow<ArrayList<Any>>()
    val uiChatFlow: SharedFlow<ArrayList<Any>> = _uiChatFlow.asSharedFlow()

    private val _uiErrorFlow = MutableSharedFlow<UIError>()
    val uiErrorFlow: SharedFlow<UIError> = _uiErrorFlow.asSharedFlow()

    private val _uiChatSuccessActionFlow = MutableSharedFlow<String>()
    val uiChatSuccessActionFlow: SharedFlow<String> = _uiChatSuccessActionFlow.asSharedFlow()

    private val _uiLoaderFlow = MutableSharedFlow<Boolean>()
    val uiLoaderFlow: SharedFlow<Boolean> = _uiLoaderFlow.asSharedFlow()

    val chatRepository = YoChatRepository()
    val requestChatUseCase = ChatUseCase(chatRepository = chatRepository)

    var currentChatName: String? = null
        private set

    /**
     * A null or empty UUID means a new chat, so the list is built locally without a request.
     */
    fun getChatInfo(chatUUID: String?) {
        viewModelScope.launch {
            if (chatUUID.isNullOrEmpty()) {
                getDataForCreation()
            } else {
                requestChatByUUID(uuid = chatUUID)
            }
        }
    }

    /**
     * Builds the creation list only from GroupChatStorage, with no network call, and emits it.
     */
    suspend fun getDataForCreation() {

        val characters = GroupChatStorage.requestSelectedCharacters()
        // Characters without raw data are left out of the preview but still counted below.
        val selectedCharacters = characters.mapNotNull { it.raw }

        val uiChatElements = ArrayList<Any>()

        // Only the characters argument is filled in; every other constructor argument is null.
        val chatPreview = YoChatPreview(null, null, null, ArrayList(selectedCharacters), null, null, null, null, null, null, null, null, null, null)
        uiChatElements.add(UIChatPreview(chatPreview))

        // Reads the selection again and is true only for exactly two entries, counting those
        // without raw data; one or three selected add no empty placeholder member.
        val isSuggestedAddCharacter = GroupChatStorage.requestSelectedCharacters().size in 2..2

        if (isSuggestedAddCharacter) {
            uiChatElements.add(UIChatMember())
        }

        uiChatElements.add("Owner")
        val owner = UIChatMember(username = UserLocalManager.getUserName(), avatar = UserLocalManager.profileSummary?.avatarURL)
        uiChatElements.add(owner)

        // Indexes follow all selected characters, including those without raw data
        characters.forEachIndexed { index, uiCharacter ->
            val yoTavernCharacter = uiCharacter.raw ?: return@forEachIndexed
            if (index == 0) {
                uiChatElements.add("Main Character")
            } else if (index == 1) {
                uiChatElements.add("Characters")
            }
            uiChatElements.add(UIChatMember(character = yoTavernCharacter, mainCharacter = index == 0))
        }
        
        // Only rows whose uuid is non-null get actions, and membersCount counts just those rows.
        val members = uiChatElements.filterIsInstance<UIChatMember>().filter { it.uuid != null }
        val membersCount = members.count()

        // With three such members, each non-main row gets (true, true); with two, the non-main row
        // gets (true, false); the main row always gets (true, false).
        members.forEachIndexed { _, uiChatMember ->
            if (uiChatMember.mainCharacter) {
                uiChatMember.setAvailableActions(true, false)
            } else {
                if (membersCount > 2) {
                    uiChatMember.setAvailableActions(true, true)
                } else {
                    uiChatMember.setAvailableActions(true, false)
                }
            }
        }

        // Emits false even though this path never emitted true, so a loader left showing is
        // cleared.
        _uiLoaderFlow.emit(false)
        _uiChatFlow.emit(uiChatElements)
    }

    /**
     * Fetches a chat, stores it and its characters in GroupChatStorage, and emits the edit list or
     * the error.
     */
    suspend fun requestChatByUUID(uuid: String) {
        _uiLoaderFlow.emit(true)

        val chatResponse = requestChatUseCase.getChatByUUID(uuid)

        when (chatResponse) {
            is UIResultWrapper.Success -> {
                val chatResult = chatResponse.value

                // Stored before the list is built so that other readers of GroupChatStorage see
                // the fetched chat.
                GroupChatStorage.currentChat = chatResult

                val membersCount = chatResult.characters?.count() ?: 0
                val uiChatElements = ArrayList<Any>()

                uiChatElements.add(UIChatPreview(chatResult))

                // Unlike creation, one or two characters both add the placeholder; a null
                // characters list counts as zero and adds none.
                val isSuggestedAddCharacter = membersCount in 1..2

                if (isSuggestedAddCharacter) {
                    uiChatElements.add(UIChatMember())
                }

                uiChatElements.add("Owner")
                val owner = UIChatMember(username = UserLocalManager.getUserName(), avatar = UserLocalManager.profileSummary?.avatarURL)
                uiChatElements.add(owner)

                chatResult.characters?.forEachIndexed { index, yoTavernCharacter ->
                    if (index == 0) {
                        uiChatElements.add("Main Character")
                    } else if (index == 1) {
                        uiChatElements.add("Characters")
                    }
                    uiChatElements.add(UIChatMember(character = yoTavernCharacter, mainCharacter = index == 0))
                }

                // Here the main row gets (false, false) and every other row gets (true, true),
                // whatever the member count.
                uiChatElements.filterIsInstance<UIChatMember>().filter { it.uuid != null }.forEachIndexed { index, uiChatMember ->
                    if (uiChatMember.mainCharacter) {
                        uiChatMember.setAvailableActions(false, false)
                    } else {
                        uiChatMember.setAvailableActions(true, true)
                    }
                }

                // Replaces the stored selection with the server's characters, so later deletes and
                // saves start from them.
                val characters = chatResult.characters?.map { UICharacter(it) } ?: arrayListOf()
                GroupChatStorage.saveSelectedCharacter(ArrayList(characters))

                _uiLoaderFlow.emit(false)
                _uiChatFlow.emit(uiChatElements)
            }
            is UIResultWrapper.Error -> {
                _uiLoaderFlow.emit(false)
                _uiErrorFlow.emit(chatResponse.error)
            }
        }
    }

    /**
     * Removes the member from storage first, so both branches work from the reduced selection.
     */
    fun deleteChatMember(chatUUID: String?, chatName: String?, member: UIChatMember) {

        viewModelScope.launch {

            GroupChatStorage.deleteChatMember(member = member)

            if (chatUUID == null) {
                // A chat not yet created is only rebuilt locally from the reduced selection.
                getDataForCreation()

            } else {
                _uiLoaderFlow.emit(true)

                // An existing chat is updated on the server with the reduced list before being
                // fetched again.
                val chatResponse = requestChatUseCase.updateChat(
                    chatUUID = chatUUID,
                    chatName = chatName,
                    characterUUIDs = GroupChatStorage.charactersUUID
                )

                when (chatResponse) {
                    is UIResultWrapper.Success -> {
                        _uiLoaderFlow.emit(false)
                        // The refetch emits true and then false on the loader again, and it
                        // rebuilds the list from the server's reply.
                        requestChatByUUID(uuid = chatUUID)
                    }
                    is UIResultWrapper.Error -> {
                        _uiLoaderFlow.emit(false)
                        _uiErrorFlow.emit(chatResponse.error)
                    }
                }
            }
        }
    }

    /**
     * A null UUID creates the chat and any other UUID updates it; either way the storage's
     * character UUIDs are sent.
     */
    fun saveGroupChat(chatName: String?, chatUUID: String?) {
        viewModelScope.launch {

            _uiLoaderFlow.emit(true)

            val chatResponse = if (chatUUID == null) {
                requestChatUseCase.createdChat(
                    chatName = chatName,
                    characterUUIDs = GroupChatStorage.charactersUUID
                )
            } else {
                requestChatUseCase.updateChat(
                    chatUUID = chatUUID,
                    chatName = chatName,
                    characterUUIDs = GroupChatStorage.charactersUUID
                )
            }

            when (chatResponse) {
                is UIResultWrapper.Success -> {
                    _uiLoaderFlow.emit(false)
                    // The string from the success result goes to uiChatSuccessActionFlow as it is.
                    _uiChatSuccessActionFlow.emit(chatResponse.value)
                }
                is UIResultWrapper.Error -> {
                    _uiLoaderFlow.emit(false)
                    _uiErrorFlow.emit(chatResponse.error)
                }
            }
        }
    }
}
