/*
 * Backs a character details screen: it loads one character, caches it as lastCharacter, and uses
 * that character's category names as tags to fetch a paginated list of related characters. Results
 * leave through separate shared flows for the character, list pages, chat UUIDs, deletion and
 * errors, so the screen must collect them to see anything. canMakeCharactersQuery keeps paging to
 * one request at a time. A saved list and the cached character let the screen restore without
 * refetching, and the NSFW setting is checked before the saved list is reused.
 */
package com.zallelix.yodayo.ui.screens.tavern.characterDetails

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zallelix.yodayo.rest.api.chat.YoChatRepository
import com.zallelix.yodayo.rest.api.report.YoReportRepository
import com.zallelix.yodayo.rest.api.report.model.YoCharacterReport
import com.zallelix.yodayo.rest.api.tavern.YoTavernRepository
import com.zallelix.yodayo.rest.api.tavern.model.YoRequestInterval
import com.zallelix.yodayo.storages.TemporaryStorage
import com.zallelix.yodayo.storages.userManager.UserLocalManager
import com.zallelix.yodayo.ui.model.UIError
import com.zallelix.yodayo.ui.model.UIPaginatedPage
import com.zallelix.yodayo.ui.model.UIResultWrapper
import com.zallelix.yodayo.ui.model.tavern.UICharacter
import com.zallelix.yodayo.ui.screens.feed.UICategoryType
import com.zallelix.yodayo.ui.useCases.characters.DeleteCharacterUseCase
import com.zallelix.yodayo.ui.useCases.characters.LikeCharacterUseCase
import com.zallelix.yodayo.ui.useCases.characters.ReportCharacterUseCase
import com.zallelix.yodayo.ui.useCases.characters.RequestCharacterDetailsUseCase
import com.zallelix.yodayo.ui.useCases.characters.RequestCharactersForCategoryUseCase
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

class CharacterDetailsViewModel: ViewModel() {
  private val tavernRepository: YoTavernRepository = YoTavernRepository()

  /**
   * Copy of the list given to saveState; null means nothing was saved, while an empty list still
   * counts as saved.
   */
  private var savedCharacters: ArrayList<UICharacter>? = null
  private var lastCharacter: UICharacter? = null
  /**
   * Set false while a list request runs and back to true when it ends, on success or error;
   * loadMoreCharacters refuses to start while it is false.
   */
  var canMakeCharactersQuery: Boolean = false
  // Saved NSFW setting
  var includeNSFW: Boolean = false

  fun saveState(
    characters: ArrayList<UICharacter>
  ) {
    // Copies into a new list so later changes to the caller's list do not alter the saved state.
    savedCharacters = arrayListOf<UICharacter>().apply {
      addAll(characters)
    }
  }

  /**
   * When the user's NSFW setting differs from the recorded one, clears the saved list, records the
   * new setting and returns false, so a list fetched under the other setting is not reused.
   * Example: includeNSFW false, user setting now true gives a cleared list, includeNSFW true and
   * false; a second call then returns true because the list is empty but not null.
   */
  fun hasSavedState(): Boolean {
    val currentNsfwSetting = UserLocalManager.includeNSFW()
    
    if (currentNsfwSetting != includeNSFW) {
      savedCharacters?.clear()
      includeNSFW = currentNsfwSetting
      return false
    }
    
    return savedCharacters != null
  }

  fun getSavedCharacters(): ArrayList<UICharacter> {
    return savedCharacters ?: arrayListOf()
  }

  /**
   * Reconciles the cached character's chat UUID with TemporaryStorage before returning it: a
   * restarted chat swaps in the new UUID, a deleted chat sets it to null, otherwise it stays.
   */
  fun getSavedCharacter(): UICharacter? {
    val chatUUID = lastCharacter?.raw?.existing_chat_uuid
    if (chatUUID != null) {
      val newChatUUID = TemporaryStorage.isChatRestarted(chatUUID)
      if (newChatUUID != null) {
        lastCharacter?.raw?.existing_chat_uuid = newChatUUID
      } else {
        val isDeleted = TemporaryStorage.isChatDeleted(chatUUID)
        if (isDeleted) lastCharacter?.raw?.existing_chat_uuid = null
      }
    }
    return lastCharacter
  }

