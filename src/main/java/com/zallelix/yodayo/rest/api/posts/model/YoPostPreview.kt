/*
 * Models a post preview and derives display values from it through extension properties.
 * injectMyUserUUID must be called with the current user's id before injectedIsMyPost means
 * anything; until then it stays false. The image getters prefer the first photo when its URL is
 * non-empty, and otherwise the first video's thumbnail. State and visibility strings map to enums,
 * and null or unmatched values fall back to unknown.
 */
package com.zallelix.yodayo.rest.api.posts.model

import com.zallelix.yodayo.rest.api.imageGeneration.model.YoTextToImage
import com.zallelix.yodayo.rest.api.user.model.YoPhoto

data class YoPostPreview(
  val uuid: String?,
  val user_uuid: String?,
  val title: String?,
  val description: String?,
  val post_state: String?,
  val visibility: String?,
  val photo_media: ArrayList<YoPhoto>?,
  val video_media: ArrayList<YoVideoMedia>?,
  var likes: Int?,
  var liked: Boolean?,
  var collect: Int?,
  var collected: Boolean?,
  val view_count: Int?,
  val comments: Int?,
  val profile: YoPostAuthor?,
  val link: String?,
  val nsfw: Boolean?,
  val deleted: Boolean?,
  val created_at: String?,
  val updated_at: String?,
  val hashtags: ArrayList<String>?,
  val locked_nsfw: Boolean?,
  val content_rating: String?,
  var injectedIsMyPost: Boolean = false,
  val categories: ArrayList<YoPostCategoryPreview>?,
) {
  fun injectMyUserUUID(uuid: String?) {
    // Two null ids compare equal, so a post with no user_uuid counts as mine when this is called
    // with null.
    injectedIsMyPost = user_uuid == uuid
  }
}

val YoPostPreview.banned: Boolean
    get() = content_rating == "BANNED"

val YoPostPreview.trimmedTitle: String?
    get() = title?.trim()

// Falls back to the first video's thumbnail when the first photo has no URL
val YoPostPreview.previewImageUrl: String?
    get() {
        // A first photo with an empty URL does not lead to a later photo being tried; control
        // moves to the video branch, and with no videos the result is null.
        val imageUrl = when {
            photo_media != null && photo_media.size >= 1 && !photo_media.first().url.isNullOrEmpty() ->
                photo_media.first().url
            video_media != null && video_media.size >= 1 ->
                if (video_media.first().thumbnail_photo?.url.isNullOrEmpty()) null else video_media.first().thumbnail_photo?.url
            else -> null
        }
        return imageUrl
    }

val YoPostPreview.firstPhoto: YoPhoto?
    get() = when {
        photo_media != null && photo_media.size >= 1 && !photo_media.first().url.isNullOrEmpty() ->
            photo_media.first()
        // Returns the thumbnail photo rather than the video, so the result type stays YoPhoto.
        video_media != null && video_media.size >= 1 ->
            if (video_media.first().thumbnail_photo?.url.isNullOrEmpty()) null else video_media.first().thumbnail_photo
        else -> null
    }

val YoPostPreview.authorImageUrl: String?
    get() = profile?.profile_photo?.url.takeUnless { it.isNullOrEmpty() }

val YoPostPreview.authorUUID: String?
    get() = user_uuid.takeUnless { it.isNullOrEmpty() }

val YoPostPreview.settings: YoTextToImage?
    get() = photo_media?.firstOrNull { it.text_to_image != null }?.text_to_image

val YoPostPreview.hasSettings: Boolean
    get() = settings != null

val YoPostPreview.sortedMedia: ArrayList<IYoMedia>
    get() {
        val media = ArrayList<IYoMedia>()
        if (photo_media != null)
            media += photo_media
        if (video_media != null)
            media += video_media

        // Photos are added before videos and sortBy is stable, so items with equal order keep
        // photos ahead of videos.
        if (media.size > 1)
            media.sortBy { it.order }
        return media
    }

val YoPostPreview.hasVideo: Boolean
    get() = video_media.isNullOrEmpty().not()

val YoPostPreview.mediaCount: Int
    get() = (photo_media?.size ?: 0) + (video_media?.size ?: 0)

val YoPostPreview.postState: YoPostState
    get() = try {
        // A null state becomes the name of unknown, and valueOf throws for any name that is not in
        // the enum; the catch turns that into unknown.
        YoPostState.valueOf(post_state ?: YoPostState.unknown.toString())
    } catch (ex: Exception) {
        YoPostState.unknown
    }

val YoPostPreview.postVisibility: YoPostVisibility
    get() = try {
        YoPostVisibility.valueOf(visibility ?: YoPostVisibility.unknown.toString())
    } catch (ex: Exception) {
        YoPostVisibility.unknown
    }
