/*
 * Holds a user's profile for display and editing, with pending avatar and background edits kept as
 * uri, bytes and MIME type. The two constructors fill different fields: one sets the title and
 * icon, and the other sets the summary and stats. The photo URL extensions prefer an edited uri
 * over the summary's server photo.
 */
package com.zallelix.yodayo.ui.model.user

import android.net.Uri

import androidx.databinding.ObservableField

import com.zallelix.yodayo.rest.api.user.model.YoUserProfile
import com.zallelix.yodayo.rest.api.user.model.YoUserProfileSummary
import com.zallelix.yodayo.rest.api.user.model.YoUserStats
import com.zallelix.yodayo.storages.userManager.UIUserProfileSummaryData

class UIUserProfile {

    val title = ObservableField("")
    val icon = ObservableField("")

    var summary: YoUserProfileSummary? = null

    var stats: YoUserStats? = null

    var editedBackgroundUri: Uri? = null
    var editedAvatarUri: Uri? = null

    var avatarFile: ByteArray? = null
    var avatarMimeType: String? = null

    var backgroundFile: ByteArray? = null
    var backgroundMimeType: String? = null

    constructor(
        raw: YoUserProfile
    ){
        title.set(raw.name)
        icon.set(raw.profile_photo?.url)
    }

    /**
     * Leaves the title and icon as empty strings, setting only the summary and stats.
     */
    constructor(raw: UIUserProfileSummaryData){
        this.summary = raw.profileSummaryData
        this.stats = raw.profileStats
    }

    fun setupAvatar(uri: Uri?, file: ByteArray?, mime: String?){
        editedAvatarUri = uri
        avatarFile = file
        avatarMimeType = mime
    }

    fun setupBackground(uri: Uri?, file: ByteArray?, mime: String?){
        editedBackgroundUri = uri
        backgroundFile = file
        backgroundMimeType = mime
    }

}

val UIUserProfile.avatarPhotoUrl: String? get(){

    return when  {
        // An edited uri wins; otherwise the result is the summary photo's mediaUrl, or null when
        // there is no summary or photo.
        this.editedAvatarUri != null -> editedAvatarUri.toString()
        summary?.profile?.profile_photo != null -> summary?.profile?.profile_photo?.mediaUrl
        else -> null
    }

}

val UIUserProfile.backgroundPhotoUrl: String? get(){

    return when  {
        // Follows the same order as the avatar: the edited uri, then the summary background's
        // mediaUrl, then null.
        this.editedBackgroundUri != null -> editedBackgroundUri.toString()
        summary?.profile?.background_photo != null -> summary?.profile?.background_photo?.mediaUrl
        else -> null
    }

}
