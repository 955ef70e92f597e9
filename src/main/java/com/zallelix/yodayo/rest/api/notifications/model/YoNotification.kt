/*
 * Notification record with snake_case fields, all nullable, so readers such as the extension
 * properties in YoNotificationKt must fall back when a value is absent.
 */
package com.zallelix.yodayo.rest.api.notifications.model

import com.zallelix.yodayo.rest.api.posts.model.YoPostAuthor
import com.zallelix.yodayo.rest.api.user.model.YoPhoto

data class YoNotification(
    val action: String?,
    val actor_uuid: String?,
    val created_at: String?,
    val resource: String?,
    val resource_uuid: String?,
    val secondary_resource: String?,
    val secondary_resource_uuid: String?,
    val user_profile: YoPostAuthor?,
    val resource_media: YoPhoto?,
    val uuid: String?,
    val seen_at: String?
)
