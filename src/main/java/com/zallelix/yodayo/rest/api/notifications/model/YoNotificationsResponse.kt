/*
 * Response pairing a nullable unseen count with a nullable list of notifications.
 */
package com.zallelix.yodayo.rest.api.notifications.model

data class YoNotificationsResponse(
    val unseen_count: Int?,
    val notifications: ArrayList<YoNotification>?
)
