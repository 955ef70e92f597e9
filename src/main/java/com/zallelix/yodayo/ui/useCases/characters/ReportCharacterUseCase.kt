/*
 * Sends character reports and hide requests through the report repository on the IO dispatcher.
 * Success becomes Success(true) and errors pass through unchanged. Side effects happen only on
 * success: a report fires a success haptic through EventManager, and a hide records the UUID in
 * TemporaryStorage.
 */
package com.zallelix.yodayo.ui.useCases.characters

import com.zallelix.yodayo.rest.api.report.YoReportRepository
import com.zallelix.yodayo.rest.api.report.model.YoCharacterReport
import com.zallelix.yodayo.services.events.EventManager
import com.zallelix.yodayo.storages.TemporaryStorage
import com.zallelix.yodayo.ui.model.UIResultWrapper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ReportCharacterUseCase(val repository: YoReportRepository) {
    suspend fun report(yoPostReport: YoCharacterReport): UIResultWrapper<Boolean> {
        return withContext(Dispatchers.IO) {
            when (val result = repository.reportCharacter(yoPostReport)) {
                is UIResultWrapper.Success -> {
                    // The haptic fires only after the repository reports success, so a failed
                    // report gives no success feedback.
                    EventManager.hapticSuccess()
                    UIResultWrapper.Success(true)
                }

                is UIResultWrapper.Error -> result
            }
        }
    }

    /**
     * Despite the postUUID name, this value is sent as the character id to hideCharacter and
     * stored as a deleted character.
     */
    suspend fun hideCharacter(postUUID: String): UIResultWrapper<Boolean> {
        return withContext(Dispatchers.IO) {
            when (val result = repository.hideCharacter(postUUID = postUUID)) {
                is UIResultWrapper.Success -> {
                    // The UUID is recorded only when the hide succeeds, so a failed request leaves
                    // TemporaryStorage unchanged.
                    TemporaryStorage.addDeletedCharacter(postUUID)
                    UIResultWrapper.Success(true)
                }

                is UIResultWrapper.Error -> result
            }
        }
    }
}