  private val repository = YoTavernRepository()
  private val reportRepository = YoReportRepository()

  private val charactersDetailsUseCase = RequestCharacterDetailsUseCase(repository)
  private val reportCharacterUseCase = ReportCharacterUseCase(reportRepository)

  private val chatRepository = YoChatRepository()
  private val chatUseCase = com.zallelix.yodayo.ui.useCases.chats.ChatUseCase(chatRepository)

  private val likeUseCase = LikeCharacterUseCase(tavernRepository)

  /**
   * Default MutableSharedFlow has no replay, so values emitted while nothing collects are dropped.
   */
  private val _uiCharactersFlow = MutableSharedFlow<UIPaginatedPage<UICharacter>>()
  val uiCharactersFlow = _uiCharactersFlow.asSharedFlow()

  private val _uiCharacterDeleteFlow = MutableSharedFlow<Boolean>()
  val uiCharacterDeleteFlow = _uiCharacterDeleteFlow.asSharedFlow()

  private val _uiChatFlow = MutableSharedFlow<String>()
  val uiChatFlow = _uiChatFlow.asSharedFlow()

  private val _uiStateFlow = MutableSharedFlow<UICharacter>()
  val uiStateFlow = _uiStateFlow.asSharedFlow()

  private val _uiErrorFlow = MutableSharedFlow<UIError>()
  val uiErrorFlow = _uiErrorFlow.asSharedFlow()

  private var currentCategory = UICategoryType.HOT
  private var currentInterval = YoRequestInterval.daily
  private val currentSelectedTags = arrayListOf<String>()

  private val charactersUseCase  = RequestCharactersForCategoryUseCase(
    currentCategory, currentInterval, currentSelectedTags, false, tavernRepository
  )

  fun filterCharacters() {
    viewModelScope.launch {
      // Cleared inside the coroutine, with no check first, so a refresh is never blocked by a
      // request already in flight.
      canMakeCharactersQuery = false
      val result = charactersUseCase.refresh(
        false,
        currentCategory,
        currentInterval,
        currentSelectedTags
      )
      when (result) {
        is UIResultWrapper.Success -> {
          canMakeCharactersQuery = true
          _uiCharactersFlow.emit(result.value)
        }

        is UIResultWrapper.Error -> {
          canMakeCharactersQuery = true
          _uiErrorFlow.emit(result.error)
        }
      }
    }
  }

  fun loadMoreCharacters() {
    if (canMakeCharactersQuery && charactersUseCase.canLoadMore()) {
      // Cleared before launching so a second call arriving before the coroutine runs is rejected.
      canMakeCharactersQuery = false
      viewModelScope.launch {
        val result = charactersUseCase.get(
          false,
          currentCategory,
          currentInterval,
          currentSelectedTags
        )
        when (result) {
          is UIResultWrapper.Success -> {
            canMakeCharactersQuery = true
            _uiCharactersFlow.emit(result.value)
          }

          is UIResultWrapper.Error -> {
            canMakeCharactersQuery = true
            _uiErrorFlow.emit(result.error)
          }
        }
      }
    }
  }

