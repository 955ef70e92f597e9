/*
 * Runs one image generation from start to finish and returns the updated UI state or the first
 * error. The steps run in a fixed order: reset the state, check the credit balance, upload an
 * input image if one is needed, start the process on the server, then hand polling to a background
 * worker and wait for it. The same state object from storage is changed along the way and is
 * returned on success. Every failed step returns its error at once, so later steps never run.
 */
package com.zallelix.yodayo.ui.useCases.textToImage

import androidx.work.Data

import com.zallelix.yodayo.R
import com.zallelix.yodayo.rest.api.files.YoFileRepository
import com.zallelix.yodayo.rest.api.imageGeneration.YoImageGenerationRepository
import com.zallelix.yodayo.rest.api.imageGeneration.model.YoGenerationState
import com.zallelix.yodayo.rest.api.imageGeneration.model.YoTextToImage
import com.zallelix.yodayo.rest.api.imageGeneration.model.success
import com.zallelix.yodayo.rest.api.imageGeneration.model.pullingDelay
import com.zallelix.yodayo.services.events.EventManager
import com.zallelix.yodayo.services.generationWorker.TextToImageWorkerManager
import com.zallelix.yodayo.storages.imageGenerationManager.IGUiStateStructure
import com.zallelix.yodayo.storages.imageGenerationManager.needToUploadInputImages
import com.zallelix.yodayo.storages.imageGenerationManager.ImageGenerationManager
import com.zallelix.yodayo.ui.model.UIError
import com.zallelix.yodayo.ui.model.UIResultWrapper
import com.zallelix.yodayo.ui.useCases.credits.RequestRemainingCreditsUseCase
import com.zallelix.yodayo.yoUtils.resizeImageToSpecificSize

