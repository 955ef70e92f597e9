/*
 * Stores auth tokens, user and session identifiers and several boolean flags in one
 * SharedPreferences instance, under the string names listed in Key. Every writer goes through
 * setString or setBoolean, which apply the edit asynchronously. Every reader goes through stringBy
 * or booleanBy, which return null for a missing key, so each public getter picks its own default
 * with ?:. getSavedPreferences bundles the auth fields into a snapshot, and saveAuthData writes
 * fields and then re-reads that snapshot. logout removes most keys in one synchronous commit.
 */
package com.zallelix.yodayo.services.preferences

import android.content.SharedPreferences
import androidx.core.content.edit
import com.zallelix.yodayo.rest.api.auth.model.SignInResponse
import timber.log.Timber

class SharedPreferencesManager(
    private val preferences: SharedPreferences
) {

    fun saveAccessToken(accessToken: String) {
        setString(accessToken, Key.ACCESS_TOKEN)
        Timber.tag(TAG).d("SharedPreferencesManager: saveAccessToken")
    }

    fun saveRefreshToken(refreshToken: String) {
        setString(refreshToken, Key.REFRESH_TOKEN)
        Timber.tag(TAG).d("SharedPreferencesManager: saveRefreshToken")
    }

    fun saveUserUUID(userUUId: String) {
        setString(userUUId, Key.USER_UUID)
    }

    fun saveSessionUUID(sessionUUID: String) {
        setString(sessionUUID, Key.SESSION_UUID)
    }

    /**
     * Missing string keys come back as null, and the recent-chats flag reads as false until it is
     * set.
     */
    fun getSavedPreferences(): SavedPreferencesValues {
        return SavedPreferencesValues(
            stringBy(Key.ACCESS_TOKEN),
            stringBy(Key.REFRESH_TOKEN),
            stringBy(Key.USER_UUID),
            stringBy(Key.SESSION_UUID),
            booleanBy(Key.SHOW_RECENT_CHATS_IN_TAVERN) ?: false
        )
    }

    fun saveAppSettings(settings: SharedAppUserSettings) {
        setBoolean(settings.hapticFeedback, Key.HAPTIC_FEEDBACK)
    }

    fun getAppsUserSettings(): SharedAppUserSettings {
        return SharedAppUserSettings(
            booleanBy(Key.HAPTIC_FEEDBACK) ?: false
        )
    }

    /**
     * Defaults to true, so the dialog shows until tavernBeansDialogIsShown stores false; logout
     * removes the key, so it shows again after sign-out.
     */
    fun needToShowTavernDialog(): Boolean {
        return booleanBy(Key.SHOW_TAVERN_CHARGE_BEANS_DIALOG) ?: true
    }

    fun tavernBeansDialogIsShown() {
        setBoolean(false, Key.SHOW_TAVERN_CHARGE_BEANS_DIALOG)
    }

    /**
     * Defaults to true; logout does not remove this key, so a stored choice outlives sign-out.
     */
    fun needToCheckAppUpdate(): Boolean {
        return booleanBy(Key.NEED_TO_CHECK_APP_UPDATE) ?: true
    }

    fun setNeedToCheckVersion(needToCheck: Boolean) {
        setBoolean(needToCheck, Key.NEED_TO_CHECK_APP_UPDATE)
    }

    fun saveStreamingSettings(enable: Boolean) {
        setBoolean(enable, Key.LLM_STREAMING_ENABLE)
    }

    /**
     * Streaming counts as enabled until false is stored.
     */
    fun getStreamingSettings(): Boolean {
        return booleanBy(Key.LLM_STREAMING_ENABLE) ?: true
    }

    fun shouldShowRecentChatsInTavern(): Boolean {
        return booleanBy(Key.SHOW_RECENT_CHATS_IN_TAVERN) ?: false
    }

    fun setRecentChatInTavernByDefault() {
        setBoolean(true, Key.SHOW_RECENT_CHATS_IN_TAVERN)
    }

    fun disableRecentChatInTavernByDefault() {
        setBoolean(false, Key.SHOW_RECENT_CHATS_IN_TAVERN)
    }

    fun logout() {
        // commit = true writes synchronously, so the removals are on disk before logout returns,
        // unlike the apply-based writers below. LATEST_CHECKED_APP_VERSION,
        // NEED_TO_CHECK_APP_UPDATE and SHOW_IMAGE_GEN_SETTINGS_IN_CHAT are kept.
        preferences.edit(commit = true) {
            remove(Key.ACCESS_TOKEN.value)
            remove(Key.REFRESH_TOKEN.value)
            remove(Key.USER_UUID.value)
            remove(Key.SESSION_UUID.value)
            remove(Key.SHOW_NSFW_CONTENT.value)
            remove(Key.BLUR_NSFW_CONTENT.value)
            remove(Key.SHOW_NSFW_SPELLS.value)
            remove(Key.HAPTIC_FEEDBACK.value)
            remove(Key.SHOW_TAVERN_CHARGE_BEANS_DIALOG.value)
            remove(Key.LLM_STREAMING_ENABLE.value)
            remove(Key.SHOW_RECENT_CHATS_IN_TAVERN.value)
        }
    }

    private fun setString(value: String, key: Key) {
        // The androidx edit helper applies by default, so later reads see the value at once while
        // the disk write happens in the background.
        preferences.edit {
            putString(key.value, value)
        }
    }

    private fun stringBy(key: Key): String? {
        // Returns null for an absent key, so callers can tell "never saved" apart from a stored
        // value.
        if (preferences.contains(key.value).not()) {
            return null
        }
        return preferences.getString(key.value, null)
    }

    private fun setBoolean(value: Boolean, key: Key) {
        preferences.edit {
            putBoolean(key.value, value)
        }
    }

    private fun booleanBy(key: Key): Boolean? {
        // This check is required because getBoolean cannot report absence; without it, an unset
        // key would read as false and defeat getters whose default is true.
        if (preferences.contains(key.value).not()) {
            return null
        }
        return preferences.getBoolean(key.value, false)
    }

    /**
     * Each value is the on-disk key name, so changing one orphans data already stored under the
     * old name.
     */
    enum class Key(val value: String) {
        ACCESS_TOKEN("ACCESS_TOKEN"),
        REFRESH_TOKEN("REFRESH_TOKEN"),
        USER_UUID("USER_UUID"),
        SESSION_UUID("SESSION_UUID"),
        SHOW_NSFW_CONTENT("SHOW_NSFW_CONTENT"),
        BLUR_NSFW_CONTENT("BLUR_NSFW_CONTENT"),
        SHOW_NSFW_SPELLS("SHOW_NSFW_SPELLS"),
        HAPTIC_FEEDBACK("HAPTIC_FEEDBACK"),
        SHOW_TAVERN_CHARGE_BEANS_DIALOG("SHOW_TAVERN_CHARGE_BEANS_DIALOG"),
        LATEST_CHECKED_APP_VERSION("LATEST_CHECKED_APP_VERSION"),
        NEED_TO_CHECK_APP_UPDATE("NEED_TO_CHECK_APP_UPDATE"),
        LLM_STREAMING_ENABLE("LLM_STREAMING_ENABLE"),
        SHOW_RECENT_CHATS_IN_TAVERN("SHOW_RECENT_CHATS_IN_TAVERN"),
        SHOW_IMAGE_GEN_SETTINGS_IN_CHAT("SHOW_IMAGE_GEN_SETTINGS_IN_CHAT")
    }

    /**
     * Only non-null fields are written, and the access token is not touched. For example, if
     * refresh_token is null, the previously stored refresh token stays in the returned snapshot.
     */
    fun saveAuthData(authData: SignInResponse): SavedPreferencesValues {
        authData.refresh_token?.let { saveRefreshToken(it) }
        authData.user_uuid?.let { saveUserUUID(it) }
        return getSavedPreferences()
    }

    fun shouldShowChatImageSettings(): Boolean {
        // The image-generation settings show by default until enableImageGenerationScreen stores a
        // value.
        return booleanBy(Key.SHOW_IMAGE_GEN_SETTINGS_IN_CHAT) ?: true
    }

    fun enableImageGenerationScreen(enable: Boolean) {
        setBoolean(enable, Key.SHOW_IMAGE_GEN_SETTINGS_IN_CHAT)
    }

    companion object {
        /**
         * Log tag used by the token save methods.
         */
        const val TAG = "AUTH_TEST_TOKENS"
    }
}
