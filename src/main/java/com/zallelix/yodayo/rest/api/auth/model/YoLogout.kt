/*
 * Request body for logout, carrying the refresh token that is sent with the logout call.
 */
package com.zallelix.yodayo.rest.api.auth.model

data class YoLogout(
    val refresh_token: String?
)
