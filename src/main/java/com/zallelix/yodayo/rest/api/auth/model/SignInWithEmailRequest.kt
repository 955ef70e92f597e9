/*
 * Request body for email sign-in, holding an email and password that are both nullable.
 */
package com.zallelix.yodayo.rest.api.auth.model

data class SignInWithEmailRequest(
    val email: String?,
    val password: String?
)
