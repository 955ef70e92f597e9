/*
 * Keeps one process-wide user session in mutable fields. The refresh token and UUID come from
 * saved preferences; profile, stats, server preferences, subscription and credits come from
 * setters that overwrite the held value. Readers build UI values from whatever is currently held
 * and fall back to defaults when a field is null. logout clears identity, profile, stats and
 * server preferences, but keeps the refresh token, subscription, credits and app settings.
 */
package com.zallelix.yodayo.storages.userManager

import com.zallelix.yodayo.AppConstants
import com.zallelix.yodayo.rest.api.user.model.YoUserPreferences
import com.zallelix.yodayo.rest.api.user.model.YoUserProfileSummary
import com.zallelix.yodayo.rest.api.user.model.YoUserStats
import com.zallelix.yodayo.services.preferences.SavedPreferencesValues
import com.zallelix.yodayo.services.preferences.SharedAppUserSettings
import com.zallelix.yodayo.ui.model.UIDivider
import com.zallelix.yodayo.ui.model.subscription.UIUserSubscriptionSummary
import com.zallelix.yodayo.ui.model.user.UILogout
import com.zallelix.yodayo.ui.model.user.UIUserProfile
import com.zallelix.yodayo.ui.screens.purchases.placeHolder.UICreditsSummaryInfo

//Used for storing user ID and other data and send data to views if needed
object UserLocalManager {

    var profileSummary: YoUserProfileSummary? = null
    private var _userSettings: SharedAppUserSettings? = null
    var serverUserPreferences: YoUserPreferences? = null

    val userSettings: SharedAppUserSettings?
        get() = _userSettings

    var uuid: String? = null
    var _refreshToken: String? = null
    var profileStats: YoUserStats? = null

    var subscription: UIUserSubscriptionSummary? = null

    var creditInfo: UICreditsSummaryInfo? = null

    fun saveSubscriptionInfo(subscriptionSummary: UIUserSubscriptionSummary){
        subscription = subscriptionSummary
    }

    /**
     * Returns true only when a summary has been saved and its active flag is true; with no summary
     * it returns false.
     */
    fun haveSubscription() = subscription?.active ?: false

    fun saveUserCreditInfo(creditInfo: UICreditsSummaryInfo){
        this.creditInfo = creditInfo
    }

    fun setAppUsersSettings(settings: SharedAppUserSettings){
        this._userSettings = settings
    }

    fun setUserDataFromPreferences(userData: SavedPreferencesValues){
        uuid = userData.userUUID
        _refreshToken = userData.refreshToken
    }

    /**
     * True while either piece is missing, for example before the first fetch or after logout, so
     * both setters must run before this returns false.
     */
    fun needToRequestData() = profileStats == null || profileSummary == null

    fun updateUserProfile(profileSummary: YoUserProfileSummary){
        this.profileSummary = profileSummary
    }

    fun updateUserStats(stats: YoUserStats){
        this.profileStats = stats
    }

    /**
     * The first value is stored whole. Later calls copy only show_nsfw into the held object,
     * turning null into false, so the other fields of later values are dropped.
     */
    fun updateUserProfileSettings(value: YoUserPreferences) {
        if (serverUserPreferences == null){
            serverUserPreferences = value
        } else {
            serverUserPreferences?.show_nsfw = value.show_nsfw ?: false
        }

    }

    fun updateRefreshToken(refreshToken: String){
        _refreshToken = refreshToken
    }

    /**
     * The profile row and divider appear only when a profile is loaded, and the logout row is
     * always last; with no profile the list holds just the logout entry.
     */
    fun getUserProfileMenu(): ArrayList<Any> {
        val profileInfo = arrayListOf<Any>()

        profileSummary?.profile?.let { info ->
            profileInfo.add(UIUserProfile(info))
            profileInfo.add(UIDivider())
        }
        profileInfo.add(UILogout(AppConstants.appInfo))
        return profileInfo
    }

    fun getUserHeader(): UIUserProfile?{
        return profileSummary?.profile?.let { info ->
            UIUserProfile(info)
        }
    }

    fun needToBlurNSFWImage() = false

    /**
     * Both NSFW checks read the same server preference and return false until preferences arrive
     * or after logout.
     */
    fun includeNSFW() = serverUserPreferences?.show_nsfw ?: false
    fun includeNSFWSpells() = serverUserPreferences?.show_nsfw ?: false
    fun getUserName(): String = profileSummary?.profile?.name ?: "friend"

    fun logout(){
        uuid = null
        profileStats = null
        profileSummary = null
        serverUserPreferences = null
    }
}
