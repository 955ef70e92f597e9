/*
 * Request body for Google sign-in; unlike the other request models, its id token is non-null.
 */
package com.zallelix.yodayo.rest.api.auth.model

data class SignInWithGoogleRequest(
    val id_token: String
)
