/*
 * Request body carrying the refresh token sent to the token refresh endpoint.
 */
package com.zallelix.yodayo.rest.api.auth.model

data class RefreshTokenRequest(
    val refresh_token: String?
)
