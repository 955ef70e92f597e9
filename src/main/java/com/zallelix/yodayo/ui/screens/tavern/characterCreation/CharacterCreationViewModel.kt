/*
 * ViewModel behind a step-by-step form that creates a new character or edits an existing one. The
 * steps are CharacterCreationStep objects owned by characterFromUI, and navigation keeps them on a
 * Stack whose top is the current step; each change to the top is copied into currentStep and
 * emitted on uiStepFlow. Text input, media, flags and voice are written into characterFromUI,
 * which the save methods hand to CreateCharacterUseCase, and the result goes out on uiSuccessFlow
 * or uiErrorFlow. Image generation history is paged through historyUseCase into uiHistoryFlow,
 * with canMakeQuery stopping overlapping requests. initState has to run before next or back,
 * because they expect a step already on the stack.
 */
package com.zallelix.yodayo.ui.screens.tavern.characterCreation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zallelix.yodayo.rest.api.files.YoFileRepository
import com.zallelix.yodayo.rest.api.tavern.YoTavernRepository
import com.zallelix.yodayo.ui.model.UIError
import com.zallelix.yodayo.ui.model.UIPaginatedPage
import com.zallelix.yodayo.ui.model.UIResultWrapper
import com.zallelix.yodayo.ui.model.chat.UIVoiceSpeaker
import com.zallelix.yodayo.ui.model.imageGeneration.history.UIImageGenerationHistory
import com.zallelix.yodayo.ui.model.postCreation.UIImportedMedia
import com.zallelix.yodayo.ui.model.tavern.UICharacter
import com.zallelix.yodayo.ui.model.tavern.getUserCharacterCategory
import com.zallelix.yodayo.ui.screens.tavern.userChaarcters.UserCharactersPublishStatus
import com.zallelix.yodayo.ui.useCases.characters.CreateCharacterUseCase
import com.zallelix.yodayo.ui.useCases.characters.RequestCategoriesUseCase
import com.zallelix.yodayo.ui.useCases.characters.RequestCharacterDetailsUseCase
import com.zallelix.yodayo.ui.useCases.textToImage.RequestImageGenHistoryUseCase
import java.util.Stack
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

class CharacterCreationViewModel : ViewModel() {
    private val tavernRepository = YoTavernRepository()
    private val fileRepository = YoFileRepository()
    private val categoriesUseCase = RequestCategoriesUseCase(tavernRepository)

    private val requestCharacterUseCase = RequestCharacterDetailsUseCase(tavernRepository)
    /**
     * This instance is handed to createCharacterUseCase, while requestCharacterUseCase is the one
     * initState uses to load a character.
     */
    private val requestCharacterDetailsUseCase = RequestCharacterDetailsUseCase(tavernRepository)

    private val createCharacterUseCase = CreateCharacterUseCase(
        requestCharacterDetailsUseCase,
        tavernRepository,
        fileRepository
    )

    /**
     * Set by nextToSpecificStepForEdit and cleared by back, which also calls clipDataToSummary so
     * the summary shows what was edited.
     */
    var editMode: Boolean = false

    /**
     * A MutableSharedFlow with no replay buffer drops values emitted while nothing collects, so
     * collectors must be active before these events fire.
     */
    private val _uiSuccessFlow: MutableSharedFlow<Boolean> = MutableSharedFlow()
    val uiSuccessFlow: SharedFlow<Boolean> = _uiSuccessFlow.asSharedFlow()

    private val _uiStepFlow: MutableSharedFlow<CharacterCreationStep> = MutableSharedFlow()
    val uiStepFlow: SharedFlow<CharacterCreationStep> = _uiStepFlow.asSharedFlow()

    private val _uiErrorFlow: MutableSharedFlow<UIError> = MutableSharedFlow()
    val uiErrorFlow: SharedFlow<UIError> = _uiErrorFlow.asSharedFlow()

    val historyUseCase = RequestImageGenHistoryUseCase()
    private val _uiHistoryFlow: MutableSharedFlow<UIPaginatedPage<UIImageGenerationHistory>> = MutableSharedFlow()
    val uiHistoryFlow: SharedFlow<UIPaginatedPage<UIImageGenerationHistory>> = _uiHistoryFlow.asSharedFlow()
    /**
     * Shared by getHistory and loadMoreHistory, so at most one history request started by them
     * runs at a time.
     */
    var canMakeQuery = true

