/*
 * Carries a post's editable fields; each may be null.
 */
package com.zallelix.yodayo.rest.api.posts.model

data class YoPostEditing(
  val title: String?,
  val description: String?,
  val nsfw: Boolean?,
  val hashtags: ArrayList<String>?,
  val categories: ArrayList<String>?,
)
