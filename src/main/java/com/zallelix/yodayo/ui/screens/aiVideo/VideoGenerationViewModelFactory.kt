/*
 * Builds VideoGenerationViewModel with the supplied worker manager, which the default
 * ViewModelProvider factory cannot pass to a constructor.
 */
package com.zallelix.yodayo.ui.screens.aiVideo

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.zallelix.yodayo.services.generationWorker.TextToVideoWorkerManager

class VideoGenerationViewModelFactory(
    private val workerManager: TextToVideoWorkerManager
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // This check also accepts requests for a supertype such as ViewModel itself; every other
        // class throws IllegalArgumentException.
        if (modelClass.isAssignableFrom(VideoGenerationViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return VideoGenerationViewModel(workerManager) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
