/*
 * Lists the closed set of row kinds on the video generation screen, each wrapping exactly one UI
 * model. Because the class is sealed, a when over an item can cover every case without an else
 * branch.
 */
package com.zallelix.yodayo.ui.screens.aiVideo

import com.zallelix.yodayo.ui.model.imageGeneration.UIImageGeneratorModelsContainer
import com.zallelix.yodayo.ui.model.imageGeneration.UIImageGeneratorPrompt
import com.zallelix.yodayo.ui.model.imageGeneration.settings.UISettingsSelector
import com.zallelix.yodayo.ui.model.videoGeneration.UIVideoAudioUpload
import com.zallelix.yodayo.ui.model.videoGeneration.UIVideoGenerationProcess
import com.zallelix.yodayo.ui.model.videoGeneration.UIVideoImageUpload

sealed class VideoGenerationItem {
    data class Image(val image: UIVideoImageUpload) : VideoGenerationItem()
    data class Audio(val audio: UIVideoAudioUpload) : VideoGenerationItem()
    data class Prompt(val prompt: UIImageGeneratorPrompt) : VideoGenerationItem()
    data class Models(val models: UIImageGeneratorModelsContainer) : VideoGenerationItem()
    /**
     * This row wraps a generic settings selector rather than a video-specific type.
     */
    data class CanvasSize(val selector: UISettingsSelector) : VideoGenerationItem()
    data class Generation(val generation: UIVideoGenerationProcess) : VideoGenerationItem()
}
