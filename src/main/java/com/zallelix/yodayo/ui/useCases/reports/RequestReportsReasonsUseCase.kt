/*
 * Fetches report reasons for the user, comment, character and other subjects in sequence on the IO
 * dispatcher, caches each successful list through ReportsLocalManager, and returns only the
 * other-subject result to the caller.
 */
package com.zallelix.yodayo.ui.useCases.reports

import com.zallelix.yodayo.rest.api.report.ReportReasonSubject
import com.zallelix.yodayo.rest.api.report.YoReportRepository
import com.zallelix.yodayo.rest.api.report.model.YoReportReasonsResponse
import com.zallelix.yodayo.storages.reports.ReportsLocalManager
import com.zallelix.yodayo.ui.model.UIResultWrapper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class RequestReportsReasonsUseCase {
    /**
     * A new repository is built for each use case instance.
     */
    val repository: YoReportRepository = YoReportRepository()

    suspend fun get(): UIResultWrapper<YoReportReasonsResponse> {
        return withContext(Dispatchers.IO) {
            val userReasons =
                repository.getReportsReasons(subject = ReportReasonSubject.user)
            val commentReasons =
                repository.getReportsReasons(subject = ReportReasonSubject.comment)
            val characterReasons = repository.getReportsReasons(
                subject = ReportReasonSubject.character
            )
            val otherReasons =
                repository.getReportsReasons(subject = ReportReasonSubject.other)
            // Failed user, comment or character requests are skipped silently; only successes are
            // cached under their own subject.
            if (userReasons is UIResultWrapper.Success)
                ReportsLocalManager.saveReportReasons(userReasons.value, ReportReasonSubject.user)
            if (commentReasons is UIResultWrapper.Success)
                ReportsLocalManager.saveReportReasons(
                    commentReasons.value,
                    ReportReasonSubject.comment
                )
            if (characterReasons is UIResultWrapper.Success)
                ReportsLocalManager.saveReportReasons(
                    characterReasons.value,
                    ReportReasonSubject.character
                )
            // Success or error for the whole call rests on the other subject alone: if user fails
            // but other succeeds, the caller still gets Success.
            when (otherReasons) {
                is UIResultWrapper.Success -> {
                    // Called without a subject argument, unlike the three saves above.
                    ReportsLocalManager.saveReportReasons(otherReasons.value)
                    UIResultWrapper.Success(otherReasons.value)
                }

                is UIResultWrapper.Error -> otherReasons
            }
        }
    }
}
