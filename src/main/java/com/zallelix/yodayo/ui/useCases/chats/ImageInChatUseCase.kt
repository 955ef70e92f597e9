/*
 * Wraps the chat image flow around a shared local manager. Image types are fetched from the chat
 * repository only when the manager holds none, then cached there. Settings for a chosen type are
 * fetched per chat and applied to the manager, whose state is returned for the UI. generateImage
 * builds its request from whatever the manager holds, so settings are normally applied first.
 */
package com.zallelix.yodayo.ui.useCases.chats

import com.zallelix.yodayo.rest.api.chat.YoChatRepository
import com.zallelix.yodayo.rest.api.chat.model.imageInChat.YoChatImageSettingsRequest
import com.zallelix.yodayo.rest.api.chat.model.imageInChat.YoChatImageType
import com.zallelix.yodayo.rest.api.imageGeneration.YoImageGenerationRepository
import com.zallelix.yodayo.ui.model.UIResultWrapper
import com.zallelix.yodayo.ui.screens.tavern.imageGen.ChatImageGenerationLocalManager
import com.zallelix.yodayo.ui.screens.tavern.imageGen.UIChatGenerationState
import java.util.UUID

class ImageInChatUseCase(
    val imageGenerationRepository: YoImageGenerationRepository,
    val chatRepository: YoChatRepository,
    val manager: ChatImageGenerationLocalManager = ChatImageGenerationLocalManager
) {

    /**
     * Cache-first: if the manager already has types, a copy is returned with no network call;
     * otherwise the fetched list is saved and a copy of the manager's list is returned. An empty
     * server list leaves the cache empty, so the next call fetches again.
     */
    suspend fun getImagesTypes(): UIResultWrapper<ArrayList<YoChatImageType>> {
        val availableImagesTypes = manager.imagesTypes
        if (availableImagesTypes.isNotEmpty()) {
            return UIResultWrapper.Success(ArrayList(availableImagesTypes))
        }

        return when (val result = chatRepository.getImageRequestTypes()) {
            is UIResultWrapper.Error -> result
            is UIResultWrapper.Success -> {
                // A null body or missing list is saved as an empty list, not treated as an error.
                manager.saveAvailableImagesType(
                    result.value?.image_request_types ?: arrayListOf()
                )
                UIResultWrapper.Success(ArrayList(manager.imagesTypes))
            }
        }
    }

    /**
     * No fetch happens here, so the list stays empty until getImagesTypes has succeeded once.
     */
    fun getImagesTypesSync() = ArrayList(manager.imagesTypes)

    fun hasImageTypes() = manager.imagesTypes.isNotEmpty()

    // Base models are cached in the shared singleton, not in the injected manager.
    private suspend fun requestBaseModels() {
        val response = imageGenerationRepository.getBaseModels()
        // A failed request is dropped silently; the caller continues without base models.
        if (response is UIResultWrapper.Success) {
            ChatImageGenerationLocalManager.saveBaseModels(response.value)
        }
    }

    suspend fun getImageSettingsForImageType(
        chatUUID: String,
        imageType: String
    ): UIResultWrapper<UIChatGenerationState> {
        // Base models load lazily on first use, and a failure here never stops the settings
        // request below.
        if (ChatImageGenerationLocalManager.baseModels.isEmpty()) {
            requestBaseModels()
        }

        val response = chatRepository.getImageSettings(
            chatUUID,
            YoChatImageSettingsRequest(imageType)
        )

        return when (response) {
            is UIResultWrapper.Error -> response
            is UIResultWrapper.Success -> {
                // Only a successful response changes manager state; on error the manager is left
                // as it was and the error is passed through.
                manager.applyImageSettingsFromSelectedType(
                    selectedImage = imageType,
                    data = response.value
                )
                UIResultWrapper.Success(manager.getStateForUI())
            }
        }
    }

    suspend fun generateImage(chatUUID: String): UIResultWrapper<String> {
        // The task id is made locally and handed to the repository, then returned on success so
        // the caller can follow that generation.
        val taskId = UUID.randomUUID().toString()
        val imageSettings = manager.getTextToImageForRequest(
            chatUUID = chatUUID
        )

        return when (val result = imageGenerationRepository.beginGenerationProcess(taskId, imageSettings)) {
            is UIResultWrapper.Error -> result
            is UIResultWrapper.Success -> UIResultWrapper.Success(taskId)
        }
    }
}
