/*
 * Covariant result type: Success holds a value, while Error holds a UIError and, being typed
 * Nothing, fits any T.
 */
package com.zallelix.yodayo.ui.model

sealed class UIResultWrapper<out T> {
    data class Success<out T>(val value: T) : UIResultWrapper<T>()
    data class Error(val error: UIError) : UIResultWrapper<Nothing>()
}
