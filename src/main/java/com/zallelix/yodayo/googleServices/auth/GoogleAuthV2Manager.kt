/*
 * Prebuilds Credential Manager options for signing in with Google, all with the same server client
 * ID. The shared request carries only googleSignInOptions, not googleIdOption.
 */
package com.zallelix.yodayo.googleServices.auth

import androidx.credentials.GetCredentialRequest
import com.google.android.libraries.identity.googleid.GetGoogleIdOption
import com.google.android.libraries.identity.googleid.GetSignInWithGoogleOption

object GoogleAuthV2Manager {
    /**
     * With filtering off, every Google account on the device can be offered.
     */
    val googleIdOption: GetGoogleIdOption = GetGoogleIdOption.Builder()
        .setFilterByAuthorizedAccounts(false)
        .setServerClientId("YOUR_SERVER_CLIENT_ID.apps.googleusercontent.com")
        .build()

    val googleSignInOptions: GetSignInWithGoogleOption = GetSignInWithGoogleOption.Builder(
        serverClientId = "YOUR_SERVER_CLIENT_ID.apps.googleusercontent.com"
    ).build()

    /**
     * To offer googleIdOption too, it would have to be added here.
     */
    val request: GetCredentialRequest = GetCredentialRequest.Builder()
        .addCredentialOption(googleSignInOptions)
        .build()
}
