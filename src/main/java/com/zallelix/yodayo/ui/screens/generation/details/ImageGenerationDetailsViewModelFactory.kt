/*
 * Creates ImageGenerationDetailsViewModel with the supplied worker manager when a
 * ViewModelProvider asks for it, and rejects every other class.
 */
package com.zallelix.yodayo.ui.screens.generation.details

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.zallelix.yodayo.services.generationWorker.TextToImageWorkerManager

class ImageGenerationDetailsViewModelFactory(private val workerManager: TextToImageWorkerManager) :
    ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom also lets a request for a supertype such as ViewModel itself receive
        // this view model.
        if (modelClass.isAssignableFrom(ImageGenerationDetailsViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return ImageGenerationDetailsViewModel(workerManager) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
