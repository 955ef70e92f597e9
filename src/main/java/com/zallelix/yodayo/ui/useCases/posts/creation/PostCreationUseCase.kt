/*
 * Turns the mixed list of items from the post-creation screen into post requests, and reports the
 * result as a Boolean success or the first error met. Each method picks the title, description,
 * hashtags and category out of the untyped list by their type. For an image post, each media entry
 * is uploaded first and the returned photos go into the post. A video post runs a fixed chain:
 * thumbnail upload, video file record, direct upload to a signed URL, state change to uploaded,
 * then the post itself. An edit sends only text fields, hashtags and category.
 */
package com.zallelix.yodayo.ui.useCases.posts.creation

import com.zallelix.yodayo.rest.api.aiVideo.model.YoTextToVideo
import com.zallelix.yodayo.rest.api.files.YoFileRepository
import com.zallelix.yodayo.rest.api.files.model.YoFileUploadResponse
import com.zallelix.yodayo.rest.api.files.model.YoVideoFileCreation
import com.zallelix.yodayo.rest.api.files.model.YoVideoSignedUrl
import com.zallelix.yodayo.rest.api.files.model.YoVideoStateChange
import com.zallelix.yodayo.rest.api.posts.YoPostRepository
import com.zallelix.yodayo.rest.api.posts.model.YoPostCreation
import com.zallelix.yodayo.rest.api.posts.model.YoPostEditing
import com.zallelix.yodayo.rest.api.posts.model.YoVideoMedia
import com.zallelix.yodayo.rest.api.user.model.YoPhoto
import com.zallelix.yodayo.ui.model.CheckboxType
import com.zallelix.yodayo.ui.model.InputFieldType
import com.zallelix.yodayo.ui.model.UICheckbox
import com.zallelix.yodayo.ui.model.UIError
import com.zallelix.yodayo.ui.model.UIResultWrapper
import com.zallelix.yodayo.ui.model.postCreation.UIHashTagsInfo
import com.zallelix.yodayo.ui.model.postCreation.UIPostCreationCategory
import com.zallelix.yodayo.ui.model.postCreation.UIPostCreationInputField
import com.zallelix.yodayo.ui.model.postCreation.UIPostCreationMedia
import com.zallelix.yodayo.ui.screens.postCreation.PostCreationFromImageGen
import com.zallelix.yodayo.ui.screens.postCreation.PostCreationType

