/*
 * Request body pairing an email with the passcode used to verify it.
 */
package com.zallelix.yodayo.rest.api.auth.model

data class EmailVerificationRequest(
    val email: String?,
    val passcode: String?
)
