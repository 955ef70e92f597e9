/*
 * Passes persona create, edit and delete requests straight to the chat repository and returns its
 * result unchanged.
 */
package com.zallelix.yodayo.ui.useCases.chats

import com.zallelix.yodayo.rest.api.chat.YoChatRepository
import com.zallelix.yodayo.rest.api.chat.model.YoPersonaUpdate
import com.zallelix.yodayo.ui.model.UIResultWrapper
import com.zallelix.yodayo.ui.model.chat.UIUserPersona
import java.util.UUID

class PersonaUseCase(
    val chatRepository: YoChatRepository
) {

    /**
     * The client picks the new persona's id as a random UUID.
     */
    suspend fun createPersona(
        personaCreation: YoPersonaUpdate
    ): UIResultWrapper<Boolean> = chatRepository.createPersona(
        UUID.randomUUID().toString(),
        personaCreation
    )

    /**
     * A null persona uuid is sent as an empty string, not rejected here.
     */
    suspend fun editPersona(
        persona: UIUserPersona
    ): UIResultWrapper<Boolean> = chatRepository.updatePersona(
        persona.raw.uuid.orEmpty(),
        persona.getUpdateRequestBody(),
    )

    /**
     * Deletion uses the same null-to-empty uuid rule as editing.
     */
    suspend fun deletePersona(
        persona: UIUserPersona
    ): UIResultWrapper<Boolean> = chatRepository.deletePersona(
        persona.raw.uuid.orEmpty()
    )

}
