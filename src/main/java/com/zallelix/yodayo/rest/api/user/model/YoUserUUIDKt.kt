/*
 * Derives one account email: email first, then apple_email, else an empty string.
 */
@file:JvmName("YoUserUUIDKt")

package com.zallelix.yodayo.rest.api.user.model

val YoUserUUID.accountEmail: String
    get() = email ?: (apple_email ?: "")
