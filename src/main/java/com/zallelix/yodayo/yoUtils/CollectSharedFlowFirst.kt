package com.zallelix.yodayo.yoUtils

import kotlinx.coroutines.flow.Flow

/**
 * First variant of [collectSharedFlow].
 *
 * @param flow - flow to collect
 * @param collect - lambda to execute on emitted elements
 */
internal suspend fun <T> collectSharedFlowFirst(
    flow: Flow<T>,
    collect: (suspend (T) -> Unit)
) {
    // The adapter wraps the lambda so each emitted element reaches collect in order.
    flow.collect(FlowCollectorAdapter(collect))
}
