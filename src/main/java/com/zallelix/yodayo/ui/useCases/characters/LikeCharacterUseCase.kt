/*
 * Flips a character's like state in place on the character object and then syncs it with the
 * tavern repository. processLike reads the flag through getLiked, writes the opposite value, and
 * calls like or unlike. Those run the request on the IO dispatcher and turn success into
 * Success(true). On error they write the opposite flag back and return the repository's error as
 * is.
 */
package com.zallelix.yodayo.ui.useCases.characters

import com.zallelix.yodayo.rest.api.tavern.YoTavernRepository
import com.zallelix.yodayo.ui.model.UIResultWrapper
import com.zallelix.yodayo.ui.model.tavern.UICharacter
import com.zallelix.yodayo.ui.model.tavern.getLiked
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LikeCharacterUseCase(val tavernRepository: YoTavernRepository) {
    // The liked state is toggled up front and reverted if the request fails.
    suspend fun processLike(character: UICharacter): UIResultWrapper<Boolean> {
        if (character.getLiked()) {
            character.liked(false)
            return unlike(character)
        } else {
            character.liked(true)
            return like(character)
        }
    }

    suspend fun like(character: UICharacter): UIResultWrapper<Boolean> {
        return withContext(Dispatchers.IO) {
            // A missing raw object or uuid sends an empty string as the character UUID.
            when (val result = tavernRepository.like(characterUUID = character.raw?.uuid.orEmpty())) {
                is UIResultWrapper.Success -> {
                    // The repository's payload is dropped, so callers only ever get true on
                    // success.
                    UIResultWrapper.Success(true)
                }

                is UIResultWrapper.Error -> {
                    // This sets the flag to false, which undoes the true that processLike wrote
                    // before calling.
                    character.liked(false)
                    result
                }
            }
        }
    }

    suspend fun unlike(character: UICharacter): UIResultWrapper<Boolean> {
        return withContext(Dispatchers.IO) {
            // Same UUID fallback as like: a null raw or uuid becomes an empty string.
            when (val result = tavernRepository.unlike(characterUUID = character.raw?.uuid.orEmpty())) {
                is UIResultWrapper.Success -> {
                    UIResultWrapper.Success(true)
                }

                is UIResultWrapper.Error -> {
                    // This sets the flag back to true, which undoes the false that processLike
                    // wrote before calling.
                    character.liked(true)
                    result
                }
            }
        }
    }
}
