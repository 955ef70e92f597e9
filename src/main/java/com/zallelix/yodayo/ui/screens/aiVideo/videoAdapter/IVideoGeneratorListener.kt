/*
 * Callbacks from the video generation list to its host: prompt editing, actions on a generated
 * video, choosing and paging models, settings dialogs, and picking or clearing an input image. The
 * video id and URL parameters are nullable, so implementers must handle null.
 */
package com.zallelix.yodayo.ui.screens.aiVideo.videoAdapter

import com.zallelix.yodayo.ui.model.imageGeneration.UIImageGeneratorModel
import com.zallelix.yodayo.ui.model.imageGeneration.settings.UISettingsSelector
import com.zallelix.yodayo.ui.screens.aiVideo.VideoGenerationItem
import com.zallelix.yodayo.ui.screens.generation.promptEdit.PromptType

interface IVideoGeneratorListener {
    fun onPromptEditClick(promptType: PromptType)
    fun postVideo(item: VideoGenerationItem.Generation)
    fun removeVideo(uuid: String?)
    fun saveVideo(videoUrl: String?)
    fun generateMoreVideo()

    fun onModelSelected(lora: UIImageGeneratorModel)
    fun showModelDetails(item: UIImageGeneratorModel)
    fun showItemSelectionDialog(position: Int, item: UISettingsSelector)
    fun loadLikedModels(liked: Boolean)
    fun loadMoreModels()

    fun pickImage()
    fun clearImage(item: VideoGenerationItem.Image)
}
