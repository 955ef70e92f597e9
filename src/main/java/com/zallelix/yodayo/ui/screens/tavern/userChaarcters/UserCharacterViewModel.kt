package com.zallelix.yodayo.ui.screens.tavern.userChaarcters

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.zallelix.yodayo.rest.api.tavern.YoTavernRepository
import com.zallelix.yodayo.rest.api.user.YoUserRepository
import com.zallelix.yodayo.storages.TemporaryStorage
import com.zallelix.yodayo.storages.userManager.UserLocalManager
import com.zallelix.yodayo.ui.model.UIError
import com.zallelix.yodayo.ui.model.UIPaginatedPage
import com.zallelix.yodayo.ui.model.UIResultWrapper
import com.zallelix.yodayo.ui.model.tavern.UICharacter
import com.zallelix.yodayo.ui.useCases.characters.LikeCharacterUseCase
import com.zallelix.yodayo.ui.useCases.characters.RequestUserCharactersUseCase

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

class UserCharacterViewModel : ViewModel() {

    var includeNSFW = false

    val userRepository = YoUserRepository()
    val requestCharactersUseCase = RequestUserCharactersUseCase(userRepository)
    private val tavernRepository = YoTavernRepository()

    private val likeUseCase = LikeCharacterUseCase(tavernRepository)

    /**
     * Set false before a request starts and back to true on success or error, so only one request
     * runs at a time.
     */
    var canMakeQuery = true

    private var requestJob: Job? = null

    /**
     * No replay or buffer: pages emitted with no active collector are lost, and emit waits for
     * collectors.
     */
    private val _uiCharactersFlow = MutableSharedFlow<UIPaginatedPage<UICharacter>>()
    val uiCharactersFlow: SharedFlow<UIPaginatedPage<UICharacter>> = _uiCharactersFlow.asSharedFlow()

    private val _uiErrorFlow = MutableSharedFlow<UIError>()
    val uiErrorFlow: SharedFlow<UIError> = _uiErrorFlow.asSharedFlow()

    private var lastCharacters: ArrayList<UICharacter>? = null


    /**
     * Saves the current state of characters for potential restoration later.
     * This method replaces the saved list with a copy of the given characters.
     *
     *
     * @param characters The list of characters to be saved.
     */
    fun saveState(characters: ArrayList<UICharacter>) {
        // The same list is reused, so once anything is saved hasSavedState stays true, even for an
        // empty list.
        if (lastCharacters == null) lastCharacters = ArrayList<UICharacter>()
        lastCharacters!!.clear()
        lastCharacters!!.addAll(characters)
    }

    /**
     * Checks if there is a saved state of characters.
     *
     * This method returns true if characters have been previously saved, indicating that a state
     * restoration is possible.
     *
     *
     * @return True if there is a saved state of characters, false otherwise.
     */
    fun hasSavedState(): Boolean {
        return lastCharacters != null
    }

    /**
     * Restores the previously saved state of characters.
     *
     * This method returns the list of characters that were saved, allowing the UI to restore the
     * characters state. Deleted characters and characters whose status changed are dropped, and
     * pending updates are applied. If no state was saved, an empty list is returned.
     *
     *
     * @return The list of restored characters or an empty list if no state was saved.
     */
    fun restoreCharacters(): ArrayList<UICharacter> {
        canMakeQuery = true
        // Status changes are checked against the category selected at restore time, not at save
        // time.
        lastCharacters?.removeIf {
            TemporaryStorage.isCharacterDeleted(it.uuid) ||
                    TemporaryStorage.isCharacterStatusChanged(
                        lastCategory,
                        it.uuid
                    )
        }
        lastCharacters?.forEach {
            // Updates change the saved objects in place.
            TemporaryStorage.isCharacterHasUpdate(it.uuid)?.let { updatedValue ->
                it.update(updatedValue)
            }
        }
        // Returns the stored list itself, so later edits by the caller change the saved state.
        return lastCharacters ?: ArrayList()
    }

    var lastCategory: UserCharactersPublishStatus = UserCharactersPublishStatus.PUBLIC

    fun selectCharacterCategory(category: UserCharactersPublishStatus) {
        // Reselecting the current category does nothing; a new one reloads from the first page.
        if (lastCategory == category) return

        lastCategory = category
        requestJob?.cancel()
        canMakeQuery = true
        getUserCharactersByCategory(true)
    }

    fun getUserCharactersByCategory(refresh: Boolean) {
        if (canMakeQuery) {
            // A refresh always runs; a next-page request runs only while the use case reports more
            // pages.
            if (refresh || requestCharactersUseCase.canLoadMore()) {
                canMakeQuery = false
                includeNSFW = UserLocalManager.includeNSFW()
                requestJob = viewModelScope.launch {
                    val userUUID = UserLocalManager.uuid!!
                    val result: UIResultWrapper<UIPaginatedPage<UICharacter>> = if (refresh.not()) {
                        requestCharactersUseCase.getCharacterByCategory(
                            userUUID = userUUID,
                            lastCategory = lastCategory,
                        )
                    } else {
                        requestCharactersUseCase.refreshWithCategory(
                            userUUID = userUUID,
                            category = lastCategory
                        )
                    }
                    when (result) {
                        is UIResultWrapper.Success -> {
                            // Reset on both branches so a failed request does not block later
                            // ones.
                            canMakeQuery = true
                            _uiCharactersFlow.emit(result.value)
                        }

                        is UIResultWrapper.Error -> {
                            canMakeQuery = true
                            _uiErrorFlow.emit(result.error)
                        }
                    }
                }
            }
        }
    }

    fun like(
        character: UICharacter
    ) {
        // Nothing is emitted here, so the UI gets no success or error signal for a like.
        viewModelScope.launch {
            // The result of the like request is not used here.
            likeUseCase.processLike(
                character
            )
        }
    }
}