    /**
     * Only the name is copied into this UI-bound object, from onInputFieldChanged.
     */
    var bindingState: UICharacter? = null
    val characterFromUI = CharacterCreationSummary()
    /**
     * Holds the name step until the stack gets its first entry, so canNavigateBack is false from
     * the start.
     */
    var currentStep: CharacterCreationStep = characterFromUI.name

    /**
     * Kept for the life of the ViewModel, which lets initState go back to the step the user left
     * instead of reloading.
     */
    val stack: Stack<CharacterCreationStep> = Stack()

    init {
        viewModelScope.launch {
            setCategories()
        }
    }

    private suspend fun setCategories() {
        // Loads the categories into the use case cache, read back below
        categoriesUseCase.get()
        val sfwCategories = categoriesUseCase.getCategoriesFromCash(false)
        val nsfwCategories = categoriesUseCase.getCategoriesFromCash(true)
        characterFromUI.setCategories(sfwCategories, nsfwCategories)
    }

    /**
     * Trimmed input is routed by currentStep. Name, description, persona and first message ignore
     * blank input, so the last value stays: "  " on Name changes nothing. Scenario and example
     * dialogue accept it and are set to "".
     */
    fun onInputFieldChanged(raw: String) {
        val value = raw.trim()
        when (currentStep) {
            is CharacterCreationStep.Name -> {
                if (value.isEmpty()) return
                characterFromUI.setName(value)
                bindingState?.name?.set(value)
            }
            is CharacterCreationStep.Description -> {
                if (value.isEmpty()) return
                characterFromUI.setDescription(value)
            }
            is CharacterCreationStep.Persona -> {
                if (value.isEmpty()) return
                characterFromUI.setPersona(value)
            }
            is CharacterCreationStep.FirstMessage -> {
                if (value.isEmpty()) return
                characterFromUI.setFirstMessage(value)
            }
            is CharacterCreationStep.Scenario -> {
                characterFromUI.setScenario(value)
            }
            is CharacterCreationStep.ExampleDialogue -> {
                characterFromUI.setExampleDialogue(value)
            }
            else -> {
            }
        }
    }

    /**
     * A non-empty stack means this ViewModel already ran a session. The current top is emitted
     * again and nothing is reloaded, so unsaved edits are kept.
     */
    fun initState(characterUUID: String?, state: UICharacter) {
        viewModelScope.launch {
            bindingState = state
            if (stack.isNotEmpty()) {
                peekState()
                return@launch
            }

            if (characterUUID != null) {
                // If loading fails, only the error is emitted. The stack stays empty and no step
                // is sent.
                when (val result = requestCharacterUseCase.get(characterUUID)) {
                    is UIResultWrapper.Success -> {
                        setCategories()
                        getHistory()
                        fillInfoFromCharacter(result.value)
                    }
                    is UIResultWrapper.Error -> {
                        _uiErrorFlow.emit(result.error)
                    }
                }
            } else {
                initCreationState()
            }

        }
    }

    /**
     * Builds the starting stack from the loaded character. Private and public characters get every
     * step pushed in form order, so editing opens on the summary and back walks through each
     * earlier step. Any other status, such as DRAFT, starts on the name step alone.
     */
    private suspend fun fillInfoFromCharacter(character: UICharacter) {
        characterFromUI.fillInfoFromCharacter(character)
        stack.add(characterFromUI.name)
        when (character.getUserCharacterCategory()) {
            UserCharactersPublishStatus.PRIVATE,
            UserCharactersPublishStatus.PUBLIC -> {
                stack.add(characterFromUI.description)
                stack.add(characterFromUI.avatar)
                stack.add(characterFromUI.persona)
                stack.add(characterFromUI.firstMessage)
                stack.add(characterFromUI.scenario)
                stack.add(characterFromUI.exampleDialogue)
                stack.add(characterFromUI.categories)
                stack.add(characterFromUI.backgroundImages)
                stack.add(characterFromUI.summary)
            }
            else -> {}
        }
        peekState()
    }

