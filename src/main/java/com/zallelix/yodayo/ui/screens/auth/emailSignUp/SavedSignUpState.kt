/*
 * Bundles the entered sign-up name, email, password and agreement flag into one value.
 */
package com.zallelix.yodayo.ui.screens.auth.emailSignUp

import android.text.Editable

data class SavedSignUpState(
    val name: Editable,
    val email: Editable,
    val password: Editable,
    val agree: Boolean
)
