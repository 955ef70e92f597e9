/*
 * Wraps a suspend lambda as a FlowCollector whose emit just calls it; as a FunctionAdapter it
 * exposes that lambda, and equality and hash follow it.
 */
package com.zallelix.yodayo.yoUtils

import kotlinx.coroutines.flow.FlowCollector
import kotlin.jvm.internal.FunctionAdapter

internal class FlowCollectorAdapter<T>(
    private val function: suspend (T) -> Unit
) : FlowCollector<T>, FunctionAdapter {
    override suspend fun emit(value: T) = function.invoke(value)
    override fun getFunctionDelegate(): Function<*> = function

    // Two adapters are equal when they wrap the same function
    override fun equals(other: Any?): Boolean =
        other is FlowCollector<*> && other is FunctionAdapter &&
            getFunctionDelegate() == other.getFunctionDelegate()

    /**
     * Matches equals, which compares only the wrapped function.
     */
    override fun hashCode(): Int = getFunctionDelegate().hashCode()
}
