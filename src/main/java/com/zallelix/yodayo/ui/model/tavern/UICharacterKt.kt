/*
 * Extension functions that read a UICharacter's raw record and return false, empty or DRAFT
 * defaults when it is null. The publish category maps the character_state and visibility strings.
 * isMy compares the creator uuid to the one stored in UserLocalManager.
 */
@file:JvmName("UICharacterKt")

package com.zallelix.yodayo.ui.model.tavern

import com.zallelix.yodayo.rest.api.tavern.model.hasMessages
import com.zallelix.yodayo.rest.api.tavern.model.tags
import com.zallelix.yodayo.storages.userManager.UserLocalManager
import com.zallelix.yodayo.ui.customViews.TagItem
import com.zallelix.yodayo.ui.screens.tavern.userChaarcters.UserCharactersPublishStatus

fun UICharacter.getHasMessages(): Boolean = raw?.hasMessages ?: false
fun UICharacter.getCharGreeting() : String { return raw?.char_greeting ?: "" }
fun UICharacter.getTags() : ArrayList<TagItem> {
    return raw?.tags ?: arrayListOf()
}

/**
 * Any other state, or a published character whose visibility is neither private nor public, also
 * falls back to DRAFT.
 */
fun UICharacter.getUserCharacterCategory() =
    if(raw?.character_state == "draft") {
        UserCharactersPublishStatus.DRAFT
    } else if(raw?.visibility == "private" && raw?.character_state == "published") {
        UserCharactersPublishStatus.PRIVATE
    } else if(raw?.visibility == "public" && raw?.character_state == "published") {
        UserCharactersPublishStatus.PUBLIC
    } else UserCharactersPublishStatus.DRAFT

fun UICharacter.isMy() = UserLocalManager.uuid == raw?.created_user_uuid
fun UICharacter.getLiked() = raw?.liked ?: false
