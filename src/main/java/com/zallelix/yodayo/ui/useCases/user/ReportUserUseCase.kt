/*
 * Submits a user report through the report repository on the IO dispatcher and reduces a
 * successful response to a plain true result.
 */
package com.zallelix.yodayo.ui.useCases.user

import com.zallelix.yodayo.rest.api.report.YoReportRepository
import com.zallelix.yodayo.rest.api.report.model.YoUserReport
import com.zallelix.yodayo.services.events.EventManager
import com.zallelix.yodayo.ui.model.UIResultWrapper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ReportUserUseCase(private val repository: YoReportRepository) {

    fun getRepository() = repository

    suspend fun report(userReport: YoUserReport) =
        withContext(Dispatchers.IO) {
            // An error result is passed back unchanged; on success the response value is dropped,
            // a success haptic fires, and Success(true) is returned instead.
            when (val r = getRepository().reportUser(userReport)) {
                is UIResultWrapper.Error -> {
                    r
                }
                is UIResultWrapper.Success -> {
                    EventManager.hapticSuccess()
                    UIResultWrapper.Success(true)
                }
            }
        }
}
