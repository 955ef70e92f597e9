/*
 * Asks the repository for the latest release info, sending 190 as this build's code, and turns a
 * success into an AppUpdateSummary on the IO dispatcher, while an Error result is returned
 * unchanged.
 */
package com.zallelix.yodayo.ui.useCases.app

import com.zallelix.yodayo.rest.api.appUpdate.YoAndroidApiRepository
import com.zallelix.yodayo.ui.model.UIResultWrapper
import com.zallelix.yodayo.ui.model.app.AppUpdateSummary
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class AppUpdateUseCase(
    val repository: YoAndroidApiRepository
) {
    // 190 is the version code of this build
    suspend fun checkForUpdate(): UIResultWrapper<AppUpdateSummary> = withContext(Dispatchers.IO) {
        when (val result = repository.getLatestVersionAppInfo(190)) {
            is UIResultWrapper.Success -> {
                // A null value or a null version_code both fall back to 0, so no update is
                // reported.
                val latestVersion = result.value?.version_code ?: 0

                // Strictly greater: a server code of 190 gives false and 191 gives true.
                val isUpdateAvailable = 190 < latestVersion

                UIResultWrapper.Success(
                    AppUpdateSummary(
                        updateAvailable = isUpdateAvailable,
                        changeLog = result.value?.change_log,
                        fileURL = result.value?.url
                    )
                )
            }
            is UIResultWrapper.Error -> result

        }
    }
}
