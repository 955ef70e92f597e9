/*
 * Deletes a tavern character on the IO dispatcher and records its UUID in TemporaryStorage on
 * success. Repository errors are returned unchanged.
 */
package com.zallelix.yodayo.ui.useCases.characters

import com.zallelix.yodayo.rest.api.tavern.YoTavernRepository
import com.zallelix.yodayo.storages.TemporaryStorage
import com.zallelix.yodayo.ui.model.UIResultWrapper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DeleteCharacterUseCase (
    val repository: YoTavernRepository
) {

    suspend fun delete(characterUUID: String): UIResultWrapper<Boolean> {
        return withContext(Dispatchers.IO) {
            val response = repository.deleteCharacter(characterUUID)

            if (response is UIResultWrapper.Error) {
                return@withContext response
            }

            // Only a Success result records the deletion. A result that is neither Error nor
            // Success still returns Success(true).
            if (response is UIResultWrapper.Success) {
                TemporaryStorage.addDeletedCharacter(characterUUID)
            }

            UIResultWrapper.Success(true)
        }
    }
}
