/*
 * Extension checks that classify a UIError by searching its details for fixed marker text. Details
 * that are null or not a String, such as a resource id, always give false, and a "code: …" prefix
 * does not prevent a match.
 */
@file:JvmName("UIErrorKt")

package com.zallelix.yodayo.ui.model

fun UIError.isEmailConfirmationError():Boolean {
    return (this.details as? String)?.contains("EMAIL_VERIFICATION_REQUIRED") == true
}

fun UIError.isEmailOrPasswordIncorrectError():Boolean {
    return (this.details as? String)?.contains("email or password is not correct") == true
}

fun UIError.isUserAlreadyExistError():Boolean {
    return (this.details as? String)?.contains("USER_ALREADY_EXISTS") == true
}
fun UIError.isInvalidPasscodeError():Boolean {
    return (this.details as? String)?.contains("INVALID_PASSCODE") == true
}