  /**
   * Fetches only when nothing is cached or force is true; otherwise re-emits the cached character
   * through getSavedCharacter so chat restarts or deletions show. uuid must be non-null when a
   * fetch happens, since it is asserted with !!.
   */
  fun getCharacterDetail(uuid: String?, force: Boolean = false) {
    viewModelScope.launch {
      if (lastCharacter == null || force) {
        val result = charactersDetailsUseCase.get(uuid!!)
        when (result) {
          is UIResultWrapper.Success -> {
            canMakeCharactersQuery = true
            lastCharacter = result.value
            // Replaces the previous tags with this character's category names; a null name becomes
            // an empty string.
            currentSelectedTags.clear()
            lastCharacter?.raw?.categories?.let { tags ->
              currentSelectedTags.addAll(tags.map { it.name.orEmpty() })
            }
            // The related list is requested only when there is at least one category;
            // filterCharacters launches its own coroutine, so the character is emitted without
            // waiting for the list.
            if (lastCharacter?.raw?.categories?.isNotEmpty() == true) {
              filterCharacters()
            }
            _uiStateFlow.emit(result.value)
          }

          is UIResultWrapper.Error -> {
            canMakeCharactersQuery = true
            _uiErrorFlow.emit(result.error)
          }
        }
      } else {
        getSavedCharacter()?.let { _uiStateFlow.emit(it) }
      }
    }
  }

  fun reportCharacter(
    characterUUID: String?,
    reportReason: String,
    additionalInfo: String? = null
  ) {
    viewModelScope.launch {
      val report = YoCharacterReport(
        character_uuid = characterUUID,
        reason_uuid = reportReason,
        additional_info = additionalInfo
      )
      val result = reportCharacterUseCase.report(report)
      // A successful report emits nothing; only failures reach the screen.
      when (result) {
        is UIResultWrapper.Success -> Unit
        is UIResultWrapper.Error -> _uiErrorFlow.emit(result.error)
      }
    }
  }

  fun restartChat() {
    viewModelScope.launch {
      // Does nothing without an existing chat. The returned UUID replaces the old one on the
      // cached character so later getSavedCharacter calls see it.
      val existingChatUUID = lastCharacter?.raw?.existing_chat_uuid ?: return@launch
      val result = chatUseCase.restartChat(
        existingChatUUID,
        listOf(lastCharacter?.uuid!!)
      )
      when (result) {
        is UIResultWrapper.Success -> {
          lastCharacter?.raw?.existing_chat_uuid = result.value
          _uiChatFlow.emit(result.value)
        }
        is UIResultWrapper.Error -> _uiErrorFlow.emit(result.error)
      }
    }
  }

  fun startNewChat() {
    viewModelScope.launch {
      // lastCharacter must already be loaded, since its uuid is asserted with !!.
      val result = chatUseCase.createdChat(
        characterUUIDs = listOf(lastCharacter?.uuid!!)
      )
      when (result) {
        is UIResultWrapper.Success -> {
          lastCharacter?.raw?.existing_chat_uuid = result.value
          _uiChatFlow.emit(result.value)
        }
        is UIResultWrapper.Error -> _uiErrorFlow.emit(result.error)
      }
    }
  }

  fun deleteCharacter(characterUUID: String?) {
    viewModelScope.launch {
      val deleteCharacterUseCase = DeleteCharacterUseCase(tavernRepository)
      // characterUUID must be non-null, since it is asserted with !!.
      val result = deleteCharacterUseCase.delete(characterUUID!!)
      when (result) {
        is UIResultWrapper.Success -> {
          // hideCharacter emits on this same flow, so the screen sees deletion and hiding alike.
          _uiCharacterDeleteFlow.emit(true)
        }
        is UIResultWrapper.Error -> _uiErrorFlow.emit(result.error)
      }
    }
  }
  fun like(character: UICharacter) {
    viewModelScope.launch {
      // Nothing is emitted on any flow for either outcome.
      val result = likeUseCase.processLike(character)
    }
  }

  fun hideCharacter(it: UICharacter) {
    // Characters without a UUID are skipped and no error is emitted.
    if (it.uuid.isNullOrEmpty()) return
    viewModelScope.launch {
      val result = reportCharacterUseCase.hideCharacter(it.uuid)
      when (result) {
        is UIResultWrapper.Success -> {
          _uiCharacterDeleteFlow.emit(true)
        }
        is UIResultWrapper.Error -> _uiErrorFlow.emit(result.error)
      }
    }
  }
}
