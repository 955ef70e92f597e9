/*
 * Notification filters, each carrying the lowercase string sent as a query value.
 */
package com.zallelix.yodayo.rest.api.notifications.model

enum class YoNotificationCategory(
    val query: String
) {
    ALL("all"),
    LIKE("like"),
    COMMENT("comment"),
    FOLLOW("follow"),
    SYSTEM("system")
}
