/*
 * Wraps one OkHttp WebSocket to a chat endpoint derived from the backend URL, republishing
 * incoming text on messagesFlow and connection state on connectionFlow. connect() opens the socket
 * with this object as its listener, and the OkHttp callbacks then emit through the given scope. A
 * server close, or an EOF or socket failure, schedules up to two delayed reconnects, and a
 * successful open resets that counter. close() sets closedLocally first so onClosing can tell a
 * local close from a server one.
 */
package com.zallelix.yodayo.rest.socket

import com.zallelix.yodayo.AppConstants
import com.zallelix.yodayo.rest.retrofit.RetrofitFactory
import com.zallelix.yodayo.rest.socket.model.WebSocketEvent
import java.io.EOFException
import java.net.SocketException
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import okhttp3.Request
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import timber.log.Timber

class WebSocketManager(val scope: CoroutineScope) : WebSocketListener() {
    private val TAG = "WebSocketManager"

    /**
     * Default shared flows keep no replay, so values emitted while nobody collects are dropped.
     */
    private val _messagesFlow = MutableSharedFlow<String>()
    val messagesFlow = _messagesFlow.asSharedFlow()

    private val _connectionFlow = MutableSharedFlow<WebSocketEvent>()
    val connectionFlow = _connectionFlow.asSharedFlow()

    private var webSocket: WebSocket? = null
    private val maxReconnectAttempts = 2  // Maximum number of reconnect attempts
    private var reconnectAttempts = 0
    private val reconnectInterval = 2000L // 2 seconds

    /**
     * Sent by close(); closedLocally tells a local close from a server close.
     */
    private val MY_DISCONNECTED_CODE = 1001
    @Volatile private var closedLocally = false


    fun connect() {
        // A non-null socket short-circuits: Connected is emitted again even if the handshake has
        // not finished, and no second socket is opened.
        if (webSocket != null) {
            scope.launch {
                _connectionFlow.emit(WebSocketEvent.Connected)
            }
            return
        }
        val request = Request.Builder()
            .url("${AppConstants.BACKEND_URL.replaceFirst("http", "ws")}ws/v1/chat")
            .build()
        // Reset so that an earlier local close does not make this socket's server close look
        // local.
        closedLocally = false
        webSocket = RetrofitFactory.clientForYoDayoApi.newWebSocket(
            request,
            this
        )
    }

    fun close() {
        try {
            // Set before closing so onClosing, which may run on another thread, sees it; hence
            // @Volatile.
            closedLocally = true
            webSocket?.close(MY_DISCONNECTED_CODE, "Closing Connection")
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun send(message: String) {
        Timber.tag(TAG).d("sendMessage:  $message")
        // With no socket the message is silently dropped, not queued.
        webSocket?.send(message)
    }

    override fun onOpen(webSocket: WebSocket, response: Response) {
        Timber.tag(TAG).d("onOpen:  ${response.code}")

        resetReconnectAttempts()
        scope.launch {
            _connectionFlow.emit(WebSocketEvent.Connected)
        }
    }

    override fun onMessage(webSocket: WebSocket, text: String) {
        Timber.tag(TAG).d("onMessage: $text")
        scope.launch {
            _messagesFlow.emit(text)
        }
    }

    override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
        Timber.tag(TAG).d("onClosing: code and reason:  $code $reason")
        // Only a close we started ends quietly; a server close starts a retry.
        if (closedLocally) {
            this.webSocket = null
            scope.launch {
                _connectionFlow.emit(WebSocketEvent.Disconnected)
            }
        } else {
            // Answers the server's close before retrying.
            webSocket.close(MY_DISCONNECTED_CODE, null)
            attemptReconnect()
        }

    }

    override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
        // Ignores failures from a socket that was already replaced or cleared.
        if (webSocket !== this.webSocket) return
        this.webSocket = null
        // Only these two exception types lead to a retry; any other failure is reported as Error
        // with no retry.
        if (t is EOFException || t is SocketException) {
            Timber.tag(TAG).d("onFailure: Connection closed by the server.")
            attemptReconnect()
        } else {
            t.printStackTrace()
            Timber.tag(TAG)
                .d("onFailure: ${t.message} response: {${response?.code} ${response?.message}}")
            scope.launch {
                _connectionFlow.emit(WebSocketEvent.Error(t, response))
            }
        }
    }

    private fun attemptReconnect() {
        // Cleared so that connect() builds a new socket instead of short-circuiting.
        webSocket = null
        // With a maximum of 2, the counter goes 0→1 and then 1→2, and the third drop in a row
        // emits Disconnected; only onOpen resets it.
        if (reconnectAttempts < maxReconnectAttempts) {
            reconnectAttempts++
            Timber.tag(TAG).d("Attempting to reconnect... (Attempt: $reconnectAttempts)")
            scope.launch {
                _connectionFlow.emit(WebSocketEvent.Reconnecting)
                delay(reconnectInterval) // Wait before trying to reconnect
                connect()
            }
        } else {
            Timber.tag(TAG).d("Max reconnect attempts reached.")
            scope.launch {
                _connectionFlow.emit(WebSocketEvent.Disconnected)
            }
        }
    }

    fun resetReconnectAttempts() {
        reconnectAttempts = 0
    }
}
