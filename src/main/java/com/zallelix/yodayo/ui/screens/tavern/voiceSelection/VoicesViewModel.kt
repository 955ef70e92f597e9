/*
 * Loads pages of voice speakers through VoiceSpeakersUseCase and publishes each page or error to
 * the UI on two shared flows. Changing the tab, age or gender stores the value and calls
 * filterVoices, which refreshes from the start. canMakeChatsQuery and loadMoreJob together let
 * only one next-page request run, and a refresh cancels it.
 */
package com.zallelix.yodayo.ui.screens.tavern.voiceSelection

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.zallelix.yodayo.rest.api.tavern.YoVoiceRepository
import com.zallelix.yodayo.ui.model.UIError
import com.zallelix.yodayo.ui.model.UIPaginatedPage
import com.zallelix.yodayo.ui.model.UIResultWrapper
import com.zallelix.yodayo.ui.model.chat.UIVoiceSpeaker
import com.zallelix.yodayo.ui.model.imageGeneration.settings.ISelectableItem
import com.zallelix.yodayo.ui.screens.tavern.chatSettings.voice.UIVoiceType
import com.zallelix.yodayo.ui.useCases.voice.VoiceSpeakersUseCase

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

class VoicesViewModel: ViewModel() {
    /**
     * Created with no replay and no buffer, so emit suspends until every current collector takes
     * the value, and a value emitted while nothing collects is lost.
     */
    private val _uiErrorFlow: MutableSharedFlow<UIError> = MutableSharedFlow()
    val uiErrorFlow: SharedFlow<UIError> = _uiErrorFlow.asSharedFlow()

    private val _uiVoicesFlow: MutableSharedFlow<UIPaginatedPage<UIVoiceSpeaker>> = MutableSharedFlow()
    val uiVoicesFlow: SharedFlow<UIPaginatedPage<UIVoiceSpeaker>> = _uiVoicesFlow.asSharedFlow()

    val speakersUseCase: VoiceSpeakersUseCase = VoiceSpeakersUseCase(YoVoiceRepository())

    /**
     * These filter values are passed to every use case call, with a null age or gender forwarded
     * as is.
     */
    var currentVoiceType = UIVoiceType.SYSTEM
    var age: ISelectableItem? = null
    var gender: ISelectableItem? = null

    /**
     * Cleared when a next-page request starts and set again when it finishes or a refresh begins,
     * so repeated triggers start only one request.
     */
    var canMakeChatsQuery: Boolean = true

    /**
     * The running loadMore; filterVoices cancels it so an older page never reaches the new list.
     */
    private var loadMoreJob: Job? = null

    /**
     * Unlike filterVoices, it neither cancels loadMoreJob nor resets canMakeChatsQuery.
     */
    fun intiData() {
        viewModelScope.launch {
            when (
                val result = speakersUseCase.initData(currentVoiceType, age, gender)
            ) {
                is UIResultWrapper.Success -> {
                    _uiVoicesFlow.emit(result.value)
                }
                is UIResultWrapper.Error -> {
                    _uiErrorFlow.emit(result.error)
                }
            }
        }
    }

    fun filterVoices() {
        loadMoreJob?.cancel()
        // Reset here because a cancelled loadMore never reaches the lines that set it back to
        // true.
        canMakeChatsQuery = true

        viewModelScope.launch {
            // Passing refresh = true asks the use case to start over rather than append the next
            // page.
            val result = speakersUseCase.getData(
                refresh = true,
                voiceType = currentVoiceType,
                age = age,
                gender = gender
            )

            when(result) {
                is UIResultWrapper.Success -> {
                    _uiVoicesFlow.emit(result.value)
                }
                is UIResultWrapper.Error -> {
                    _uiErrorFlow.emit(result.error)
                }
            }
        }
    }

    fun loadMore() {
        // Both gates must hold: no next-page request of its own in flight, and the use case
        // reporting more pages for the current voice type.
        if (canMakeChatsQuery && speakersUseCase.canLoadMore(currentVoiceType)) {
            canMakeChatsQuery = false

            loadMoreJob = viewModelScope.launch {
                val result = speakersUseCase.getData(
                    refresh = false,
                    voiceType = currentVoiceType,
                    age = age,
                    gender = gender
                )

                when(result) {
                    is UIResultWrapper.Success -> {
                        canMakeChatsQuery = true

                        _uiVoicesFlow.emit(result.value)
                    }
                    is UIResultWrapper.Error -> {
                        canMakeChatsQuery = true
                        _uiErrorFlow.emit(result.error)
                    }
                }
            }
        }
    }

    fun onTabChanged(voiceType: UIVoiceType) {
        this.currentVoiceType = voiceType

        filterVoices()
    }

    fun onAgeChanges(item: ISelectableItem?) {
        this.age = item

        filterVoices()
    }

    fun onGenderChanges(item: ISelectableItem?) {
        this.gender = item

        filterVoices()
    }

    /**
     * Only failures reach the UI; a successful removal emits nothing on either flow.
     */
    fun deleteVoice(item: UIVoiceSpeaker) {
        viewModelScope.launch {
            val result = speakersUseCase.removeVoice(
                item = item
            )

            when(result) {
                is UIResultWrapper.Success -> {
                }
                is UIResultWrapper.Error -> {
                    _uiErrorFlow.emit(result.error)
                }
            }
        }
    }
}
