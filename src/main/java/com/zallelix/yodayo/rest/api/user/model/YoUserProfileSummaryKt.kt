/*
 * Flattens the nested user and profile parts of a YoUserProfileSummary into nullable shortcut
 * properties. Each one returns null when the holding object or the field itself is missing.
 */
@file:JvmName("YoUserProfileSummaryKt")

package com.zallelix.yodayo.rest.api.user.model

inline val YoUserProfileSummary.uuid: String?
    get() = user?.uuid

inline val YoUserProfileSummary.link: String?
    get() = profile?.link

inline val YoUserProfileSummary.name: String?
    get() = profile?.name

/**
 * This is null if either the profile or its profile_photo is missing.
 */
inline val YoUserProfileSummary.avatarURL: String?
    get() = profile?.profile_photo?.url

inline val YoUserProfileSummary.email: String?
    get() = user?.accountEmail

inline val YoUserProfileSummary.phone: String?
    get() = user?.phone_number

inline val YoUserProfileSummary.username: String?
    get() = user?.username
