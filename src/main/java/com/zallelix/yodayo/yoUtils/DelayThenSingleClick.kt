/*
 * Suspends for delta milliseconds, then calls singleClick if one was given.
 */
package com.zallelix.yodayo.yoUtils

import kotlinx.coroutines.delay

internal suspend fun delayThenSingleClick(delta: Long, singleClick: (() -> Unit)? = null) {
    delay(delta)
    singleClick?.invoke()
}
