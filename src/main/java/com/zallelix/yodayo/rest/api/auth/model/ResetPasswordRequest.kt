/*
 * Request body carrying only the email whose password reset is requested.
 */
package com.zallelix.yodayo.rest.api.auth.model

data class ResetPasswordRequest(
    val email: String?
)
