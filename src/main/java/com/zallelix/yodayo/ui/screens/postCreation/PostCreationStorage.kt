/*
 * Singleton that holds the inputs a post-creation screen starts from: a post to edit, generation
 * data, and the last AI video. Its setters only assign fields.
 */
package com.zallelix.yodayo.ui.screens.postCreation

import com.zallelix.yodayo.rest.api.aiVideo.model.YoTextToVideo
import com.zallelix.yodayo.rest.api.posts.model.YoPostPreview
import java.time.LocalDateTime

object PostCreationStorage {
    var lastPostForEdit: YoPostPreview? = null

    var creationDataFromImageGen: PostCreationFromImageGen? = null

    var lastAiVideo: YoTextToVideo? = null

    fun setDataFromGeneration(lastTextToImage: PostCreationFromImageGen?) {
        creationDataFromImageGen = lastTextToImage
    }

    fun setupDataFromPost(post: YoPostPreview) {
        lastPostForEdit = post
    }

    fun setDataFromVideoGeneration(aiVideo: YoTextToVideo) {
        // If the uuid, created_at or thumbnail URL is missing, the function returns early, and
        // both creationDataFromImageGen and lastAiVideo keep their previous values.
        creationDataFromImageGen = PostCreationFromImageGen(
            uuid = aiVideo.uuid ?: return,
            // created_at only has to be present; the stored time is the current one
            generatedAt = aiVideo.created_at?.let { LocalDateTime.now() } ?: return,
            imageUrl = aiVideo.thumbnail_photo?.url ?: return,
            textToImage = null,
            model = null,
            videoUrl = aiVideo.video_url
        )
        lastAiVideo = aiVideo
    }
}
