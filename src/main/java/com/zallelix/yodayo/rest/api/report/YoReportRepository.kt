/*
 * Turns report API calls into UI results: it fetches the report reason lists for a subject and
 * files or hides reports on users, posts, characters, character comments and comments. Every
 * network request runs through BaseRepository.apiCall on the injected dispatcher, and the
 * ResultWrapper it returns is mapped to a UIResultWrapper. Reason lists are read from
 * ReportsLocalManager first unless a refresh is forced. This class only reads that cache and never
 * writes to it.
 */
package com.zallelix.yodayo.rest.api.report

import com.zallelix.yodayo.rest.api.ApiFactory
import com.zallelix.yodayo.rest.api.BaseRepository
import com.zallelix.yodayo.rest.api.ResultWrapper
import com.zallelix.yodayo.rest.api.report.model.YoCharacterReport
import com.zallelix.yodayo.rest.api.report.model.YoCommentReport
import com.zallelix.yodayo.rest.api.report.model.YoPostReport
import com.zallelix.yodayo.rest.api.report.model.YoReportReasonsResponse
import com.zallelix.yodayo.rest.api.report.model.YoUserReport
import com.zallelix.yodayo.rest.api.tavern.model.YoCharacterCommentReport
import com.zallelix.yodayo.storages.reports.ReportsLocalManager
import com.zallelix.yodayo.ui.model.UIResultWrapper
import com.zallelix.yodayo.yoUtils.baseError
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import java.util.UUID

/**
 * Both the API and the dispatcher default to the shared report API and Dispatchers.IO, and either
 * can be replaced through the constructor.
 */
class YoReportRepository(val api: YoReportApi = ApiFactory.reportApi, private val dispatcher: CoroutineDispatcher = Dispatchers.IO) {

    /**
     * Returns cached reasons when they exist and force is false. Otherwise it calls the endpoint
     * for the subject. A Success with a null body becomes an Error, so callers never receive a
     * Success without data.
     */
    suspend fun getReportsReasons(
        force: Boolean = false,
        subject: ReportReasonSubject = ReportReasonSubject.other
    ): UIResultWrapper<YoReportReasonsResponse> {
        // Serve cached reasons unless a refresh is forced
        if (!force && ReportsLocalManager.hasDataForSubject(subject)) {
            // This block is reached only when force is false and ReportsLocalManager reports data
            // for the subject. For user, comment, character and other, a null cached value falls
            // through to the network call below. For example, subject user with
            // lastReportsUserData null still fetches from the API.
            when (subject) {
                ReportReasonSubject.image_output -> {
                    // Unlike the four branches below, the image and character output branches
                    // return the cached value without a null check.
                    return UIResultWrapper.Success(ReportsLocalManager.outputImageReportData)
                }
                ReportReasonSubject.character_output -> {
                    return UIResultWrapper.Success(ReportsLocalManager.outputCharacterMessageReportData)
                }
                ReportReasonSubject.user -> {
                    ReportsLocalManager.lastReportsUserData?.let { return UIResultWrapper.Success(it) }
                }
                ReportReasonSubject.comment -> {
                    ReportsLocalManager.lastReportsCommentData?.let { return UIResultWrapper.Success(it) }
                }
                ReportReasonSubject.character -> {
                    ReportsLocalManager.lastReportsCharactersData?.let { return UIResultWrapper.Success(it) }
                }
                ReportReasonSubject.other -> {
                    ReportsLocalManager.lastReportsData?.let { return UIResultWrapper.Success(it) }
                }
                else -> {}
            }
        }

        // Only user, comment, character and other are mapped to an endpoint. Each call is awaited
        // inside apiCall, so it runs on the repository's dispatcher.
        val apiResponse = when (subject) {
            ReportReasonSubject.user -> {
                BaseRepository.apiCall(dispatcher) { api.getUserReportReasons().await() }
            }
            ReportReasonSubject.comment -> {
                BaseRepository.apiCall(dispatcher) { api.getCommentsReasons().await() }
            }
            ReportReasonSubject.character -> {
                BaseRepository.apiCall(dispatcher) { api.getCharactersReportsReasons().await() }
            }
            ReportReasonSubject.other -> {
                BaseRepository.apiCall(dispatcher) { api.getReportsReasons().await() }
            }
            else -> { throw Exception("") }
        }

        return when (apiResponse) {
            is ResultWrapper.Success -> {
                // baseError is an extension on the Success wrapper that builds the error reported
                // when the response body is empty.
                apiResponse.value?.let { UIResultWrapper.Success(it) }
                    ?: UIResultWrapper.Error(apiResponse.baseError)
            }
            is ResultWrapper.Error -> {
                UIResultWrapper.Error(apiResponse.error)
            }
        }
    }

