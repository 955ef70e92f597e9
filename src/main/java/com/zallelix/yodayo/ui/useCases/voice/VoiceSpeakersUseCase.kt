/*
 * Loads voice speakers page by page for a picker, either the shared system speakers or the
 * signed-in user's voice clones, and keeps the age and gender filter options. initData fetches the
 * filter options into genders and ages, then loads the first page. getData picks one of two
 * loaders by UIVoiceType, and each loader has its own YoPaginationState, so the two lists page
 * independently. Age and gender choices are applied to each fetched page on the client, so a page
 * can show fewer items than the server returned.
 */
package com.zallelix.yodayo.ui.useCases.voice

import com.zallelix.yodayo.rest.api.tavern.YoVoiceRepository
import com.zallelix.yodayo.rest.api.tavern.model.YoVoiceSpeaker
import com.zallelix.yodayo.storages.TemporaryStorage
import com.zallelix.yodayo.storages.userManager.UserLocalManager
import com.zallelix.yodayo.ui.model.SelectableItem
import com.zallelix.yodayo.ui.model.UIPaginatedPage
import com.zallelix.yodayo.ui.model.UIResultWrapper
import com.zallelix.yodayo.ui.model.chat.UIVoiceSpeaker
import com.zallelix.yodayo.ui.model.imageGeneration.settings.ISelectableItem
import com.zallelix.yodayo.ui.screens.tavern.chatSettings.voice.UIVoiceType
import com.zallelix.yodayo.yoUtils.recyclerView.YoPaginationState
import com.zallelix.yodayo.yoUtils.recyclerView.YoPaginationType

import java.util.ArrayList
import java.util.Locale

/**
 * Pagination position lives in this instance between calls, so later pages must be requested on
 * the same instance that loaded the first one.
 */
