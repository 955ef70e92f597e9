/*
 * Response that carries only a nullable count of unseen notifications.
 */
package com.zallelix.yodayo.rest.api.notifications.model

data class YoUnseenNotificationsResponse(
    val unseen_count: Int?
)
