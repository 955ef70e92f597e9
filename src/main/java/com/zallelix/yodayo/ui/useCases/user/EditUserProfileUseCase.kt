/*
 * Builds and saves the user's profile edit screen. getSavedUserData reads the profile summary and
 * stats cached in UserLocalManager, fetching them first if the summary is missing, and turns them
 * into a flat list of mixed UI items. edit reads the user's changes back out of that same list by
 * item type, uploads any new avatar and background images, then sends the changed summary to the
 * user repository. The content-settings methods send or refresh the user's preferences through the
 * same repositories, and both look up the user by the uuid held in UserLocalManager.
 */
package com.zallelix.yodayo.ui.useCases.user

import com.zallelix.yodayo.R
import com.zallelix.yodayo.rest.api.files.YoFileRepository
import com.zallelix.yodayo.rest.api.files.model.YoFileUploadResponse
import com.zallelix.yodayo.rest.api.user.YoUserRepository
import com.zallelix.yodayo.rest.api.user.model.YoPhoto
import com.zallelix.yodayo.rest.api.user.model.email
import com.zallelix.yodayo.rest.api.user.model.phone
import com.zallelix.yodayo.rest.api.user.model.uiContentSettings
import com.zallelix.yodayo.rest.api.user.model.username
import com.zallelix.yodayo.storages.userManager.UIUserProfileSummaryData
import com.zallelix.yodayo.storages.userManager.UserLocalManager
import com.zallelix.yodayo.ui.model.InputFieldType
import com.zallelix.yodayo.ui.model.UIResultWrapper
import com.zallelix.yodayo.ui.model.UITitleSubtitle
import com.zallelix.yodayo.ui.model.postCreation.UIPostCreationInputField
import com.zallelix.yodayo.ui.model.user.UILogout
import com.zallelix.yodayo.ui.model.user.UIUserContentSettings
import com.zallelix.yodayo.ui.model.user.UIUserProfile
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class EditUserProfileUseCase {

    /**
     * Each use case instance creates its own repositories and profile use case; userManager refers
     * to the UserLocalManager object rather than a copy, so its cached profile is shared with the
     * rest of the app.
     */
    val fileRepository = YoFileRepository()
    val userRepository = YoUserRepository()
    val requestUserProfileUseCase = RequestUserProfileUseCase()

    val userManager = UserLocalManager

    /**
     * Items come in this order: profile header, account section (email, phone), general section
     * (name, nickname, bio), social links, the content settings, then UILogout. An empty list means no
     * profile data could be obtained.
     */
    suspend fun getSavedUserData(): ArrayList<Any> {
        val result = arrayListOf<Any>()
        // The network is only asked when no summary is cached. The summary is then read from
        // userManager again, so a successful call is expected to have filled it; if it did not,
        // the null check below returns the empty list.
        if (userManager.profileSummary == null) {
            when (requestUserProfileUseCase.getUserProfile(userManager.uuid, true)) {
                is UIResultWrapper.Error -> {
                    return result
                }
                is UIResultWrapper.Success -> {}
            }
        }
        val profileSummary = userManager.profileSummary
        val profileStats = userManager.profileStats

        // Both parts are required. A cached summary with no cached stats gives an empty list, and
        // no new fetch is tried.
        if (profileSummary == null || profileStats == null) return result
        val data = UIUserProfileSummaryData(profileSummary, profileStats)

        // Missing values become empty strings, so every input field is always added, even if it
        // shows blank.
        val email = data.profileSummaryData.email ?: ""
        val phone = data.profileSummaryData.phone ?: ""
        val nick = data.profileSummaryData.username ?: ""
        val name = data.profileSummaryData?.profile?.name ?: ""
        val bio = data.profileSummaryData?.profile?.bio ?: ""
        val instagram = data.profileSummaryData?.profile?.instagram ?: ""
        val discord = data.profileSummaryData?.profile?.discord ?: ""
        val twitter = data.profileSummaryData?.profile?.twitter ?: ""
        val twitch = data.profileSummaryData?.profile?.twitch ?: ""
        val pixiv = data.profileSummaryData?.profile?.pixiv ?: ""

        // edit finds items by class and InputFieldType rather than by position, so reordering
        // these calls changes only the screen layout.
        result.add(UIUserProfile(data))
        result.add(UITitleSubtitle(R.string.Account_info, null))
        result.add(UIPostCreationInputField(InputFieldType.USER_EMAIL, email))
        result.add(UIPostCreationInputField(InputFieldType.USER_PHONE, phone))

        result.add(UITitleSubtitle(R.string.General_info, null))

        result.add(UIPostCreationInputField(InputFieldType.USER_NAME, name))
        result.add(UIPostCreationInputField(InputFieldType.USER_NICK, nick))
        result.add(UIPostCreationInputField(InputFieldType.USER_BIO, bio))

        result.add(UITitleSubtitle(R.string.Social, null))

        result.add(UIPostCreationInputField(InputFieldType.SOCIAL_TWITTER, twitter))
        result.add(UIPostCreationInputField(InputFieldType.SOCIAL_TWITCH, twitch))
        result.add(UIPostCreationInputField(InputFieldType.SOCIAL_INSTAGRAM, instagram))
        result.add(UIPostCreationInputField(InputFieldType.SOCIAL_DISCORD, discord))
        result.add(UIPostCreationInputField(InputFieldType.SOCIAL_PIXIV, pixiv))

        // The content settings follow when the preferences request succeeds; UILogout is always the last item.
        when (val preferences = requestUserProfileUseCase.getUserPreferences(null)) {
            is UIResultWrapper.Error -> {}
            is UIResultWrapper.Success -> result.add(preferences.value.uiContentSettings)
        }
        result.add(UILogout())
        return result
    }

    suspend fun edit(items: ArrayList<Any>): UIResultWrapper<Boolean> {
        // For each field type, the first matching item wins and later duplicates are ignored.
        val uiProfile = items.filterIsInstance<UIUserProfile>().firstOrNull()

        val name = items.filterIsInstance<UIPostCreationInputField>().firstOrNull {
            it.type == InputFieldType.USER_NAME
        }
        val nick = items.filterIsInstance<UIPostCreationInputField>().firstOrNull {
            it.type == InputFieldType.USER_NICK
        }
        val bio = items.filterIsInstance<UIPostCreationInputField>().firstOrNull {
            it.type == InputFieldType.USER_BIO
        }
        val instagram = items.filterIsInstance<UIPostCreationInputField>().firstOrNull {
            it.type == InputFieldType.SOCIAL_INSTAGRAM
        }
        val discord = items.filterIsInstance<UIPostCreationInputField>().firstOrNull {
            it.type == InputFieldType.SOCIAL_DISCORD
        }
        val twitter = items.filterIsInstance<UIPostCreationInputField>().firstOrNull {
            it.type == InputFieldType.SOCIAL_TWITTER
        }
        val twitch = items.filterIsInstance<UIPostCreationInputField>().firstOrNull {
            it.type == InputFieldType.SOCIAL_TWITCH
        }
        val pixiv = items.filterIsInstance<UIPostCreationInputField>().firstOrNull {
            it.type == InputFieldType.SOCIAL_PIXIV
        }

        // The summary is changed in place on the object held by the UIUserProfile item. If the
        // list has no such item, every assignment below is skipped.
        val profileSummary = uiProfile?.summary
        val profileSumm = profileSummary?.profile

        // A field missing from the list clears the stored value to an empty string instead of
        // keeping the old one.
        profileSumm?.name = name?.inputValue ?: ""
        profileSumm?.bio = bio?.inputValue ?: ""
        profileSumm?.instagram = instagram?.inputValue ?: ""
        profileSumm?.discord = discord?.inputValue ?: ""
        profileSumm?.twitter = twitter?.inputValue ?: ""
        profileSumm?.twitch = twitch?.inputValue ?: ""
        profileSumm?.pixiv = pixiv?.inputValue ?: ""

        // An empty nickname is sent as null
        val newNick = nick?.inputValue
        profileSummary?.user?.username = if (newNick.isNullOrEmpty()) null else newNick

        // The avatar is uploaded before the background. If any upload fails, its error is returned
        // at once: the background upload and the profile save do not run, and earlier in-place
        // edits to the summary stay.
        uiProfile?.avatarFile?.let {
            val mimeType = uiProfile.avatarMimeType

            when (val photoResult = uploadPhoto(it, "profile", mimeType)) {
                is UIResultWrapper.Success -> {
                    // The uuid and url returned by the upload become the new profile photo.
                    profileSumm?.profile_photo = YoPhoto(photoResult.value.uuid, photoResult.value.url, 1, null, null, null, null)
                }
                is UIResultWrapper.Error -> return photoResult
            }
        }
        uiProfile?.backgroundFile?.let {
            val mimeType = uiProfile.backgroundMimeType

            when (val photoResult = uploadPhoto(it, "background", mimeType)) {
                is UIResultWrapper.Success -> {
                    profileSumm?.background_photo = YoPhoto(photoResult.value.uuid, photoResult.value.url, 1, null, null, null, null)
                }
                is UIResultWrapper.Error -> return photoResult
            }
        }
       // The save uses the uuid of the user inside the edited summary. A success only reports
       // true, and the response value is discarded.
       return when (val result = userRepository.editUserProfileByUUID(profileSummary?.user?.uuid, profileSummary)) {
            is UIResultWrapper.Error -> result
            is UIResultWrapper.Success -> UIResultWrapper.Success(true)
        }
    }

    /**
     * Each upload is sent under a freshly generated random UUID, with no text-to-image link. The
     * result is copied into a new wrapper typed for the upload response.
     */
    private suspend fun uploadPhoto(file: ByteArray, type: String, mimeType: String?): UIResultWrapper<YoFileUploadResponse> {
        return when (val result = fileRepository.uploadPhotoV2(
            uuid = UUID.randomUUID().toString(),
            file = file,
            type = type,
            textToImageUUID = null,
            mimeType = mimeType
        )) {
            is UIResultWrapper.Error -> UIResultWrapper.Error(result.error)
            is UIResultWrapper.Success -> UIResultWrapper.Success(result.value)
        }
    }

    /**
     * The request runs on the IO dispatcher. The settings are converted to their request form by
     * getSettingsForRequest, and the user is looked up by the uuid cached in UserLocalManager.
     */
    suspend fun changeUserContentSettings(preferences: UIUserContentSettings): UIResultWrapper<UIUserContentSettings> = withContext(Dispatchers.IO) {
        return@withContext when (
            val result = userRepository.editUserPreferences(
                uuid = UserLocalManager.uuid,
                preferences = preferences.getSettingsForRequest()
            )
        ) {
            is UIResultWrapper.Error -> {
                result
            }
            is UIResultWrapper.Success -> {
                // On success the caller gets back the same settings object it passed in, not the
                // server's response.
                UIResultWrapper.Success(preferences)
            }
        }
    }

    /**
     * The result is thrown away, so calling this only matters for whatever getUserPreferences does
     * itself.
     */
    suspend fun requestContentSettings() {
        requestUserProfileUseCase.getUserPreferences(null)
    }
}
