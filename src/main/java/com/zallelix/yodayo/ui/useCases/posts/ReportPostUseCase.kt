/*
 * Wraps the report repository's post reporting and hiding calls on the IO dispatcher, with the
 * repository passed in through the constructor. Each call turns success into Success(true) after a
 * side effect and returns errors unchanged.
 */
package com.zallelix.yodayo.ui.useCases.posts

import com.zallelix.yodayo.rest.api.report.YoReportRepository
import com.zallelix.yodayo.rest.api.report.model.YoPostReport
import com.zallelix.yodayo.services.events.EventManager
import com.zallelix.yodayo.storages.TemporaryStorage
import com.zallelix.yodayo.ui.model.UIResultWrapper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ReportPostUseCase (
    val repository: YoReportRepository
) {
    suspend fun report(yoPostReport: YoPostReport): UIResultWrapper<Boolean> {
        return withContext(Dispatchers.IO) {
            val reportResult = repository.reportPost(yoPostReport)

            when (reportResult) {
                is UIResultWrapper.Success -> {
                    // Haptic feedback fires only on a successful report.
                    EventManager.hapticSuccess()
                    return@withContext UIResultWrapper.Success(true)
                }
                is UIResultWrapper.Error -> {}
            }

            // Reached only for an Error, which is passed through as-is.
            return@withContext reportResult
        }
    }

    suspend fun hidePost(postUUID: String): UIResultWrapper<Boolean> {
        return withContext(Dispatchers.IO) {
            val hideResult = repository.hidePost(postUUID)

            when (hideResult) {
                is UIResultWrapper.Success -> {
                    // Records the UUID in TemporaryStorage's deleted-post list only after the
                    // server accepts the hide; on error nothing is stored.
                    TemporaryStorage.addDeletedPost(postUUID)
                    return@withContext UIResultWrapper.Success(true)
                }

                is UIResultWrapper.Error -> {}
            }

            return@withContext hideResult
        }
    }
}