    private suspend fun initCreationState() {
        // Clearing first makes the name step the only base entry of a new form.
        stack.clear()
        stack.add(characterFromUI.name)
        getHistory()
        peekState()
    }


    /**
     * Stack.peek throws EmptyStackException on an empty stack, so every caller needs at least one
     * step pushed.
     */
    private suspend fun peekState() {
        currentStep = stack.peek()
        _uiStepFlow.emit(stack.peek())
    }

    /**
     * Popping the base name step would leave the stack empty and make peekState throw.
     * canNavigateBack is what tells the UI that back is allowed.
     */
    private suspend fun poopState() {
        stack.pop()
        peekState()
    }

    /**
     * Pushes the step after the current one in a fixed order: name, description, avatar, persona,
     * first message, scenario, example dialogue, categories, background images, summary. From the
     * summary or any other step nothing is pushed, and the current top is emitted again.
     */
    fun next() {
        viewModelScope.launch {
            when (currentStep) {
                is CharacterCreationStep.Name -> stack.add(characterFromUI.description)
                is CharacterCreationStep.Description -> stack.add(characterFromUI.avatar)
                is CharacterCreationStep.Avatar -> stack.add(characterFromUI.persona)
                is CharacterCreationStep.Persona -> stack.add(characterFromUI.firstMessage)
                is CharacterCreationStep.FirstMessage -> stack.add(characterFromUI.scenario)
                is CharacterCreationStep.Scenario -> stack.add(characterFromUI.exampleDialogue)
                is CharacterCreationStep.ExampleDialogue -> stack.add(characterFromUI.categories)
                is CharacterCreationStep.Categories -> stack.add(characterFromUI.backgroundImages)
                is CharacterCreationStep.BackgroundImages -> {
                    // The summary data is rebuilt before the summary step is shown, so it matches
                    // the latest input.
                    characterFromUI.clipDataToSummary()
                    stack.add(characterFromUI.summary)
                }
                else -> {
                }
            }
            peekState()
        }
    }

    fun back() {
        viewModelScope.launch {
            // In edit mode the step on top was pushed straight over the summary. Refreshing the
            // summary before popping shows the change as soon as the user returns.
            if (editMode) {
                editMode = false
                characterFromUI.clipDataToSummary()
            }
            poopState()
        }
    }

    override fun onCleared() {
        super.onCleared()
        stack.clear()
    }

    fun canNavigateBack(): Boolean {
        // The name step is the bottom of every stack built here, so back is allowed from anything
        // else.
        return currentStep !is CharacterCreationStep.Name
    }

    fun getHistory() {
        // canMakeQuery turns true again when the request finishes, so loadMoreHistory waits for it.
        canMakeQuery = false
        viewModelScope.launch {
            // refresh(true) restarts paging from the first page; loadMoreHistory continues it with
            // get(true).
            when (val result = historyUseCase.refresh(true)) {
                is UIResultWrapper.Success -> {
                    canMakeQuery = true
                    _uiHistoryFlow.emit(result.value)
                }
                is UIResultWrapper.Error -> {
                    canMakeQuery = true
                    _uiErrorFlow.emit(result.error)
                }
            }
        }
    }

    fun loadMoreHistory() {
        // Skips when a request is still running or the pagination state reports no further page.
        if (!canMakeQuery || !historyUseCase.paginationProgress.canLoadMore) return
        canMakeQuery = false
        viewModelScope.launch {
            when (val result = historyUseCase.get(true)){
                is UIResultWrapper.Success -> {
                    canMakeQuery = true
                    _uiHistoryFlow.emit(result.value)
                }
                is UIResultWrapper.Error -> {
                    canMakeQuery = true
                    _uiErrorFlow.emit(result.error)
                }
            }
        }
    }

    fun setupAvatar(media: UIImportedMedia) {
        characterFromUI.setupAvatar(media)
    }

    fun changeNsfwFlag(nsfw: Boolean) {
        characterFromUI.changeNSFW(nsfw)
    }

    fun setupCharacterBackground(uiImportedMedia: UIImportedMedia?) {
        characterFromUI.setupBackground(uiImportedMedia)
    }

