/*
 * Stand-in for Firebase Auth's Kotlin entry point (firebase-auth is not served here): the one
 * FirebaseAuth of the app's stand-in sign-in service.
 */
package com.google.firebase.auth.ktx

import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.ktx.Firebase

val Firebase.auth: FirebaseAuth
    get() = FirebaseAuth.getInstance()