import java.util.UUID

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PostCreationUseCase(val postsRepository: YoPostRepository) {

    /**
     * Built by the use case itself, unlike the injected post repository, so every instance has its
     * own file repository.
     */
    val fileRepository = YoFileRepository()

    /**
     * Runs on Dispatchers.IO. When several input fields share a type, the first one wins, and any
     * missing item is sent as null. The edited post returned on success is discarded, and an Error
     * is passed back unchanged.
     */
    suspend fun editPost(
        uuid: String,
        items: ArrayList<Any>,
    ): UIResultWrapper<Boolean> = withContext(Dispatchers.IO) {
        val titleField = items
            .filterIsInstance<UIPostCreationInputField>().firstOrNull { it.type == InputFieldType.POST_TITLE }

        val descriptionField = items
            .filterIsInstance<UIPostCreationInputField>().firstOrNull { it.type == InputFieldType.POST_DESCRIPTION }

        val hashtagsInfo = items
            .filterIsInstance<UIHashTagsInfo>().firstOrNull()

        val category = items
            .filterIsInstance<UIPostCreationCategory>().firstOrNull()

        val postEdition = postsRepository.editPost(
            uuid,
            YoPostEditing(
                titleField?.inputValue,
                descriptionField?.inputValue,
                false,
                hashtagsInfo?.getIdentifiers(),
                category?.getCategoryForCreation(),
            ),
        )

        return@withContext when (postEdition) {
            is UIResultWrapper.Error -> postEdition
            is UIResultWrapper.Success -> UIResultWrapper.Success(true)
        }
    }

    suspend fun createPost(
        type: PostCreationType,
        items: ArrayList<Any>,
        textToImage: PostCreationFromImageGen?,
    ): UIResultWrapper<Boolean> = withContext(Dispatchers.IO) {
        val mediaList = items
            .filterIsInstance<UIPostCreationMedia>().firstOrNull()

        val titleField = items
            .filterIsInstance<UIPostCreationInputField>().firstOrNull { it.type == InputFieldType.POST_TITLE }

        val descriptionField = items
            .filterIsInstance<UIPostCreationInputField>().firstOrNull { it.type == InputFieldType.POST_DESCRIPTION }

        val checkboxMarkedAsGen = items
            .filterIsInstance<UICheckbox>().firstOrNull { it.type == CheckboxType.INCLUDE_IMAGE_SETTINGS }

        val hashtagsInfo = items
            .filterIsInstance<UIHashTagsInfo>().firstOrNull()

        val category = items
            .filterIsInstance<UIPostCreationCategory>().firstOrNull()

        // Set only when the include-image-settings checkbox exists and is checked, since a null or
        // false state gives null. The same value is attached to every photo uploaded below.
        val textToImageUUID = when {
            checkboxMarkedAsGen?.checked?.get() == true -> textToImage?.uuid
            else -> null
        }

        // Gives each uploaded photo a 1-based position. It rises only on a successful upload, so
        // skipped entries leave no gap: for the entries [image, empty, image], the positions are 1
        // and 2.
        var count = 0
        val photos = arrayListOf<YoPhoto>()
        (mediaList?.items ?: arrayListOf()).forEach {
            // Stays null for entries without media, which sends them to the skip branch below.
            var file: UIResultWrapper<YoFileUploadResponse>? = null

            if (it.hasMedia) {
                // A new id is made for each upload, so retrying this call uploads the photos again
                // under fresh ids.
                val imageCreationId = UUID.randomUUID().toString()
                val byteArray = it.byteArray
                // Local bytes take priority. Otherwise the linked image is downloaded and
                // re-uploaded, with a missing link passed as an empty string.
                file = when {
                    byteArray != null -> fileRepository.uploadPhotoV2(
                        imageCreationId,
                        byteArray,
                        "post",
                        textToImageUUID,
                        it.mimeType,
                    )
                    else -> fileRepository.downloadAndThenUploadPhoto(
                        imageCreationId,
                        it.link ?: "",
                        "post",
                        textToImageUUID,
                    )
                }
            }
            when (file) {
                is UIResultWrapper.Error -> {
                    // The first failed upload ends the whole creation, and no post request is
                    // made. Photos uploaded before it are not removed.
                    return@withContext file
                }
                is UIResultWrapper.Success -> {
                    val photo = YoPhoto(
                        file.value.uuid,
                        file.value.url,
                        ++count,
                        null,
                        null,
                        null,
                        null,
                    )
                    photos.add(photo)
                }
                null -> {
                    // media without content is skipped
                }
            }
        }

        val postCreation = YoPostCreation(
            titleField?.inputValue,
            descriptionField?.inputValue,
            false,
            photos,
            arrayListOf(),
            hashtagsInfo?.getIdentifiers(),
            category?.getCategoryForCreation(),
        )

        // A fresh id on every call, so each call that gets this far issues a new creation request.
        val creationPostUUID = UUID.randomUUID().toString()
        val postCreationResult = postsRepository.createPost(creationPostUUID, postCreation)
        return@withContext when (postCreationResult) {
            is UIResultWrapper.Error -> postCreationResult
            is UIResultWrapper.Success -> UIResultWrapper.Success(true)
        }
    }

    /**
     * Unlike the other two methods, this one does not switch to Dispatchers.IO, so it runs on the
     * caller's dispatcher. With no video it returns success without making any request.
     */
    suspend fun createVideoPost(
        aiVideo: YoTextToVideo?,
        items: ArrayList<Any>,
    ): UIResultWrapper<Boolean> {
        if (aiVideo == null) {
            return UIResultWrapper.Success(true)
        }

        val titleField = items
            .filterIsInstance<UIPostCreationInputField>().firstOrNull { it.type == InputFieldType.POST_TITLE }

        val descriptionField = items
            .filterIsInstance<UIPostCreationInputField>().firstOrNull { it.type == InputFieldType.POST_DESCRIPTION }

        val hashtagsInfo = items
            .filterIsInstance<UIHashTagsInfo>().firstOrNull()

        val category = items
            .filterIsInstance<UIPostCreationCategory>().firstOrNull()

        // The thumbnail is uploaded only when its URL is non-empty. Its creation id is generated
        // either way and is always sent with the video record below. The upload's success value is
        // unused; only the id links the two.
        val thumbnailUrl = aiVideo.thumbnail_photo?.url
        val thumbnailCreationId = UUID.randomUUID().toString()
        if (!thumbnailUrl.isNullOrEmpty()) {
            val result = fileRepository.downloadAndThenUploadPhoto(thumbnailCreationId, thumbnailUrl, "post")
            when (result) {
                is UIResultWrapper.Error -> return result
                else -> {}
            }
        }

        val imageCreationId = UUID.randomUUID().toString()
        val videoCreation = YoVideoFileCreation(
            aiVideo.uuid,
            aiVideo.duration_seconds,
            aiVideo.bytes,
            aiVideo.thumbnail_photo?.height,
            "video/mp4",
            thumbnailCreationId,
            aiVideo.thumbnail_photo?.width,
        )
        // Registers the video file under imageCreationId and returns the signed URL that the bytes
        // must be sent to.
        val result = fileRepository.createVideoFile(imageCreationId, videoCreation)
        if (result is UIResultWrapper.Error) {
            return result
        }

        // Only Success can reach this line because an Error returned above, but the wrapped value
        // itself may still be null.
        val signedUrl = (result as UIResultWrapper.Success<YoVideoSignedUrl?>).value
        val videoUrl = aiVideo.video_url
        // If either URL is missing, the method stops with an error before any bytes move. The
        // video file record created above is left in place.
        if (videoUrl == null || signedUrl?.signed_url == null) {
            return UIResultWrapper.Error(
                UIError("Post creation error", "signed url or video url invalid"),
            )
        }
        // Fetches the generated video from its source URL and sends the bytes straight to the
        // signed URL, without passing through the file repository's upload endpoint.
        val uploadResult = fileRepository.downloadVideoAndUploadDirect(videoUrl, signedUrl.signed_url)
        if (uploadResult is UIResultWrapper.Error) {
            return uploadResult
        }

        // Reported only after the direct upload succeeds, and under the same id used to create the
        // file record.
        val videoStatusChanged = fileRepository.updateVideoFileState(
            imageCreationId,
            YoVideoStateChange("uploaded"),
        )
        if (videoStatusChanged is UIResultWrapper.Error) {
            return videoStatusChanged
        }

        // The post carries no photos and one video entry, which points at the signed URL and at
        // the file record by imageCreationId.
        val postCreation = YoPostCreation(
            titleField?.inputValue,
            descriptionField?.inputValue,
            false,
            null,
            arrayListOf(
                YoVideoMedia(signedUrl.signed_url, null, null, null, 0, null, imageCreationId, null),
            ),
            hashtagsInfo?.getIdentifiers(),
            category?.getCategoryForCreation(),
        )

        val creationPostUUID = UUID.randomUUID().toString()
        // On success the created post is discarded and only true is returned.
        return when (val postCreationResult = postsRepository.createPost(creationPostUUID, postCreation)) {
            is UIResultWrapper.Error -> postCreationResult
            is UIResultWrapper.Success -> UIResultWrapper.Success(true)
        }
    }
}
