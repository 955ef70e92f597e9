/*
 * Drives voice cloning for the UI. getVoiceCreationData builds a mixed list of form items, and
 * getInitialDataForCloning fills sample text and price into the record state. uploadVoice reads
 * the form back out of that list, creates the clone under a fresh UUID, then polls its status. The
 * Boolean result is true only when the final status is succeeded, and any repository error ends
 * the flow and is returned as is.
 */
package com.zallelix.yodayo.ui.useCases.voice

import com.zallelix.yodayo.rest.api.tavern.YoVoiceRepository
import com.zallelix.yodayo.rest.api.tavern.model.YoVoiceCreation
import com.zallelix.yodayo.rest.api.tavern.model.YoVoiceCloneStatus
import com.zallelix.yodayo.rest.api.tavern.model.cloningStatus
import com.zallelix.yodayo.storages.TemporaryStorage
import com.zallelix.yodayo.ui.model.InputFieldType
import com.zallelix.yodayo.ui.model.UIResultWrapper
import com.zallelix.yodayo.ui.model.chat.UIVoiceSpeaker
import com.zallelix.yodayo.ui.model.imageGeneration.settings.ISelectableItem
import com.zallelix.yodayo.ui.model.imageGeneration.settings.UIImageGenerationSettingsType
import com.zallelix.yodayo.ui.model.imageGeneration.settings.UISettingsSelector
import com.zallelix.yodayo.ui.model.postCreation.UIPostCreationInputField
import com.zallelix.yodayo.ui.screens.tavern.voiceCloning.UIVoiceRecordState
import java.util.UUID
import kotlinx.coroutines.delay

class VoiceCloningUseCase(val repository: YoVoiceRepository) {

    /**
     * Each field is looked up by type in the mixed list, so a missing item gives null for that
     * attribute rather than failing, and only the first match of each type is used.
     */
    suspend fun uploadVoice(items: ArrayList<Any>): UIResultWrapper<Boolean> {
        val name =
            items.filterIsInstance<UIPostCreationInputField>()
                .find { it.type == InputFieldType.VOICE_NAME }
        val description =
            items.filterIsInstance<UIPostCreationInputField>()
                .find { it.type == InputFieldType.VOICE_DESCRIPTION }
        val gender =
            items.filterIsInstance<UISettingsSelector>()
                .find { it.type == UIImageGenerationSettingsType.VOICE_GENDER }
        val age =
            items.filterIsInstance<UISettingsSelector>()
                .find { it.type == UIImageGenerationSettingsType.VOICE_AGE }
        val voiceSpeaker = items.filterIsInstance<UIVoiceSpeaker>().firstOrNull()
        val voiceSample = voiceSpeaker?.raw?.voice_sample ?: ""
        // The same generated id is used both to create the clone and to poll its status
        // afterwards.
        val id = UUID.randomUUID().toString()
        when (val res = repository.createClonedVoice(
            id,
            voiceSample,
            YoVoiceCreation(
                display_name = name?.inputValue,
                description = description?.inputValue,
                age = age?.selectedValue,
                gender = gender?.selectedValue
            )
        )) {
            is UIResultWrapper.Success -> {
                return startPulling(id)
            }

            is UIResultWrapper.Error -> {
                return res
            }
        }
    }

    // Polls the clone status every 3 seconds until it leaves the cloning state
    suspend fun startPulling(uuid: String): UIResultWrapper<Boolean> {
        var result: UIResultWrapper<Boolean>
        // There is no attempt limit or timeout, so a status that stays at cloning keeps this
        // coroutine looping until it is cancelled.
        while (true) {
            when (val res = getVoiceStatus(uuid)) {
                is UIResultWrapper.Success -> {
                    val status = res.value
                    if (status != YoVoiceCloneStatus.cloning) {
                        // Any status other than cloning ends polling, but only succeeded maps to
                        // true, so for example unknown yields Success(false) rather than an Error.
                        result = UIResultWrapper.Success(status == YoVoiceCloneStatus.succeeded)
                        break
                    } else {
                        delay(3000L)
                    }
                }

                is UIResultWrapper.Error -> {
                    result = res
                    break
                }
            }
        }
        return result
    }

    suspend fun getVoiceStatus(uuid: String): UIResultWrapper<YoVoiceCloneStatus> {
        return when (val result = repository.getClonedVoice(uuid)) {
            is UIResultWrapper.Success -> {
                // A null response body maps to unknown, which is not cloning, so polling stops
                // with Success(false).
                UIResultWrapper.Success(result.value?.cloningStatus ?: YoVoiceCloneStatus.unknown)
            }

            is UIResultWrapper.Error -> result
        }
    }


    suspend fun getInitialDataForCloning(
        recordState: UIVoiceRecordState
    ): UIResultWrapper<UIVoiceRecordState> {
        // Both lookups are best effort: errors and null values are ignored and leave that part of
        // the record state unchanged, and the same recordState instance is always returned as
        // Success.
        when (val result = repository.getTTSSampleText()) {
            is UIResultWrapper.Success -> {
                result.value?.let {
                    recordState.setTemplateText(it)
                }
            }
            is UIResultWrapper.Error -> {
            }
        }
        when (val result = repository.getVoiceCreationPrice()) {
            is UIResultWrapper.Success -> {
                result.value?.let {
                    recordState.setCloningPrice(it)
                }
            }
            is UIResultWrapper.Error -> {
            }
        }
        return UIResultWrapper.Success(recordState)
    }

    fun getVoiceCreationData(filePath: String): ArrayList<Any> {
        val data = arrayListOf<Any>()
        data.add(UIVoiceSpeaker(filePath))
        // Copies the cached list so that removing entries below does not change the list held by
        // the storage.
        val genders = ArrayList(TemporaryStorage.getGenders() as ArrayList<ISelectableItem>)
        // A selector is added only for a non-empty list, and without it uploadVoice sends a null
        // gender.
        if (genders.isNotEmpty()) {
            // Removes the entry identified as all, leaving only concrete choices, and the age list
            // below is filtered the same way.
            genders.removeIf { it.identifierAsString == "all" }
            data.add(
                UISettingsSelector(
                    UIImageGenerationSettingsType.VOICE_GENDER, genders
                )
            )
        }
        val ages = ArrayList(TemporaryStorage.getAges() as ArrayList<ISelectableItem>)
        if (ages.isNotEmpty()) {
            ages.removeIf { it.identifierAsString == "all" }
            data.add(UISettingsSelector(UIImageGenerationSettingsType.VOICE_AGE, ages))
        }
        // Items end up ordered speaker, gender, age, name, description, but uploadVoice finds them
        // by type, not by position.
        data.add(UIPostCreationInputField(InputFieldType.VOICE_NAME))
        data.add(UIPostCreationInputField(InputFieldType.VOICE_DESCRIPTION))
        return data

    }

}
