/*
 * Fetches a user's profile summary, stats, personas, presets and preferences through
 * YoUserRepository on the IO dispatcher, and wraps each outcome in UIResultWrapper. Results for
 * the signed-in user are written into the UserLocalManager singleton, which getUserProfile also
 * reads back as a cache. Repository errors are passed back unchanged, and list payloads are mapped
 * into UI model lists.
 */
package com.zallelix.yodayo.ui.useCases.user

import com.zallelix.yodayo.rest.api.user.YoUserRepository
import com.zallelix.yodayo.rest.api.user.model.YoUserPreferences
import com.zallelix.yodayo.storages.userManager.UIUserProfileSummaryData
import com.zallelix.yodayo.storages.userManager.UserLocalManager
import com.zallelix.yodayo.ui.model.UIResultWrapper
import com.zallelix.yodayo.ui.model.chat.UIUserPersona
import com.zallelix.yodayo.ui.model.chat.UIUserPreset

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class RequestUserProfileUseCase {
    val repository: YoUserRepository = YoUserRepository()
    val userManager: UserLocalManager = UserLocalManager

    /**
     * A null userUUID means the signed-in user, and force skips the cache. The summary is
     * requested before the stats, so a summary error returns at once and the stats request is
     * never made.
     */
    suspend fun getUserProfile(userUUID: String?,
                               force: Boolean = false): UIResultWrapper<UIUserProfileSummaryData> {
        return withContext(Dispatchers.IO) {
            if (userUUID == null){
                // The cache applies only to the signed-in user, only when the manager reports no
                // refresh is due and force is false, and only when both summary and stats are
                // stored. If either is null, the code falls through to the network calls below.
                if (!userManager.needToRequestData() && !force) {
                    val savedSummary = userManager.profileSummary
                    val savedStats = userManager.profileStats

                    if (savedSummary != null && savedStats != null) {
                        return@withContext UIResultWrapper.Success(
                            UIUserProfileSummaryData(
                                profileSummaryData = savedSummary,
                                profileStats = savedStats
                            )
                        )
                    }
                }
            }

            // For example, a null userUUID becomes userManager.uuid, and caller is then true, so
            // both results below are saved.
            val neededUUID = userUUID ?: userManager.uuid
            // Only the signed-in user's profile is cached locally
            val caller = neededUUID == userManager.uuid || userUUID == null

            val summaryResult = repository.getUserProfileByUUID(neededUUID)
            if (summaryResult is UIResultWrapper.Success) {
                if (caller) userManager.updateUserProfile(summaryResult.value)
            } else if (summaryResult is UIResultWrapper.Error) {
                return@withContext summaryResult
            }

            val statsResult = repository.getUserStats(neededUUID)
            if (statsResult is UIResultWrapper.Success) {
                if (caller) userManager.updateUserStats(statsResult.value)
            } else if (statsResult is UIResultWrapper.Error) {
                return@withContext statsResult
            }

            // Both casts rely on every Error branch above having already returned.
            UIResultWrapper.Success(
                UIUserProfileSummaryData(
                    profileSummaryData = (summaryResult as UIResultWrapper.Success).value,
                    profileStats = (statsResult as UIResultWrapper.Success).value
                )
            )
        }
    }

    suspend fun getUserPersonas(): UIResultWrapper<ArrayList<UIUserPersona>> {
        return withContext(Dispatchers.IO) {
            val userUUID = userManager.uuid
            val result = repository.getUserPersonas(uuid = userUUID)

            when(result){
                is UIResultWrapper.Error -> {
                    return@withContext result
                }
                is UIResultWrapper.Success -> {
                    val mapped = arrayListOf<UIUserPersona>().apply {
                        // A null payload from the repository yields an empty list rather than an
                        // error.
                        addAll(result.value?.map { UIUserPersona(it) } ?: emptyList())
                    }
                    return@withContext UIResultWrapper.Success(mapped)
                }
            }
        }
    }

    suspend fun getUserPresets(): UIResultWrapper<ArrayList<UIUserPreset>>{
        return withContext(Dispatchers.IO) {
            val userUUID = userManager.uuid
            val result = repository.getUserCharacterPresets(uuid = userUUID)

            when(result){
                is UIResultWrapper.Error -> {
                    return@withContext result
                }
                is UIResultWrapper.Success -> {
                    val mapped = arrayListOf<UIUserPreset>().apply {
                        // As with personas, a null payload becomes an empty list.
                        addAll(result.value?.map { UIUserPreset(it) } ?: emptyList())
                    }
                    return@withContext UIResultWrapper.Success(mapped)
                }
            }
        }
    }

    suspend fun getUserPreferences(uuid: String?): UIResultWrapper<YoUserPreferences> {
        return withContext(Dispatchers.IO) {
            // A null uuid falls back to the signed-in user's uuid, which also makes the local save
            // below apply.
            val selectedUUID = uuid ?: UserLocalManager.uuid
            val result = repository.getUserPreferences(uuid = selectedUUID)

            when(result) {
                is UIResultWrapper.Error -> {
                    return@withContext result
                }
                is UIResultWrapper.Success -> {
                    // Only the signed-in user's preferences are saved locally
                    if (uuid == null || selectedUUID == userManager.uuid) {
                        userManager.updateUserProfileSettings(value = result.value)
                    }
                    return@withContext UIResultWrapper.Success(result.value)
                }
            }
        }

    }
}
