/*
 * Exposes the notification endpoints to callers as suspend functions. Each one runs its Retrofit
 * call through BaseRepository.apiCall on the injected dispatcher, which is IO by default, and
 * converts the ResultWrapper into a UIResultWrapper. A successful response with a null body is
 * turned into an error built from baseError. Fetching the unseen count also posts a
 * NotificationCountEvent on the default EventBus. Acknowledging notifications chains into that
 * fetch, so marking items read refreshes the count for every subscriber.
 */
package com.zallelix.yodayo.rest.api.notifications

import com.zallelix.yodayo.rest.api.ApiFactory
import com.zallelix.yodayo.rest.api.BaseRepository
import com.zallelix.yodayo.rest.api.ResultWrapper
import com.zallelix.yodayo.rest.api.notifications.model.YoNotificationReadRequest
import com.zallelix.yodayo.rest.api.notifications.model.YoNotificationsResponse
import com.zallelix.yodayo.rest.api.notifications.model.YoUnseenNotificationsResponse
import com.zallelix.yodayo.services.events.NotificationCountEvent
import com.zallelix.yodayo.ui.model.UIResultWrapper
import com.zallelix.yodayo.yoUtils.baseError
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import org.greenrobot.eventbus.EventBus

class YoNotificationRepository(
    val api: YoNotificationsApi = ApiFactory.notificationApi,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO
) {
    suspend fun getNotifications(
        offset: Int? = null,
        limit: Int? = null,
        action: String? = null
    ): UIResultWrapper<YoNotificationsResponse> =
        when (val result = BaseRepository.apiCall(dispatcher = dispatcher) {
            api.getNotifications(offset, limit, action).await()
        }) {
            is ResultWrapper.Success -> {
                result.value?.let {
                    UIResultWrapper.Success(it)
                } ?: UIResultWrapper.Error(result.baseError)
            }
            is ResultWrapper.Error -> {
                UIResultWrapper.Error(result.error)
            }
        }

    suspend fun getUnseenCount(): UIResultWrapper<YoUnseenNotificationsResponse> =
        when (val result = BaseRepository.apiCall(dispatcher) {
            api.getUnseenCount().await()
        }) {
            is ResultWrapper.Success -> {
                // The event is posted only when the body is non-null, with a missing unseen_count
                // sent as 0, and it goes out before the success value is returned.
                result.value?.let {
                    // Announce the current unseen notification count
                    EventBus.getDefault().post(NotificationCountEvent(it.unseen_count ?: 0))
                    UIResultWrapper.Success(it)
                } ?: UIResultWrapper.Error(result.baseError)
            }
            is ResultWrapper.Error -> {
                UIResultWrapper.Error(result.error)
            }
        }

    suspend fun readNotifications(request: YoNotificationReadRequest): UIResultWrapper<YoUnseenNotificationsResponse> =
        when (val result = BaseRepository.apiCall(dispatcher) {
            api.readNotifications(request).await()
        }) {
            is ResultWrapper.Success -> {
                // The ack body is discarded and the caller gets the result of a fresh unseen-count
                // request, so a failure there reports an error even though the acknowledgement
                // succeeded.
                getUnseenCount()
            }
            is ResultWrapper.Error -> {
                UIResultWrapper.Error(result.error)
            }
        }
}
