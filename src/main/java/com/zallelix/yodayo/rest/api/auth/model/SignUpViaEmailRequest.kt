/*
 * Request body for email sign-up, combining credentials with an optional nested profile.
 */
package com.zallelix.yodayo.rest.api.auth.model

data class SignUpViaEmailRequest(
    val email: String?,
    val password: String?,
    val profile: SignUpUserProfile?
)
