/*
 * UI error holding an HTTP-style code, a message (text or resource id) and optional details. The
 * two coded constructors mark code 401 as an auth error, which notFound treats as distinct from
 * 404. The message-only constructor leaves the code at 0.
 */
package com.zallelix.yodayo.ui.model

import com.zallelix.yodayo.rest.api.BaseErrorBody

class UIError {
    var errorCode: Int? = 0
    var authError: Boolean = false
    val message: Any
    var details: Any? = null
    var importantAlert: Boolean = false

    constructor(errorCode: Int, message: Any, details: Any) {
        this.errorCode = errorCode
        this.authError = errorCode == 401
        this.message = message
        this.details = "code: " + errorCode + " " + details.toString()
    }

    constructor(errorCode: Int, message: Int, error: BaseErrorBody?) {
        this.errorCode = errorCode
        this.authError = errorCode == 401
        this.message = message
        // If the body or its error text is null, details stays null and importantAlert ends up
        // false.
        error?.error?.let {
            // For example, code 400 with error "X" and alert false gives "code: 400 X", while
            // alert true gives just "X".
            details = if (error.alert == true) {
                "${error.error}"
            } else {
                "code: " + errorCode + " " + error.error
            }
        }
        importantAlert = error?.alert ?: false
    }

    /**
     * errorCode keeps 0 and authError false. details is kept as given: none, a text or a string
     * resource id.
     */
    constructor(message: Any, details: Any?) {
        this.message = message
        this.details = details
    }

    fun notFound(): Boolean = errorCode == 404
}
