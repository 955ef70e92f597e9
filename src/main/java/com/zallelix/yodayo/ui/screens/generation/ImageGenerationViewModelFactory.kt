/*
 * Builds an ImageGenerationViewModel that carries the given worker manager when a
 * ViewModelProvider asks for one, and rejects any other requested class.
 */
package com.zallelix.yodayo.ui.screens.generation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.zallelix.yodayo.services.generationWorker.TextToImageWorkerManager

class ImageGenerationViewModelFactory(private val workerManager: TextToImageWorkerManager) : ViewModelProvider.Factory {
    override fun <T: ViewModel> create(modelClass: Class<T>): T {
        // A request for ImageGenerationViewModel or for any supertype of it passes this check.
        if(modelClass.isAssignableFrom(ImageGenerationViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return ImageGenerationViewModel(workerManager) as T
        }

        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
