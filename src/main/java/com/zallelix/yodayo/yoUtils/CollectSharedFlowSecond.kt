package com.zallelix.yodayo.yoUtils

import kotlinx.coroutines.flow.Flow

/**
 * Second variant of [collectSharedFlow].
 *
 * @param collect - lambda to execute on emitted elements
 */
internal suspend fun <T> Flow<T>.collectSharedFlowSecond(
    collect: suspend (T) -> Unit
) {
    // This is the same as the first variant, but called as an extension on the flow.
    this.collect(FlowCollectorAdapter(collect))
}
