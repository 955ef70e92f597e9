/*
 * Holds an error body's message and alert flag, each nullable.
 */
package com.zallelix.yodayo.rest.api

data class BaseErrorBody(
    val error: String?,
    val alert: Boolean?,
)
