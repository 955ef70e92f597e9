/*
 * Runs collect once in the caller's coroutine and returns when it finishes.
 */
package com.zallelix.yodayo.yoUtils

internal suspend fun launchOnStart(
    collect: (suspend () -> Unit)
) {
    collect.invoke()
}
