/*
 * Holds the observable resize text that the layout binding displays.
 */
package com.zallelix.yodayo.ui.screens.generation.upscale

import androidx.databinding.ObservableField

class ImageGenerationUpscaleSettingsFragmentState {
    val resizeInfo = ObservableField("")
}
