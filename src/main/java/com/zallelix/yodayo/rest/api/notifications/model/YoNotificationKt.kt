/*
 * Extension properties turn a YoNotification into display values: a sentence with the name in
 * bold, a date string from calculateTimeDifference, two photo URLs, the resource kind and its
 * UUID. Each one falls back to empty text, null or unknown when fields are missing.
 */
@file:JvmName("YoNotificationKt")

package com.zallelix.yodayo.rest.api.notifications.model

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan

import com.zallelix.yodayo.yoUtils.calculateTimeDifference

val YoNotification.text: SpannableStringBuilder
    get() {
        val name = user_profile?.name.orEmpty()
        return SpannableStringBuilder().apply {
            append(name)
            // The bold span covers only the name; a missing name gives an empty, zero-length span.
            setSpan(StyleSpan(Typeface.BOLD), 0, name.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            append(" ${action ?: ""} your ${resource ?: ""}")
        }
    }

val YoNotification.date: String
    get() = created_at?.calculateTimeDifference().orEmpty()

val YoNotification.authorPhoto: String?
    get() = user_profile?.profile_photo?.url

val YoNotification.contentPhoto: String?
    get() = resource_media?.url?.takeIf { it.trim().isNotEmpty() }

val YoNotification.resourceSource: YoNotificationResourceSource
    get() = try {
        // resource is tried before secondary_resource, and both null returns unknown; valueOf is
        // case-sensitive, so any name that is not an exact constant throws and is caught below.
        YoNotificationResourceSource.valueOf(resource ?: secondary_resource ?: return YoNotificationResourceSource.unknown)
    } catch (e: Exception) {
        e.printStackTrace()
        YoNotificationResourceSource.unknown
    }

val YoNotification.resourceUUID: String?
    get() = resource_uuid ?: secondary_resource_uuid
