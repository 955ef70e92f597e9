/*
 * Asks the backend for a prompt describing an imported image: the bytes are uploaded under a fresh
 * random UUID, and that same UUID is then used to request the prompt, so the upload must finish
 * first.
 */
package com.zallelix.yodayo.ui.useCases.imageToPrompt

import com.zallelix.yodayo.rest.api.files.YoFileRepository
import com.zallelix.yodayo.rest.api.files.model.YoInputImagePromptResponse
import com.zallelix.yodayo.ui.model.UIResultWrapper
import com.zallelix.yodayo.ui.model.postCreation.UIImportedMedia

import java.util.UUID

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ImageToPromptUseCase(val fileRepository: YoFileRepository) {

    suspend fun getPromptForImage(imageMedia: UIImportedMedia): UIResultWrapper<YoInputImagePromptResponse?> =
        withContext(Dispatchers.IO) {
            val byteArray =
                imageMedia.byteArray ?: return@withContext UIResultWrapper.Success(null)
            val fileName = UUID.randomUUID().toString()

            fileRepository.uploadInputPhotoForImg2Img(
                uuid = fileName,
                file = byteArray,
                mimeType = imageMedia.mimeType,
            ).let {
                if (it is UIResultWrapper.Error) return@withContext it
            }
            fileRepository.getPromptForInputPhoto(fileName)
        }
}
