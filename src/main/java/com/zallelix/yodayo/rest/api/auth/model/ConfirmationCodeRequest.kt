/*
 * Request body carrying only the email to which a verification message is requested.
 */
package com.zallelix.yodayo.rest.api.auth.model

data class ConfirmationCodeRequest(
    val email: String?
)
