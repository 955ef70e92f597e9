/*
 * Read-only extensions deriving a character's voice, warning resource, first photo ids and links,
 * message stats, author and tags, recomputed on each read with null fields defaulted.
 */
@file:JvmName("YoTavernCharacterKt")

package com.zallelix.yodayo.rest.api.tavern.model

import com.zallelix.yodayo.AppConstants
import com.zallelix.yodayo.R
import com.zallelix.yodayo.ui.customViews.TagItem
import com.zallelix.yodayo.yoUtils.formatAsStatsString

/**
 * Prefers the chat speaker, falling back to the general speaker.
 */
val YoTavernCharacter.voice          :YoVoiceSpeaker?     get() = chat_speaker ?: speaker

/**
 * Branches are checked in order and the first match wins, so a removed but unrated character still
 * shows the non-rated warning.
 */
val YoTavernCharacter.getNotice                        :Int? get() = when {
    this.content_rating == null ->
        R.string.character_warning_non_rated
    this.content_rating in AppConstants.RATING_FOR_ALERT ->
        R.string.character_rating_warning
    // The banned warning applies only to characters that are neither private nor drafts.
    this.visibility != "private" && this.character_state != "draft" && this.content_rating == "BANNED" ->
        R.string.character_warning_banned
    this.character_state == "removed" ->
        R.string.Character_warning_removed
    else ->
        null
}

//Photo
val YoTavernCharacter.thumbnailUrl             :String? get() = thumbnail_photo?.mediaUrl

/**
 * Uses the first photo, and is null when the list is null or empty.
 */
val YoTavernCharacter.backgroundUUID           :String? get() = background_photos?.firstOrNull()?.uuid
val YoTavernCharacter.backgroundUrl            :String? get() = background_photos?.firstOrNull()?.mediaUrl

val YoTavernCharacter.photoUUID                :String? get() = photos?.firstOrNull()?.uuid
val YoTavernCharacter.photoUrl                 :String? get() = photos?.firstOrNull()?.mediaUrl

//Chats
val YoTavernCharacter.formattedMessagesCount   : String get() = (this.message_count ?: 0).formatAsStatsString()
val YoTavernCharacter.hasMessages                      : Boolean get() = (this.message_count ?: 0) > 0

//Other
val YoTavernCharacter.authorName                       :String get() = this.creator_name.orEmpty()
/**
 * Null categories give an empty list, and missing names or ids become empty strings.
 */
val YoTavernCharacter.tags                             :ArrayList<TagItem> get() = categories?.mapTo(ArrayList<TagItem>()) { item -> TagItem(item.name ?: "", item.uuid ?: "") } ?: ArrayList<TagItem>()
