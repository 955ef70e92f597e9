/*
 * Fetches one tavern character by UUID from the repository on the IO dispatcher. It returns the
 * character either converted to a UICharacter or as the raw API model, and passes repository
 * errors through unchanged.
 */
package com.zallelix.yodayo.ui.useCases.characters

import com.zallelix.yodayo.rest.api.tavern.YoTavernRepository
import com.zallelix.yodayo.rest.api.tavern.model.YoTavernCharacter
import com.zallelix.yodayo.ui.model.UIResultWrapper
import com.zallelix.yodayo.ui.model.tavern.UICharacter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class RequestCharacterDetailsUseCase(
    val repository: YoTavernRepository
) {

    suspend fun get(
        uuid: String
    ): UIResultWrapper<UICharacter> {
        return withContext(Dispatchers.IO) {
            when(val wrapper = repository.getCharacterByUUID(uuid)) {
                is UIResultWrapper.Success -> {
                    // Only a successful result is converted into the UI model; an Error from the
                    // repository becomes the method's result as it stands.
                    UIResultWrapper.Success(UICharacter(wrapper.value))
                }
                is UIResultWrapper.Error -> wrapper
            }
        }
    }

    suspend fun getRaw(
        uuid: String
    ): UIResultWrapper<YoTavernCharacter> {
        return withContext(Dispatchers.IO) {
            when(val wrapper = repository.getCharacterByUUID(uuid)) {
                is UIResultWrapper.Success -> {
                    // Same lookup as get, but the repository value is rewrapped with no
                    // conversion.
                    UIResultWrapper.Success(wrapper.value)
                }
                is UIResultWrapper.Error -> wrapper
            }
        }
    }

}
