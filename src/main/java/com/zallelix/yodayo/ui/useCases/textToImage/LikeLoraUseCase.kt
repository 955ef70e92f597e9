/*
 * Sends a like or unlike request for an image generator model to the repository on the IO
 * dispatcher. The request is keyed by the model's raw uuid. The result uses the same wrapper as
 * the repository: Success(true) when the call succeeds, and the repository's own Error when it
 * fails, after the local liked flag has been set back.
 */
package com.zallelix.yodayo.ui.useCases.textToImage

import com.zallelix.yodayo.rest.api.imageGeneration.YoImageGenerationRepository
import com.zallelix.yodayo.ui.model.UIResultWrapper
import com.zallelix.yodayo.ui.model.imageGeneration.UIImageGeneratorModel
import com.zallelix.yodayo.ui.model.imageGeneration.liked
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LikeLoraUseCase(
    val imageGenerationRepository: YoImageGenerationRepository
) {

    // The liked state is toggled up front; like/unlike revert it if the request fails.
    suspend fun processLike(model: UIImageGeneratorModel): UIResultWrapper<Boolean> {
        return if (model.liked) {
            model.liked(false)
            unlike(model)
        } else {
            model.liked(true)
            like(model)
        }
    }

    /**
     * Called on its own, like does not set liked to true first. It only clears the flag on
     * failure, so callers that skip processLike manage the optimistic state themselves.
     */
    suspend fun like(character: UIImageGeneratorModel): UIResultWrapper<Boolean> {
        return withContext(Dispatchers.IO) {
            when (val likedResponse =
                imageGenerationRepository.like(character.raw.uuid.orEmpty())
            ) {
                is UIResultWrapper.Success -> {
                    UIResultWrapper.Success(true)
                }
                is UIResultWrapper.Error -> {
                    character.liked(false)
                    // The repository's error wrapper is passed back unchanged, so callers see the
                    // original error.
                    return@withContext likedResponse
                }
            }
        }
    }


    suspend fun unlike(character: UIImageGeneratorModel): UIResultWrapper<Boolean> {
        return withContext(Dispatchers.IO) {
            when (val unlikeResponse =
                imageGenerationRepository.unlike(character.raw.uuid.orEmpty())) {
                is UIResultWrapper.Success -> {
                    UIResultWrapper.Success(true)
                }
                is UIResultWrapper.Error -> {
                    // This mirrors like: a failed unlike sets liked back to true before the error
                    // is returned.
                    character.liked(true);
                    return@withContext unlikeResponse;
                }
            }
        }
    }

}
