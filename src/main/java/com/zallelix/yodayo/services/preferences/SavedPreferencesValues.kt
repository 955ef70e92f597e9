/*
 * Holds one read snapshot of the stored auth identifiers and the recent-chats flag.
 */
package com.zallelix.yodayo.services.preferences

data class SavedPreferencesValues(
    val accessToken: String?,
    val refreshToken: String?,
    val userUUID: String?,
    val sessionUUID: String?,
    val showRecentChatsOnTavern: Boolean,
)
