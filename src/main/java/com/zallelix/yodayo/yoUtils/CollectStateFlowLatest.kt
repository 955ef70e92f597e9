/*
 * Collects with collectLatest: a new value cancels collect still running for the previous one.
 */
package com.zallelix.yodayo.yoUtils

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

/**
 * @see collectStateFlow
 */
internal suspend fun <T> collectStateFlowLatest(
    flow: Flow<T>,
    collect: (suspend (T) -> Unit)
) {
    flow.collectLatest(collect)
}
