/*
 * Sets up a GoogleSignInClient through GoogleSignIn, asking for an ID token and the email, and
 * hands out the Intent that opens its sign-in screen.
 */
package com.zallelix.yodayo.googleServices.auth

import android.content.Context
import android.content.Intent
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions

class GoogleOldAuthClient(context: Context) {
     var signInOptions: GoogleSignInOptions =
        GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestIdToken("YOUR_SERVER_CLIENT_ID.apps.googleusercontent.com")
            .requestEmail()
            .build()


    /**
     * Built once from signInOptions at construction, so reassigning signInOptions afterwards does
     * not change this client.
     */
    val mGoogleSignInClient: GoogleSignInClient = GoogleSignIn.getClient(context, signInOptions)

    fun getSignInIntent(): Intent {
        return mGoogleSignInClient.signInIntent
    }
}
