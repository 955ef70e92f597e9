/*
 * Sealed set of socket connection states, so a when over an event can cover every case without an
 * else branch.
 */
package com.zallelix.yodayo.rest.socket.model

import androidx.compose.runtime.Immutable
import okhttp3.Response

sealed class WebSocketEvent {
    @Immutable
    object Connected : WebSocketEvent()

    @Immutable
    object Reconnecting : WebSocketEvent()

    data class Error(val t: Throwable, val response: Response?) : WebSocketEvent()

    @Immutable
    object Disconnected : WebSocketEvent()
}
