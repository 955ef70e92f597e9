/*
 * Wraps a One Tap SignInClient: it builds a request for a Google ID token, and later reads that
 * token back from the Intent the sign-in flow returns. Build the request first; extract the token
 * only from the result Intent.
 */
package com.zallelix.yodayo.googleServices.auth

import android.content.Context
import android.content.Intent
import com.google.android.gms.auth.api.identity.BeginSignInRequest
import com.google.android.gms.auth.api.identity.SignInClient

class GoogleAuthUiClient(
    private val context: Context,
    val oneTapClient: SignInClient,
) {

    /**
     * Returns null when the credential carries no ID token.
     */
    fun getGoogleIdToken(intent: Intent): String? = oneTapClient.getSignInCredentialFromIntent(intent).googleIdToken

    /**
     * Any account on the device may be offered, not only ones that already authorized the app, and
     * auto-select is off.
     */
    fun buildSignInRequest(): BeginSignInRequest = BeginSignInRequest.Builder()
        .setGoogleIdTokenRequestOptions(
            BeginSignInRequest.GoogleIdTokenRequestOptions.builder()
                .setSupported(true)
                .setFilterByAuthorizedAccounts(false)
                .setServerClientId("YOUR_SERVER_CLIENT_ID.apps.googleusercontent.com")
                .build()
        )
        .setAutoSelectEnabled(false)
        .build()
}