    suspend fun reportUser(userReport: YoUserReport): UIResultWrapper<Boolean> {
        // A new random UUID is generated on each call and passed as the first argument with the
        // report. Calling again for the same report therefore sends a different id.
        val apiResponse = BaseRepository.apiCall(dispatcher) { api.reportUser(UUID.randomUUID().toString(), userReport).await() }
        return when (apiResponse) {
            is ResultWrapper.Success -> {
                // The response body is ignored, and any successful call maps to true.
                UIResultWrapper.Success(true)
            }
            is ResultWrapper.Error -> {
                UIResultWrapper.Error(apiResponse.error)
            }
        }
    }

    suspend fun reportPost(postReport: YoPostReport): UIResultWrapper<Boolean> {
        val apiResponse = BaseRepository.apiCall(dispatcher) { api.reportPost(UUID.randomUUID().toString(), postReport).await() }
        return when (apiResponse) {
            is ResultWrapper.Success -> {
                UIResultWrapper.Success(true)
            }
            is ResultWrapper.Error -> {
                UIResultWrapper.Error(apiResponse.error)
            }
        }
    }

    suspend fun hidePost(postUUID: String): UIResultWrapper<Boolean> {
        // Unlike the report calls, hiding sends only the given id and no generated UUID.
        val apiResponse = BaseRepository.apiCall(dispatcher) { api.hidePost(postUUID).await() }
        return when (apiResponse) {
            is ResultWrapper.Success -> {
                UIResultWrapper.Success(true)
            }
            is ResultWrapper.Error -> {
                UIResultWrapper.Error(apiResponse.error)
            }
        }
    }

    /**
     * The parameter is named postUUID, but it is passed to hideCharacter as the id of the
     * character to hide.
     */
    suspend fun hideCharacter(postUUID: String): UIResultWrapper<Boolean> {
        val apiResponse = BaseRepository.apiCall(dispatcher) { api.hideCharacter(postUUID).await() }
        return when (apiResponse) {
            is ResultWrapper.Success -> {
                UIResultWrapper.Success(true)
            }
            is ResultWrapper.Error -> {
                UIResultWrapper.Error(apiResponse.error)
            }
        }
    }

    suspend fun reportCharacter(characterReport: YoCharacterReport): UIResultWrapper<Boolean> {
        // This follows the same pattern as reportUser: a fresh UUID per call, with success mapped
        // to true and the error passed through unchanged.
        val apiResponse = BaseRepository.apiCall(dispatcher) { api.reportCharacter(UUID.randomUUID().toString(), characterReport).await() }
        return when (apiResponse) {
            is ResultWrapper.Success -> {
                UIResultWrapper.Success(true)
            }
            is ResultWrapper.Error -> {
                UIResultWrapper.Error(apiResponse.error)
            }
        }
    }

    suspend fun reportCharacterComment(characterReport: YoCharacterCommentReport): UIResultWrapper<Boolean> {
        // The character comment report uses the model from the tavern package but the same UUID
        // and result mapping as the other reports.
        val apiResponse = BaseRepository.apiCall(dispatcher) { api.reportCharacterComment(UUID.randomUUID().toString(), characterReport).await() }
        return when (apiResponse) {
            is ResultWrapper.Success -> {
                UIResultWrapper.Success(true)
            }
            is ResultWrapper.Error -> {
                UIResultWrapper.Error(apiResponse.error)
            }
        }
    }

    suspend fun reportComment(commentReport: YoCommentReport): UIResultWrapper<Boolean> {
        // Comment reports also get a new UUID on each call, so a retry is not recognisable as the
        // same request by that id.
        val apiResponse = BaseRepository.apiCall(dispatcher) { api.reportComment(UUID.randomUUID().toString(), commentReport).await() }
        return when (apiResponse) {
            is ResultWrapper.Success -> {
                UIResultWrapper.Success(true)
            }
            is ResultWrapper.Error -> {
                UIResultWrapper.Error(apiResponse.error)
            }
        }
    }
}
