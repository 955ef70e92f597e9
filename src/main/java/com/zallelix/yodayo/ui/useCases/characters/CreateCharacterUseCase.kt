/*
 * Creates and edits tavern characters. Each path builds request data from the creation summary and
 * stamps its state and visibility. It then sends the record to the tavern repository, uploads or
 * deletes media through the file repository, and refetches the character to record it in
 * TemporaryStorage. The record must be created or edited before any media is handled under its
 * uuid, and the refetch comes last so the stored copy reflects the media. publishCharacter and
 * saveToDraft share saveChanges and differ only in the status they pass.
 */
package com.zallelix.yodayo.ui.useCases.characters

import com.zallelix.yodayo.rest.api.files.YoFileRepository
import com.zallelix.yodayo.rest.api.tavern.YoTavernRepository
import com.zallelix.yodayo.rest.api.tavern.model.backgroundUUID
import com.zallelix.yodayo.rest.api.tavern.model.photoUUID
import com.zallelix.yodayo.rest.api.tavern.model.photoUrl
import com.zallelix.yodayo.storages.TemporaryStorage
import com.zallelix.yodayo.ui.model.UIResultWrapper
import com.zallelix.yodayo.ui.model.postCreation.ImportedMediaType
import com.zallelix.yodayo.ui.model.tavern.UICharacter
import com.zallelix.yodayo.ui.screens.tavern.characterCreation.CharacterCreationData
import com.zallelix.yodayo.ui.screens.tavern.characterCreation.CharacterCreationSummary
import com.zallelix.yodayo.ui.screens.tavern.userChaarcters.UserCharactersPublishStatus
import java.util.UUID

class CreateCharacterUseCase(
    val characterDetails: RequestCharacterDetailsUseCase,
    val tavernRepository: YoTavernRepository,
    val fileRepository: YoFileRepository
) {
    suspend fun create(
        status: UserCharactersPublishStatus,
        summaryData: CharacterCreationSummary
    ): UIResultWrapper<Boolean> {
        // The random UUID is both the new character's id and the key for each of its media
        // uploads.
        val uuid = UUID.randomUUID().toString()
        val characterInfo = summaryData.getForCreation()
        // fillStatus mutates the object returned by getForCreation, so it must run before that
        // object is sent to createCharacter.
        fillStatus(status, characterInfo)
        val character = tavernRepository.createCharacter(uuid, characterInfo)

        // A failed creation returns its error before any upload, so no media is sent for a
        // character that was never stored.
        if (character is UIResultWrapper.Error) {
            return character
        }

        // Only media present in the summary are uploaded; a null avatar, background or foreground
        // is skipped.
        fileRepository.apply {
            summaryData.media.avatar?.let {
                uploadCharacterPhoto(uuid, ImportedMediaType.CHARACTER_AVATAR, it)
            }
            summaryData.media.background?.let {
                uploadCharacterPhoto(uuid, ImportedMediaType.CHARACTER_BACKGROUND, it)
            }
            summaryData.media.foreground?.let {
                uploadCharacterPhoto(uuid, ImportedMediaType.CHARACTER_FOREGROUND, it)
            }
        }

        // The fetch comes after the uploads so the cached character includes them; the method
        // returns Success(true) whether or not this fetch succeeds.
        val updatedCharacter = characterDetails.get(uuid)
        if (updatedCharacter is UIResultWrapper.Success) {
            TemporaryStorage.addNewCharacter(updatedCharacter.value as UICharacter)
        } else if (updatedCharacter is UIResultWrapper.Error) {
        }

        return UIResultWrapper.Success(true)
    }

    /**
     * The caller's status decides the result, for example PUBLIC gives state "published" with
     * visibility "public".
     */
    suspend fun publishCharacter(
        status: UserCharactersPublishStatus,
        summaryData: CharacterCreationSummary
    ): UIResultWrapper<Boolean> {
        return saveChanges(status, summaryData)
    }

    suspend fun saveToDraft(summaryData: CharacterCreationSummary): UIResultWrapper<Boolean> {
        return saveChanges(UserCharactersPublishStatus.DRAFT, summaryData)
    }

    private suspend fun saveChanges(
        status: UserCharactersPublishStatus,
        summaryData: CharacterCreationSummary
    ): UIResultWrapper<Boolean> {
        // Edits are keyed by the original character's uuid, which is also used for uploads and for
        // the refetch.
        val uuid = summaryData.originalCharacter?.uuid.orEmpty()
        val characterInfo = summaryData.getForCreation()
        fillStatus(status, characterInfo)
        val character = tavernRepository.editCharacter(uuid, characterInfo)

        if (character is UIResultWrapper.Error) {
            return character
        }

        // Each media slot is touched only when its changed flag is set. For background and
        // foreground, a null value with the flag set means removal, so the existing file is
        // deleted. For the avatar, a null value does nothing.
        with(summaryData.media) {
            if (avatarChanged) {
                summaryData.media.avatar?.let {
                    fileRepository.uploadCharacterPhoto(uuid, ImportedMediaType.CHARACTER_AVATAR, it)
                }
            }
            if (backgroundChanged) {
                summaryData.media.background
                    ?.let {
                        fileRepository.uploadCharacterPhoto(uuid, ImportedMediaType.CHARACTER_BACKGROUND, it)
                    }
                    ?: run {
                        // Background was removed: delete the existing one, if any
                        val currentBackgroundUUID = summaryData.originalCharacter?.raw?.backgroundUUID
                        if (!currentBackgroundUUID.isNullOrEmpty()) {
                            fileRepository.deleteCharacterPhoto(currentBackgroundUUID)
                        }
                    }
            }
            if (foregroundChanged) {
                summaryData.media.foreground
                    ?.let {
                        fileRepository.uploadCharacterPhoto(uuid, ImportedMediaType.CHARACTER_FOREGROUND, it)
                    }
                    ?: run {
                        // Foreground was removed: delete the existing photo, if any
                        val currentForegroundUrl = summaryData.originalCharacter?.raw?.photoUrl
                        // The existing foreground is detected through photoUrl, while the delete
                        // call uses photoUUID from the same raw record.
                        if (!currentForegroundUrl.isNullOrEmpty()) {
                            val currentForegroundUUID = summaryData.originalCharacter?.raw?.photoUUID
                            fileRepository.deleteCharacterPhoto(currentForegroundUUID)
                        }
                    }
            }
        }

        // The refetched character replaces the cached one through addUpdatedCharacter, not
        // addNewCharacter.
        val updatedCharacter = characterDetails.get(uuid)
        if (updatedCharacter is UIResultWrapper.Success) {
            TemporaryStorage.addUpdatedCharacter(updatedCharacter.value as UICharacter)
        } else if (updatedCharacter is UIResultWrapper.Error) {
        }

        return UIResultWrapper.Success(true)
    }

    /**
     * Maps status to two fields: DRAFT gives draft/private, PRIVATE gives published/private, and
     * PUBLIC gives published/public. Any other status leaves both fields as getForCreation set
     * them.
     */
    private fun fillStatus(
        status: UserCharactersPublishStatus,
        editedInfo: CharacterCreationData
    ) {
        when (status) {
            UserCharactersPublishStatus.DRAFT -> {
                editedInfo.character_state = "draft"
                editedInfo.visibility = "private"
            }
            UserCharactersPublishStatus.PRIVATE -> {
                editedInfo.character_state = "published"
                editedInfo.visibility = "private"
            }
            UserCharactersPublishStatus.PUBLIC -> {
                editedInfo.character_state = "published"
                editedInfo.visibility = "public"
            }
            else -> {
            }
        }
    }
}
