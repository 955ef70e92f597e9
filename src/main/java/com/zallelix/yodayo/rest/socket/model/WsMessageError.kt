/*
 * Carries an error's message text and numeric status code, both nullable.
 */
package com.zallelix.yodayo.rest.socket.model

data class WsMessageError(
    val message: String?,
    val status_code: Int?,
)
