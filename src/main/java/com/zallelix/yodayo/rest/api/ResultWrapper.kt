/*
 * Result of an API call: Success holds the body, Error holds a UIError.
 */
package com.zallelix.yodayo.rest.api

import com.zallelix.yodayo.ui.model.UIError

sealed class ResultWrapper<out T> {
        data class Success<out T>(val value: T): ResultWrapper<T>()
        data class Error(val error: UIError): ResultWrapper<Nothing>()
    }
