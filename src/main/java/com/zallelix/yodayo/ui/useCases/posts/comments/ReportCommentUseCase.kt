/*
 * Sends a comment report through the injected repository on the IO dispatcher. A success triggers
 * a haptic success event and is reduced to Success(true); an error result is returned unchanged,
 * with no haptic feedback.
 */
package com.zallelix.yodayo.ui.useCases.posts.comments

import com.zallelix.yodayo.rest.api.report.YoReportRepository
import com.zallelix.yodayo.rest.api.report.model.YoCommentReport
import com.zallelix.yodayo.services.events.EventManager
import com.zallelix.yodayo.ui.model.UIResultWrapper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ReportCommentUseCase(val repository: YoReportRepository) {
    suspend fun report(commentReport: YoCommentReport): UIResultWrapper<Boolean> = withContext(
        Dispatchers.IO) {
        val result = repository.reportComment(commentReport)
        return@withContext when (result) {
            is UIResultWrapper.Success -> {
                // Feedback fires only after the server accepts the report.
                EventManager.hapticSuccess()
                UIResultWrapper.Success(true)
            }
            is UIResultWrapper.Error -> {
                result
            }
        }
    }
}
