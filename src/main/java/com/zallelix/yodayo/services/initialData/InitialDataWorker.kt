/*
 * Runs as a background WorkManager job that warms up app data: it has the subscription,
 * image-generation UI state and user-preference use cases request their data, then fetches report
 * reasons if none are cached and the unseen notification count. The calls run one after another in
 * one coroutine, with 200 ms pauses before the later ones. Last, it checks for an app update
 * unless TemporaryStorage says one was already found, and hands a successful summary to any
 * EventBus subscriber. Every return reports success, and the results of the earlier calls are not
 * inspected.
 */
package com.zallelix.yodayo.services.initialData

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import com.zallelix.yodayo.rest.api.appUpdate.YoAndroidApiRepository
import com.zallelix.yodayo.rest.api.imageGeneration.YoImageGenerationRepository
import com.zallelix.yodayo.rest.api.notifications.YoNotificationRepository
import com.zallelix.yodayo.rest.api.search.YoSearchRepository
import com.zallelix.yodayo.rest.api.user.YoUserRepository
import com.zallelix.yodayo.storages.TemporaryStorage
import com.zallelix.yodayo.storages.imageGenerationManager.ImageGenerationManager
import com.zallelix.yodayo.storages.reports.ReportsLocalManager
import com.zallelix.yodayo.ui.model.UIResultWrapper
import com.zallelix.yodayo.ui.model.app.AppUpdateSummary
import com.zallelix.yodayo.ui.useCases.app.AppUpdateUseCase
import com.zallelix.yodayo.ui.useCases.reports.RequestReportsReasonsUseCase
import com.zallelix.yodayo.ui.useCases.requestImageGenerationUIState.RequestImageGenerationUIStateUseCase
import com.zallelix.yodayo.ui.useCases.textToImage.RequestLoraModelsUseCase
import com.zallelix.yodayo.ui.useCases.textToImage.SelectModelUseCase
import com.zallelix.yodayo.ui.useCases.user.RequestUserProfileUseCase
import com.zallelix.yodayo.ui.useCases.user.UserSubscriptionUseCase
import kotlinx.coroutines.delay
import org.greenrobot.eventbus.EventBus

class InitialDataWorker(
    context: Context,
    params: WorkerParameters
) : CoroutineWorker(context, params) {

    /**
     * Shared ImageGenerationManager passed to the model, selection and UI-state use cases so they
     * all work on the same store.
     */
    private val storage = ImageGenerationManager

    private val userRepository = YoUserRepository()
    private val requestUserProfileUseCase = RequestUserProfileUseCase()
    private val searchRepository = YoSearchRepository()
    private val imageGenerationRepository = YoImageGenerationRepository()
    /**
     * Property initializers run top to bottom, so this and selectModelUseCase must be declared
     * before uiStateUseCase, which receives both.
     */
    private val requestModelUseCase = RequestLoraModelsUseCase(
        userRepository, searchRepository, imageGenerationRepository, storage
    )
    private val selectModelUseCase = SelectModelUseCase(storage, imageGenerationRepository)
    private val subscriptionUseCase = UserSubscriptionUseCase(userRepository)

    val appUpdateCheckRequest = AppUpdateUseCase(YoAndroidApiRepository())

    private val uiStateUseCase = RequestImageGenerationUIStateUseCase(
        selectModelUseCase, requestModelUseCase, null, storage
    )


    /**
     * Return values of the prefetch calls are discarded; they matter only for their side effects,
     * such as filling caches.
     */
    override suspend fun doWork(): Result {


        subscriptionUseCase.getUserSubscriptionStatus()
        uiStateUseCase.request(false)
        requestUserProfileUseCase.getUserPreferences(null)

        delay(200)

        // Report reasons are fetched only when none are cached yet
        if (ReportsLocalManager.lastReportsData == null) {
            delay(200)
            RequestReportsReasonsUseCase().get()
        }
        delay(200)
        YoNotificationRepository().getUnseenCount()


        // Once the flag is set, later runs stop here; it is set only below on a Success result, so
        // a failed check is retried on the next run.
        if (TemporaryStorage.isUpdateRequested) return Result.success()
        delay(200)
        val result = appUpdateCheckRequest.checkForUpdate()
        if (result is UIResultWrapper.Success) {
            TemporaryStorage.isUpdateRequested = true
            // With no subscriber the summary is dropped, not queued, yet the flag above stays set,
            // so it is not checked again.
            if (EventBus.getDefault().hasSubscriberForEvent(AppUpdateSummary::class.java)) {
                EventBus.getDefault().post(result.value)
            }
        }
        return Result.success()
    }

}
