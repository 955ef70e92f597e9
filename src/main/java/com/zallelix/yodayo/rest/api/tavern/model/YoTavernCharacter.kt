/*
 * Holds one tavern character as a data class: identity, creator, visibility and rating flags,
 * persona and dialogue text, photos, categories, presets and voice speakers. Three fields, liked,
 * likes and existing_chat_uuid, are vars, so one instance can be updated in place after creation.
 */
package com.zallelix.yodayo.rest.api.tavern.model

import com.zallelix.yodayo.rest.api.user.model.YoPhoto
import com.zallelix.yodayo.rest.api.user.model.YoUserCharacterPreset
import java.util.ArrayList

/**
 * Every property except has_speaker is nullable, so readers must handle a null for each of them.
 */
data class YoTavernCharacter(
    val uuid: String?,
    val name: String?,
    val description: String?,
    val deleted: Boolean?,
    val character_state: String?,
    val created_user_uuid: String?,
    val creator_type: String?,
    val creator_name: String?,
    val visibility: String?,
    var liked: Boolean?,
    var likes: Int?,
    val nsfw: Boolean?,
    val char_name: String?,
    val char_persona: String?,
    val char_greeting: String?,
    val world_scenario: String?,
    val example_dialogue: String?,
    val thumbnail_photo: YoPhoto?,
    val photos: ArrayList<YoPhoto>?,
    val background_photos: ArrayList<YoPhoto>?,
    var existing_chat_uuid: String?,
    val locked_visibility: Boolean?,
    val locked_nsfw: Boolean?,
    val categories: ArrayList<YoTavernCharacterCategoryPreview>?,
    val message_count: Int?,
    val content_rating: String?,
    val comments: Int?,
    val minor_present: Boolean?,
    val character_configs: ArrayList<YoUserCharacterPreset>?,
    val speaker: YoVoiceSpeaker?,
    val chat_speaker: YoVoiceSpeaker?,
    val has_speaker: Boolean,
    val created_at: String?
)
