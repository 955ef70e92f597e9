/*
 * Request payload that wraps a single list of notification strings.
 */
package com.zallelix.yodayo.rest.api.notifications.model

data class YoNotificationReadRequest(
    val notifications: List<String>
)