    fun setupCharacterForeground(uiImportedMedia: UIImportedMedia?) {
        characterFromUI.setupForeground(uiImportedMedia)
    }

    fun changeBackgroundMode(simpleMode: Boolean) {
        // Written straight onto the background images step instead of through a setter on
        // characterFromUI.
        characterFromUI.backgroundImages.simpleMode = simpleMode
    }

    /**
     * Pushes the chosen step over the current one, usually the summary, so a single back returns
     * there.
     */
    fun nextToSpecificStepForEdit(step: CharacterCreationStep) {
        viewModelScope.launch {
            editMode = true
            stack.add(step)
            peekState()
        }
    }

    fun changePublishStatus(isPublished: Boolean) {
        characterFromUI.setStatusFromSummaryState(isPublished)
    }

    fun saveAndOut() {
        viewModelScope.launch {
            // canSaveChanges returns null when saving is allowed, otherwise a message sent as the
            // UIError's first argument with "" as the second.
            when (val saveError = characterFromUI.canSaveChanges()) {
                null -> {
                    // A character with no original is new and is created as a DRAFT. An original
                    // still in DRAFT is saved as a draft. Any other original is published with the
                    // status confirmed on the summary.
                    if (characterFromUI.originalCharacter == null) {
                        createCharacter(UserCharactersPublishStatus.DRAFT)
                    } else if (characterFromUI.originalCharacterStatus == UserCharactersPublishStatus.DRAFT) {
                        saveToDraft()
                    } else {
                        publishCharacter(characterFromUI.confirmedCharacterStatus)
                    }
                }
                else -> {
                    _uiErrorFlow.emit(UIError(saveError, ""))
                }
            }
        }
    }

    /**
     * Every save path (this one, publishNewCharacter, publishCharacter and saveToDraft) reports
     * the use case result the same way: the success value on uiSuccessFlow, the error on
     * uiErrorFlow.
     */
    private fun createCharacter(publishStatus: UserCharactersPublishStatus = UserCharactersPublishStatus.DRAFT) {
        viewModelScope.launch {
            when (val result = createCharacterUseCase.create(publishStatus, characterFromUI)) {
                is UIResultWrapper.Success -> {
                    _uiSuccessFlow.emit(result.value)
                }
                is UIResultWrapper.Error -> {
                    _uiErrorFlow.emit(result.error)
                }
            }
        }
    }

    fun publishNewCharacter() {
        viewModelScope.launch {
            // Creates the character with the status confirmed on the summary.
            when (val result = createCharacterUseCase.create(characterFromUI.confirmedCharacterStatus, characterFromUI)) {
                is UIResultWrapper.Success -> {
                    _uiSuccessFlow.emit(result.value)
                }
                is UIResultWrapper.Error -> {
                    _uiErrorFlow.emit(result.error)
                }
            }
        }
    }

    /**
     * Goes through the use case's publishCharacter path instead of create, and is used by
     * saveAndOut for characters that are not drafts.
     */
    fun publishCharacter(status: UserCharactersPublishStatus) {
        viewModelScope.launch {
            when (val result = createCharacterUseCase.publishCharacter(status, characterFromUI)) {
                is UIResultWrapper.Success -> {
                    _uiSuccessFlow.emit(result.value)
                }
                is UIResultWrapper.Error -> {
                    _uiErrorFlow.emit(result.error)
                }
            }
        }
    }

    fun saveToDraft() {
        viewModelScope.launch {
            // Keeps the character in draft state instead of applying a publish status.
            when (val result = createCharacterUseCase.saveToDraft(characterFromUI)) {
                is UIResultWrapper.Success -> {
                    _uiSuccessFlow.emit(result.value)
                }
                is UIResultWrapper.Error -> {
                    _uiErrorFlow.emit(result.error)
                }
            }
        }
    }

    /**
     * Lets the UI check the background images step without reading characterFromUI directly.
     */
    fun isAllBackgroundImagesEmpty(): Boolean {
        return characterFromUI.isAllBackgroundImagesEmpty()
    }

    fun selectVoice(selectedVoice: UIVoiceSpeaker) {
        characterFromUI.changeVoice(selectedVoice)
    }


}
