package com.zallelix.yodayo.rest.api.posts.model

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
  /**
   * Overwrites injectedIsMyPost on each call; until this runs the flag keeps its default of false.
   */
  fun injectMyUserUUID(uuid: String?) {
    // Two nulls compare equal here, so a null uuid marks a post lacking user_uuid as mine.
    injectedIsMyPost = user_uuid == uuid
  }
}
