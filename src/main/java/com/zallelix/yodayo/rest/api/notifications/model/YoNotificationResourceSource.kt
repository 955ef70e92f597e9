/*
 * Resource kinds that resourceSource returns; unknown covers a missing or unmatched name.
 */
package com.zallelix.yodayo.rest.api.notifications.model

enum class YoNotificationResourceSource {
    character,
    post,
    unknown
}