class VoiceSpeakersUseCase(
    val repository: YoVoiceRepository
) {

    /**
     * Filled by requestFilters and replaced in place by clearing and refilling, so code holding
     * these lists sees the new options.
     */
    val genders = ArrayList<SelectableItem>()
    val ages = ArrayList<SelectableItem>()

    /**
     * Request filters, then return the first page for the given voice type
     */
    suspend fun initData(
        voiceType: UIVoiceType,
        age: ISelectableItem? = null,
        gender: ISelectableItem? = null,
    ): UIResultWrapper<UIPaginatedPage<UIVoiceSpeaker>> {
        requestFilters()

        return getData(true, voiceType, age, gender)
    }

    /**
     * Request filters and convert them to SelectableItem
     */
    suspend fun requestFilters() {
        // Only a successful response replaces the options; on error the previous genders and ages
        // stay as they were.
        when (val response = repository.getSpeakerFilters()) {
            is UIResultWrapper.Success -> {
                val newAges = response.value?.age?.map {
                    // A missing display name or name becomes an empty string, not a skipped entry.
                    SelectableItem(displayName = it.display_name ?: "", id = it.name ?: "")
                } ?: ArrayList()

                val newGenders = response.value?.gender?.map {
                    // Genders arrive as plain strings: "female" shows as "Female" but keeps
                    // "female" as its id, which is later compared with the voice's gender ignoring
                    // case.
                    SelectableItem(
                        displayName = it.capitalize(Locale.ROOT),
                        id = it
                    )
                } ?: ArrayList()

                genders.clear()
                genders.addAll(newGenders)

                ages.clear()
                ages.addAll(newAges)

                // The refreshed lists are also cached in TemporaryStorage after both are replaced.
                TemporaryStorage.saveSpeakersCategory(genders, ages)
            }

            else -> {}
        }
    }

    suspend fun getData(
        refresh: Boolean,
        voiceType: UIVoiceType,
        age: ISelectableItem? = null,
        gender: ISelectableItem? = null,
    ): UIResultWrapper<UIPaginatedPage<UIVoiceSpeaker>> {
        return when (voiceType) {
            UIVoiceType.SYSTEM -> getSpeakers(refresh, age, gender)
            UIVoiceType.MY -> getUserVoices(refresh, age, gender)
        }
    }


    /**
     * Request speakers and convert them to UIVoiceSpeaker
     */
    suspend fun getSpeakers(
        refresh: Boolean,
        age: ISelectableItem? = null,
        gender: ISelectableItem? = null,
    ): UIResultWrapper<UIPaginatedPage<UIVoiceSpeaker>> {

        if (refresh) {
            // refresh state for speakers
            speakersPaginationState.refresh()
        }

        // The cursor is the UUID of the last speaker of the previous unfiltered page, so the next
        // request continues after it.
        val lastUuid = speakersPaginationState.lastUUID

        val response = repository.getSpeakers(
            limit = 50,
            offsetUUID = lastUuid,
        )

        return when (response) {
            is UIResultWrapper.Success -> {
                // Filtering happens after the fetch, while setResult below counts the unfiltered
                // list and takes its last UUID, so paging moves by the full page even when few
                // speakers match.
                val speakersList = response.value?.speakers?.filter { it.matches(age, gender) }?.map {
                    UIVoiceSpeaker(it)
                } ?: ArrayList()

                // whether this is the first page
                val previousPage = speakersPaginationState.firstPage()

                // set result to check if can load more
                speakersPaginationState.setResult(response.value?.speakers?.size ?: 0, response.value?.speakers?.lastOrNull()?.uuid)

                // canLoadMore and currentProgress are read after setResult, so they already
                // describe the page just loaded.
                UIResultWrapper.Success(
                    UIPaginatedPage(
                        speakersList,
                        previousPage,
                        speakersPaginationState.canLoadMore,
                        speakersPaginationState.currentProgress
                    )
                )
            }

            is UIResultWrapper.Error -> response
        }
    }

    /**
     * Pagination state of system speakers
     */
    private val speakersPaginationState: YoPaginationState = YoPaginationState(
        paginationType = YoPaginationType.LAST_UUID,
    )

    suspend fun getUserVoices(
        refresh: Boolean,
        age: ISelectableItem? = null,
        gender: ISelectableItem? = null,
    ): UIResultWrapper<UIPaginatedPage<UIVoiceSpeaker>> {

        if (refresh) {
            // refresh state for user voices
            userVocePaginationState.refresh()
        }

        // Uses offset paging: currentProgress is the offset and the limit is the OFFSET type's
        // default. With no stored user, an empty UUID is sent.
        return when (val response = repository.getVoiceClones(
            userUUID = UserLocalManager.uuid.orEmpty(),
            limit = userVocePaginationState.paginationType.defaultLimit,
            offset = userVocePaginationState.currentProgress,
        )) {
            is UIResultWrapper.Success -> {
                // The match is checked on each clone's speaker, while setResult counts every clone
                // returned, not only the matching ones.
                val userVoicesList = response.value?.voice_clones?.filter { it.speaker.matches(age, gender) }?.map { userVoice ->
                    UIVoiceSpeaker(userVoice)
                }?.toList() ?: ArrayList()

                // whether this is the first page
                val previousPage = userVocePaginationState.firstPage()

                // set result to check if can load more
                userVocePaginationState.setResult(response.value?.voice_clones?.size ?: 0)

                // The reported progress is the offset after this page, ready for the next request.
                UIResultWrapper.Success(
                    UIPaginatedPage(
                        userVoicesList,
                        previousPage,
                        userVocePaginationState.canLoadMore,
                        userVocePaginationState.currentProgress
                    )
                )
            }

            is UIResultWrapper.Error -> response
        }
    }

    /**
     * State of user voices pagination
     */
    private val userVocePaginationState: YoPaginationState = YoPaginationState(
        paginationType = YoPaginationType.OFFSET,
    )

    /**
     * Can load more
     */
    fun canLoadMore(currentVoiceType: UIVoiceType): Boolean {
        // Reads only the state left by the last load of that voice type and makes no request.
        return when (currentVoiceType) {
            UIVoiceType.SYSTEM -> {
                speakersPaginationState.canLoadMore
            }

            UIVoiceType.MY -> {
                userVocePaginationState.canLoadMore
            }
        }
    }

    /**
     * Whether the voice is of the chosen age and gender; no choice matches any.
     */
    private fun YoVoiceSpeaker?.matches(age: ISelectableItem?, gender: ISelectableItem?): Boolean =
        (age == null || this?.age.equals(age.identifierAsString, true)) &&
            (gender == null || this?.gender.equals(gender.identifierAsString, true))

    /**
     * Remove voice
     */
    suspend fun removeVoice(item: UIVoiceSpeaker): UIResultWrapper<Boolean> {
        // A speaker without a clone UUID sends an empty string, and the repository's result is
        // returned unchanged.
        return repository.deleteClonedVoice(item.cloneVoiceUUID.orEmpty())
    }

}
