/*
 * Wraps the file endpoints of two API clients, plus a raw HTTP download, and turns each outcome
 * into a UIResultWrapper for the UI layer. Most methods send their request through
 * BaseRepository.apiCall on the injected dispatcher. They map ResultWrapper.Error to
 * UIResultWrapper.Error and Success to either the response body or true. Upload methods build a
 * multipart "img" part named with a random UUID and an extension taken from the MIME subtype,
 * alongside plain-text parts. downloadFile feeds the paths that work from links:
 * downloadAndThenUploadPhoto, uploadCharacterPhoto and downloadVideoAndUploadDirect, which hands
 * the bytes to directUploadFile.
 */
package com.zallelix.yodayo.rest.api.files

import com.zallelix.yodayo.R
import com.zallelix.yodayo.rest.api.ApiFactory
import com.zallelix.yodayo.rest.api.BaseRepository
import com.zallelix.yodayo.rest.api.ResultWrapper
import com.zallelix.yodayo.rest.api.ResultWrapper.Success
import com.zallelix.yodayo.rest.api.files.model.YoFileUploadResponse
import com.zallelix.yodayo.rest.api.files.model.YoInputImagePromptResponse
import com.zallelix.yodayo.rest.api.files.model.YoPhotoUpdateRequest
import com.zallelix.yodayo.rest.api.files.model.YoVideoFileCreation
import com.zallelix.yodayo.rest.api.files.model.YoVideoSignedUrl
import com.zallelix.yodayo.rest.api.files.model.YoVideoStateChange
import com.zallelix.yodayo.ui.model.UIError
import com.zallelix.yodayo.ui.model.UIResultWrapper
import com.zallelix.yodayo.ui.model.postCreation.ImportedMediaType
import com.zallelix.yodayo.ui.model.postCreation.UIImportedMedia
import com.zallelix.yodayo.yoUtils.YoUtils
import com.zallelix.yodayo.yoUtils.baseError
import java.io.ByteArrayOutputStream
import java.io.InputStream
import java.net.HttpURLConnection
import java.net.URL
import java.util.UUID
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * The constructor defaults come from ApiFactory. The injected dispatcher is used only for apiCall,
 * while downloadFile and uploadInputPhotoForImg2Img switch to Dispatchers.IO themselves.
 */
