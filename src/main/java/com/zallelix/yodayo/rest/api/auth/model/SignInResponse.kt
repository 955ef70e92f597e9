/*
 * Sign-in result holding the refresh token, the access-token expiry as a string, and the user
 * uuid, each nullable.
 */
package com.zallelix.yodayo.rest.api.auth.model

data class SignInResponse(
    val refresh_token: String?,
    val access_token_expired_at: String?,
    val user_uuid: String?
)
