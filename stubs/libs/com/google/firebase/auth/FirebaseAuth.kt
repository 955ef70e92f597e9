/*
 * Stand-in for Firebase Auth (com.google.firebase:firebase-auth), which is not served here.
 * It keeps only what the app uses: a sign-in service that accepts any Google credential at once
 * and signs in a new user with no email; the user's ID token is the credential's token.
 */
package com.google.firebase.auth

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import java.util.UUID

open class AuthCredential(val idToken: String?, val accessToken: String?)

object GoogleAuthProvider {
    @JvmStatic
    fun getCredential(idToken: String?, accessToken: String?): AuthCredential = AuthCredential(idToken, accessToken)
}

class GetTokenResult(val token: String?)

class FirebaseUser(val uid: String, val email: String?, private val idToken: String?) {
    fun getIdToken(forceRefresh: Boolean): Task<GetTokenResult> = Tasks.forResult(GetTokenResult(idToken))
}

class AuthResult(val user: FirebaseUser?)

class FirebaseAuth {
    fun signInWithCredential(credential: AuthCredential): Task<AuthResult> =
        Tasks.forResult(AuthResult(FirebaseUser(UUID.randomUUID().toString(), null, credential.idToken)))

    companion object {
        private val instance = FirebaseAuth()

        @JvmStatic
        fun getInstance(): FirebaseAuth = instance
    }
}
