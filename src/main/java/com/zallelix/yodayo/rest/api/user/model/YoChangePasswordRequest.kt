/*
 * Request body pairing a nullable old password with a required new one.
 */
package com.zallelix.yodayo.rest.api.user.model

data class YoChangePasswordRequest(
    val old_password: String?,
    val new_password: String,
)
