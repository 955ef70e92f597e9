/*
 * Declares the Retrofit endpoints for notifications: a paged list, the unseen count and an
 * acknowledge call. Each returns a Deferred Response, which the repository awaits inside apiCall.
 */
package com.zallelix.yodayo.rest.api.notifications

import com.zallelix.yodayo.rest.api.notifications.model.YoNotificationReadRequest
import com.zallelix.yodayo.rest.api.notifications.model.YoNotificationsResponse
import com.zallelix.yodayo.rest.api.notifications.model.YoUnseenNotificationsResponse
import kotlinx.coroutines.Deferred
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.Query

interface YoNotificationsApi {
    /**
     * Retrofit leaves out any query parameter passed as null, so a call with no arguments sends a
     * bare request.
     */
    @GET("v1/notifications")
    fun getNotifications(
        @Query("offset") offset: Int? = null,
        @Query("limit") limit: Int? = null,
        @Query("action") action: String? = null
    ): Deferred<Response<YoNotificationsResponse>>

    @GET("v1/notifications/unseen")
    fun getUnseenCount(): Deferred<Response<YoUnseenNotificationsResponse>>

    @PUT("v1/notifications/ack")
    fun readNotifications(@Body body: YoNotificationReadRequest): Deferred<Response<Unit>>
}