class YoFileRepository(
    val api: YoFileApi = ApiFactory.fileApi,
    val directApi: YoDirectFileApi = ApiFactory.directFileApi,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO
) {

    /**
     * Reads the whole response body into memory and returns it only for status 200. Any other
     * status throws inside the try, and any exception is caught, so callers see null for every
     * failure. The connection is disconnected in the finally block on both paths.
     */
    suspend fun downloadFile(url: String): ByteArray? {
        return withContext(Dispatchers.IO) {
            try {
                val url = URL(url)
                val connection = url.openConnection() as HttpURLConnection
                try {
                    // Check if the response code is HTTP_OK (200), indicating a successful connection
                    if (connection.responseCode == HttpURLConnection.HTTP_OK) {
                        val inputStream: InputStream = connection.inputStream
                        val byteArrayOutputStream = ByteArrayOutputStream()
                        val buffer = ByteArray(1024)
                        var bytesRead: Int

                        inputStream.use { stream ->
                            while (stream.read(buffer, 0, buffer.size).also { bytesRead = it } != -1) {
                                byteArrayOutputStream.write(buffer, 0, bytesRead)
                            }
                        }
                        return@withContext byteArrayOutputStream.toByteArray()
                    } else {
                        throw Exception("Failed to connect")
                    }
                } finally {
                    connection.disconnect()
                }
            } catch (e: Exception) {
                // Any failure while downloading yields null
                return@withContext null
            }
        }
    }


    /**
     * Suspends for 4000 ms before sending the request, so every caller waits at least that long.
     * The response body is discarded, and success is reported as true.
     */
    suspend fun updatePhoto(uuid: String, body: YoPhotoUpdateRequest): UIResultWrapper<Boolean> {
        delay(4000)
        return when (val response = BaseRepository.apiCall(dispatcher) {
            api.updatePhoto(uuid, body).await()
        }) {
            is ResultWrapper.Error -> {
                UIResultWrapper.Error(response.error)
            }

            is Success -> {
                UIResultWrapper.Success(true)
            }
        }
    }

    /**
     * photo is a URL that is downloaded first. If downloadFile returns null, the method returns
     * file_upload_error without contacting the upload endpoint.
     */
    suspend fun downloadAndThenUploadPhoto(
        uuid: String,
        photo: String,
        type: String,
        textToImageUUID: String? = null
    ): UIResultWrapper<YoFileUploadResponse> {
        val file = downloadFile(photo) ?: return UIResultWrapper.Error(
            UIError(
                R.string.file_upload_error,
                null
            )
        )

        val fileRequestBody: RequestBody = RequestBody.create("image/*".toMediaTypeOrNull(), file)
        val fileRequestPart = MultipartBody.Part.createFormData(
            "img",
            UUID.randomUUID().toString() + ".jpg",
            fileRequestBody
        )
        val typeRequestBody: RequestBody = type.toRequestBody("text/plain".toMediaTypeOrNull())
        // When textToImageUUID is null, a null body is passed for that argument.
        val textToImageRequestBody: RequestBody? =
            textToImageUUID?.toRequestBody("text/plain".toMediaTypeOrNull())
        return when (val res = BaseRepository.apiCall(dispatcher) {
            api.uploadPhoto(
                uuid,
                fileRequestPart,
                typeRequestBody,
                textToImageRequestBody
            ).await()
        }) {
            is ResultWrapper.Error -> UIResultWrapper.Error(res.error)
            is Success -> {
                // A Success with a null body becomes an Error built from baseError. updatePhoto
                // runs only after a non-null body, and its result is ignored, so a failed update
                // still returns the upload response.
                res.value?.let {
                    if (textToImageUUID != null) {
                        updatePhoto(
                            uuid,
                            YoPhotoUpdateRequest(
                                textToImageUUID
                            )
                        )
                    }
                    UIResultWrapper.Success(it)
                } ?: run {
                    UIResultWrapper.Error(res.baseError)
                }
            }
        }
    }

    /**
     * Follows the same upload-then-update flow as downloadAndThenUploadPhoto, but takes bytes
     * already in memory and uses the caller's MIME type for both the content type and the
     * extension.
     */
    suspend fun uploadPhotoV2(
        uuid: String,
        file: ByteArray,
        type: String,
        textToImageUUID: String? = null,
        mimeType: String?,
    ): UIResultWrapper<YoFileUploadResponse> {
        var extension = "jpg"

        // "image/png" gives "png", and "image/svg+xml" gives "svg+xml". A value without a slash
        // makes index 1 throw, which is caught, so "jpg" is kept.
        try {
            // Try to extract the extension from the MIME type
            if (mimeType != null) {
                extension = mimeType.split("/")[1]
            }
        } catch (e: Exception) {
            // Keep the default extension
        }
        // A null mimeType becomes the string "null", which toMediaTypeOrNull rejects. The body is
        // then created with no content type.
        val fileRequestBody: RequestBody =
            RequestBody.create(mimeType.toString().toMediaTypeOrNull(), file)
        val fileRequestPart = MultipartBody.Part.createFormData(
            "img",
            UUID.randomUUID().toString() + "." + extension,
            fileRequestBody
        )
        val typeRequestBody: RequestBody = type.toRequestBody("text/plain".toMediaTypeOrNull())
        val textToImageRequestBody: RequestBody? =
            textToImageUUID?.toRequestBody("text/plain".toMediaTypeOrNull())
        return when (val res = BaseRepository.apiCall(dispatcher) {
            api.uploadPhoto(
                uuid,
                fileRequestPart,
                typeRequestBody,
                textToImageRequestBody
            ).await()
        }) {
            is ResultWrapper.Error -> UIResultWrapper.Error(res.error)
            is Success -> {
                res.value?.let {
                    if (textToImageUUID != null) {
                        updatePhoto(
                            uuid,
                            YoPhotoUpdateRequest(
                                textToImageUUID
                            )
                        )
                    }
                    UIResultWrapper.Success(it)
                } ?: run {
                    UIResultWrapper.Error(res.baseError)
                }
            }
        }
    }

    /**
     * Sends only the image part. The response body is ignored, and true is returned on success.
     */
    suspend fun uploadInputPhotoForImg2Img(
        uuid: String,
        file: ByteArray,
        mimeType: String?,
    ): UIResultWrapper<Boolean> = withContext(Dispatchers.IO) {
        var extension = "jpg"

        try {
            // Try to extract the extension from the MIME type
            if (mimeType != null) {
                extension = mimeType.split("/")[1]
            }
        } catch (e: Exception) {
            // Keep the default extension
        }
        // Same MIME handling as uploadPhotoV2: a null mimeType leaves the body without a content
        // type.
        val fileRequestBody: RequestBody =
            RequestBody.create(mimeType.toString().toMediaTypeOrNull(), file)
        val fileRequestPart = MultipartBody.Part.createFormData(
            "img",
            UUID.randomUUID().toString() + "." + extension,
            fileRequestBody
        )
        return@withContext when (val res = BaseRepository.apiCall(dispatcher) {
            api.getSignedUrlForInputImageV2(
                uuid,
                fileRequestPart,
            ).await()
        }) {
            is Success -> {
                UIResultWrapper.Success(true)
            }

            is ResultWrapper.Error -> {
                UIResultWrapper.Error(res.error)
            }
        }
    }

    /**
     * Passes the response value through unchanged, without the null check the photo uploads apply.
     */
    suspend fun getPromptForInputPhoto(uuid: String): UIResultWrapper<YoInputImagePromptResponse> {
        return when (val res = BaseRepository.apiCall(dispatcher) {
            api.getPromptForInputPhotoByUUID(uuid).await()
        }) {
            is Success -> {
                UIResultWrapper.Success(res.value)
            }

            is ResultWrapper.Error -> {
                UIResultWrapper.Error(res.error)
            }
        }
    }

    /**
     * The second argument is built as "0,<size>", so a 2048-byte file sends "0,2048". fileSize
     * must match the body's length for that value to describe it.
     */
    suspend fun directUploadFile(
        url: String,
        fileSize: Int,
        file: RequestBody
    ): UIResultWrapper<Boolean> {
        return when (val res = BaseRepository.apiCall(dispatcher) {
            directApi.uploadFile(
                url,
                "0,${fileSize}",
                file
            ).await()
        }) {
            is Success -> {
                UIResultWrapper.Success(true)
            }

            is ResultWrapper.Error -> {
                UIResultWrapper.Error(res.error)
            }
        }
    }

    /**
     * A null or empty uuid is treated as nothing to delete, and success is returned without any
     * request.
     */
    suspend fun deleteCharacterPhoto(uuid: String?): UIResultWrapper<Boolean> {
        if (uuid.isNullOrEmpty()) {
            return UIResultWrapper.Success(true)
        }
        return when (val res = BaseRepository.apiCall(dispatcher) {
            api.deleteCharacterPhoto(uuid).await()
        }) {
            is ResultWrapper.Error -> {
                UIResultWrapper.Error(res.error)
            }

            is Success -> UIResultWrapper.Success(true)
        }
    }

    suspend fun uploadCharacterPhoto(
        characterUUID: String?,
        mediaType: ImportedMediaType,
        media: UIImportedMedia
    ): UIResultWrapper<YoFileUploadResponse> {
        // These stay 0 when no size is known, and are then sent as the text "0".
        var width: Int = 0
        var height: Int = 0

        // File byte array
        val imageFile = if (media.link == null) {
            media.size?.let { size ->
                width = size.width.toInt()
                height = size.height.toInt()
            }
            media.byteArray!!
        } else {
            media.link!!.let {
                // Width and height are overwritten only when the helper returns a pair. Otherwise
                // they remain 0.
                val dims = YoUtils.extractImageSizeFromGoogleUrl(it)
                dims?.let { pair ->
                    width = pair.first
                    height = pair.second
                }
                downloadFile(media.link!!) ?: return UIResultWrapper.Error(
                    UIError(
                        R.string.file_upload_error,
                        null
                    )
                )
            }
        }


        // File Extension
        // Default to a general extension if mimeType is not recognized or null
        var extension = "jpg"

        // The same extension rule as the other uploads applies, with "jpg" kept when mimeType is
        // null or has no slash.
        try {
            // Try to extract the extension from the MIME type
            if (media.mimeType != null) {
                extension = media.mimeType!!.split("/")[1]
            }
        } catch (e: Exception) {
            // Keep the default extension
        }

        // File type
        val fileRequestBody: RequestBody =
            RequestBody.create(
                media.mimeType.toString().toMediaTypeOrNull() ?: "image/*".toMediaTypeOrNull(),
                imageFile
            )
        val fileRequestPart = MultipartBody.Part.createFormData(
            "img",
            UUID.randomUUID().toString() + "." + extension,
            fileRequestBody
        )

        // Type
        val typeRequestBody: RequestBody = when (mediaType) {
            ImportedMediaType.CHARACTER_AVATAR -> "thumbnail".toRequestBody("text/plain".toMediaTypeOrNull())
            ImportedMediaType.CHARACTER_BACKGROUND -> "background".toRequestBody("text/plain".toMediaTypeOrNull())
            else -> "character".toRequestBody("text/plain".toMediaTypeOrNull())
        }


        // Character UUID
        val characterUUIDRequestBody = characterUUID?.let {
            it.toRequestBody("text/plain".toMediaTypeOrNull())
        }


        // Width, height
        val heightRequestBody: RequestBody =
            RequestBody.create("text/plain".toMediaTypeOrNull(), height.toString())
        val widthRequestBody: RequestBody =
            RequestBody.create("text/plain".toMediaTypeOrNull(), width.toString())

        // The first argument is a fresh random UUID on every call and is separate from
        // characterUUID. A Success with a null body becomes an Error built from baseError.
        return when (val res = BaseRepository.apiCall(dispatcher) {
            api.uploadCharacterPhoto(
                UUID.randomUUID().toString(),
                characterUUIDRequestBody,
                fileRequestPart,
                typeRequestBody,
                widthRequestBody,
                heightRequestBody
            ).await()
        }) {
            is ResultWrapper.Error -> UIResultWrapper.Error(res.error)
            is Success -> {
                res.value?.let {
                    UIResultWrapper.Success(it)
                } ?: run {
                    UIResultWrapper.Error(res.baseError)
                }
            }
        }
    }

    /**
     * Returns the YoVideoSignedUrl body from the response as is.
     */
    suspend fun createVideoFile(
        uuid: String,
        creationData: YoVideoFileCreation
    ): UIResultWrapper<YoVideoSignedUrl> =
        when (val res = BaseRepository.apiCall(dispatcher) {
            api.createVideoFile(uuid, creationData).await()
        }) {
            is ResultWrapper.Error -> UIResultWrapper.Error(res.error)
            is Success -> {
                UIResultWrapper.Success(res.value)
            }
        }

    /**
     * The response body is discarded, and success is reported as true.
     */
    suspend fun updateVideoFileState(
        uuid: String,
        creationData: YoVideoStateChange
    ): UIResultWrapper<Boolean> =
        when (val res = BaseRepository.apiCall(dispatcher) {
            api.updateVideoFile(uuid, creationData).await()
        }) {
            is ResultWrapper.Error -> UIResultWrapper.Error(res.error)
            is Success -> {
                UIResultWrapper.Success(true)
            }
        }

    /**
     * Downloads the video into memory, labels it video/mp4 and passes its byte count as fileSize.
     * This keeps the "0,<size>" value in directUploadFile consistent with the body actually sent.
     */
    suspend fun downloadVideoAndUploadDirect(
        videoURL: String,
        signedUrl: String
    ): UIResultWrapper<Boolean> {
        val file = downloadFile(videoURL) ?: return UIResultWrapper.Error(
            UIError(
                R.string.file_upload_error,
                null
            )
        )

        val fileRequestBody: RequestBody =
            RequestBody.create("video/mp4".toMediaTypeOrNull(), file)
        val fileSize = file.size
        return directUploadFile(signedUrl, fileSize, fileRequestBody)
    }
}
