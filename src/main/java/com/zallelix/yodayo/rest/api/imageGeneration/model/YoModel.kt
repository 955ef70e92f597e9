/*
 * Plain data holder for one model with its versions, categories, hashtags, author profile, base
 * model and accepted input types; every field is nullable, so callers must handle absent values.
 */
package com.zallelix.yodayo.rest.api.imageGeneration.model

import com.zallelix.yodayo.rest.api.posts.model.YoPostAuthor
import java.util.ArrayList

/**
 * Only likes, liked and image_count are var, so those can be updated on an existing instance
 * without copy.
 */
data class YoModel(
    val uuid: String?,
    val name: String?,
    val nsfw: Boolean?,
    val display_name: String?,
    val description: String?,
    val model_type: String?,
    val strength: Float?,
    var likes: Int?,
    var liked: Boolean?,
    var image_count: Int?,
    val model_versions: ArrayList<YoModelVersion>?,
    val categories: ArrayList<YoModelCategory>?,
    val hashtags: ArrayList<String>?,
    val user_profile: YoPostAuthor?,
    val user_uuid: String?,
    val content_rating: String?,
    val base_model: YoBaseModel?,
    val input_types: ArrayList<String>?,
    val model_version: YoModelVersion?,
    val created_at: String?,
)