import java.util.UUID

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ImageGenerationUseCase(
    private val textToImageWorkerManager: TextToImageWorkerManager,
    val storage: ImageGenerationManager
) {
    /**
     * These helpers are built by each use case instance itself, while the worker manager and the
     * storage come in through the constructor.
     */
    val repository = YoImageGenerationRepository()
    val fileRepository = YoFileRepository()
    val priceUseCase = RequestPriceForGenerationUseCase()
    val remainingCredits = RequestRemainingCreditsUseCase()

    /**
     * Returns the stored UI state without changing it.
     */
    suspend fun prepareState(): IGUiStateStructure {
        return storage.getCurrentStateForUI()
    }

    suspend fun generate(
        upscale: Boolean = false,
        enhanceWithLastSeed: Boolean = false
    ): UIResultWrapper<IGUiStateStructure> {
        val currentState = storage.getCurrentStateForUI()
        // Read before resetState runs below, so an upscale works from the image URL left by the
        // previous generation.
        val originalImageUrl = currentState.generation.originalImageIrl

        // drop current info to allow to start from the begin
        currentState.generation.resetState()
        ImageGenerationManager.getCurrentStateForUI().generation.updateStatus(YoGenerationState.started)

        // Checking if user has free or payed generation
        if (!currentState.hasUnlimitedGeneration) {
            // Starts at 0 and is only overwritten by a successful price request, because an error
            // returns before the value is used.
            var price = 0
            // Receive price from server for generation
            when (val result = priceUseCase.request()) {
                is UIResultWrapper.Error -> return result
                is UIResultWrapper.Success -> {
                    price = result.value
                }
            }

            // The success value is ignored; only a failed request matters here, and the balance
            // check below reads credits from storage.
            when (val result = remainingCredits.get()) {
                is UIResultWrapper.Error -> return result
                is UIResultWrapper.Success -> {

                }
            }

            // Check if user have enough balance to generate
            if (storage.getRemainingCredits() - price < 0) {
                // Reached when the balance minus the price is negative. For example, 3 credits and
                // a price of 5 give -2 and fail, while 5 and 5 give 0 and the generation goes on.
                return UIResultWrapper.Error(
                    UIError(
                        R.string.low_balance,
                        R.string.free_option_advantage
                    )
                )
            }
        }

        // Upload image if it have
        if ((upscale && originalImageUrl != null) || currentState.needToUploadInputImages) {
            // An upscale re-downloads and resizes the previous result, while other runs upload the
            // bytes the user picked for image-to-image.
            val inputImageByteArray = if (upscale) {
                downloadImageToByteArrayAndResize(originalImageUrl)
            } else {
                currentState.image2image.imageBytes
            }
            // Upscale input is always sent as JPEG, whatever the stored image's type.
            val mimeType = if (upscale) "image/jpeg" else currentState.image2image.mimeType

            // A failed download for upscale yields null, which stops the generation with an
            // error instead of continuing without a new imageUUID.
            if (inputImageByteArray != null) {
                // Each upload gets a fresh UUID, and it is stored in the state only after the
                // upload succeeds.
                val photoUUID = UUID.randomUUID().toString()
                val result = fileRepository.uploadInputPhotoForImg2Img(
                    photoUUID,
                    inputImageByteArray,
                    mimeType
                )
                when (result) {
                    is UIResultWrapper.Success -> {
                        currentState.image2image.setImageUUID(photoUUID)
                    }

                    is UIResultWrapper.Error -> return result
                }
            } else if (upscale) {
                // Reached when an upscale is requested but the download or resize produced no
                // bytes.
                return UIResultWrapper.Error(
                    UIError(
                        R.string.image_generation_error,
                        "upscale source image is unavailable"
                    )
                )
            }
        }

        // Prepare settings with user selected options for generation
        val settings = storage.getImageGenerationSettings(upscale, enhanceWithLastSeed)

        // Begin generation under a new process uuid
        val generation = UUID.randomUUID().toString()

        // A fresh process UUID is sent with the settings, and the same UUID is passed to the
        // worker below to track this run.
        when (val result = repository.beginGenerationProcess(generation, settings)) {
            is UIResultWrapper.Error -> return result
            is UIResultWrapper.Success -> {
                ImageGenerationManager.getCurrentStateForUI().generation.updateStatus(YoGenerationState.received)
                // Marks the run as received and records its UUID only after the server accepted
                // the start request.
                currentState.status.runGeneration(generation)
            }

        }

        // Input for the worker that polls the generation status
        val worker = Data.Builder()
            .putString("KEY_PROCESS_UUID", generation)
            .putLong(
                "KEY_PROCESS_GENERATION_CHECK_DELAY",
                settings.pullingDelay
            )
            .build()

        // Check that generation succeed then set result urls
        when (val result = runGenerationStatusChecking(worker)) {
            is UIResultWrapper.Error -> return result
            // A null comes from the worker manager when the worker produced no result to hand
            // back.
            null -> return UIResultWrapper.Error(
                UIError(
                    R.string.image_generation_error,
                    "last result is null"
                )
            )

            is UIResultWrapper.Success -> {
                val textToImage = result.value
                // The result is stored before the success check, so a failed generation's state
                // also reaches the UI.
                storage.processGenerationResult(textToImage)

                if (!textToImage.success) {
                    // The error text is the generation state's string form, so the UI shows which
                    // state the run ended in.
                    return UIResultWrapper.Error(
                        UIError(
                            R.string.image_generation_error,
                            textToImage.state.toString()
                        )
                    )
                }

                EventManager.hapticSuccess() // feedback for success generation
            }
        }

        // update remaining requests
        val rrcuc = RequestRemainingCreditsUseCase()
        // Refreshes the balance after spending. If this fails, the call returns an error even
        // though the images were already generated and stored.
        when (val result = rrcuc.get()) {
            is UIResultWrapper.Error -> return result
            is UIResultWrapper.Success -> {
            }
        }
        // Returns the same state object read at the start, now holding the new status and results.
        return UIResultWrapper.Success(currentState)
    }

    // Download the image to a byte array and resize it
    private suspend fun downloadImageToByteArrayAndResize(inputImageUrl: String?): ByteArray? =
        withContext(Dispatchers.IO) {
            // A missing URL gives null, which generate treats as an unavailable upscale source.
            if (inputImageUrl == null) return@withContext null
            // Runs on the IO dispatcher and gives null if the download returns nothing, so
            // resizing is skipped.
            fileRepository.downloadFile(inputImageUrl)?.resizeImageToSpecificSize()
        }

    suspend fun runGenerationStatusChecking(inputData: Data): UIResultWrapper<YoTextToImage>? {
        // The worker must be started before its result is awaited; this call suspends until the
        // worker finishes.
        textToImageWorkerManager.startWorker(inputData)
        return textToImageWorkerManager.getWorkerResult().await()
    }
}
