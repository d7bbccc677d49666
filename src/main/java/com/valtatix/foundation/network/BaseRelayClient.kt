/*
 * Keeps one OkHttp WebSocket to the relay and pairs each reply with its call by id. publish,
 * subscribe and unsubscribe go through call, which parks a CompletableDeferred in pending, opens
 * the socket on demand, waits on Dispatchers.IO for the connected flag, sends, and reports through
 * onResult. handle splits incoming text into pushes, emitted on subscriptionRequest, and replies,
 * which complete their pending entry. Every close, failure or disconnect goes through dropped, and
 * socket and the connected flag change only under the object's monitor.
 */
package com.valtatix.foundation.network

import com.valtatix.android.pairing.handler.PairingControllerErrorHandler
import com.valtatix.appkit.ui.routes.account.ErrorToCallbackFunction
import com.valtatix.foundation.util.generateId
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeout
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import org.json.JSONObject
import java.util.concurrent.ConcurrentHashMap

/**
 * JSON-RPC client of the relay: one WebSocket, irn_publish / irn_subscribe / irn_unsubscribe
 * calls acknowledged by id, and irn_subscription pushes acknowledged and handed on as messages.
 */
abstract class BaseRelayClient {
    protected val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    protected abstract val okHttpClient: OkHttpClient
    /** The socket URL with its auth query, built when a connection is opened. */
    protected abstract fun socketUrl(): String

    /**
     * Non-null from the moment connect starts a socket until dropped clears it, so a second
     * connect while the socket is still opening does nothing.
     */
    private var socket: WebSocket? = null
    /**
     * A second call reusing an id replaces the first entry, which then ends only by timeout or a
     * drop.
     */
    private val pending = ConcurrentHashMap<Long, CompletableDeferred<JSONObject>>()
    private val _isConnected = MutableStateFlow(false)
    val isConnectionAvailable: StateFlow<Boolean> = _isConnected
    private val _subscriptions = MutableSharedFlow<Subscription>(extraBufferCapacity = 64)
    val subscriptionRequest: SharedFlow<Subscription> = _subscriptions
    private val _errors = MutableSharedFlow<Throwable>(extraBufferCapacity = 8)
    val connectionErrors: SharedFlow<Throwable> = _errors
    /**
     * Covers both waiting for the socket to open and waiting for the reply: 60_000 ms gives each
     * call 60 s in total.
     */
    var callTimeoutMillis: Long = 60_000

    data class Subscription(val id: Long, val subscriptionId: String, val topic: String, val message: String, val publishedAt: Long, val tag: Int)
    data class IrnParams(val tag: Int, val ttl: Long, val prompt: Boolean = false)

    @Synchronized
    @Suppress("UNCHECKED_CAST")
    fun connect(onError: (Throwable) -> Unit = PairingControllerErrorHandler(1) as (Throwable) -> Unit) {
        if (socket != null) return
        /**
         * If building the URL throws, onError gets the exception and socket stays null, so the
         * next call tries again.
         */
        val url = try { socketUrl() } catch (e: Exception) { onError(e); return }
        socket = okHttpClient.newWebSocket(Request.Builder().url(url).build(), object : WebSocketListener() {
            // Each callback checks the socket identity, so late events from a socket that was
            // already replaced or dropped change nothing.
            override fun onOpen(webSocket: WebSocket, response: Response) { synchronized(this@BaseRelayClient) { if (socket === webSocket) _isConnected.value = true } }
            override fun onMessage(webSocket: WebSocket, text: String) { handle(webSocket, text) }
            override fun onClosed(webSocket: WebSocket, code: Int, reason: String) { synchronized(this@BaseRelayClient) { if (socket === webSocket) dropped(IllegalStateException("Relay closed: $code $reason")) } }
            // Only the onError passed to the connect that opened this socket sees the failure;
            // calls that joined later are failed through dropped instead.
            override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) { synchronized(this@BaseRelayClient) { if (socket === webSocket) { dropped(t); onError(t) } } }
        })
    }

    @Synchronized
    fun disconnect() {
        // Code 1000 is a normal closure. dropped runs at once, so the later onClosed of this
        // socket finds socket no longer matching and is ignored.
        socket?.close(1000, null)
        dropped(IllegalStateException("Relay disconnected"))
    }

    @Synchronized
    private fun dropped(error: Throwable) {
        socket = null
        _isConnected.value = false
        // Each waiting call's await then throws this error, and its catch hands the error on.
        pending.values.forEach { it.completeExceptionally(error) }
        pending.clear()
        _errors.tryEmit(error)
    }

    private fun handle(webSocket: WebSocket, text: String) {
        val json = runCatching { JSONObject(text) }.getOrNull() ?: return
        if (json.optString("method") == "irn_subscription") {
            val params = json.getJSONObject("params")
            val data = params.getJSONObject("data")
            // A push counts as delivered only when there is at least one collector and room among
            // the 64 buffered slots; a missing publishedAt or tag becomes 0.
            val delivered = _subscriptions.subscriptionCount.value > 0 && _subscriptions.tryEmit(Subscription(json.getLong("id"), params.getString("id"), data.getString("topic"), data.getString("message"), data.optLong("publishedAt"), data.optInt("tag")))
            // The ack echoes the push's own id with result true; an undelivered push gets no ack.
            if (delivered) webSocket.send(JSONObject().put("id", json.getLong("id")).put("jsonrpc", "2.0").put("result", true).toString())
        } else if (json.has("id")) {
            pending.remove(json.getLong("id"))?.complete(json)
        }
    }

    private fun call(method: String, params: JSONObject, id: Long, onResult: (Result<Any?>) -> Unit) {
        val deferred = CompletableDeferred<JSONObject>()
        // Registered before connect, so a connection error or a drop can complete this call even
        // before its request is sent.
        pending[id] = deferred
        connect { deferred.completeExceptionally(it) }
        val request = JSONObject().put("id", id).put("jsonrpc", "2.0").put("method", method).put("params", params).toString()
        scope.launch {
            try {
                withTimeout(callTimeoutMillis) {
                    // Waits for the socket to open; a failure to connect completes the call with its error.
                    while (!_isConnected.value) { if (deferred.isCompleted) break; kotlinx.coroutines.delay(50) }
                    // Skips the send if the call has already failed; if the socket was dropped in
                    // the meantime, socket is null and nothing is sent.
                    if (!deferred.isCompleted) socket?.send(request)
                    val response = deferred.await()
                    // A JSON-RPC error object becomes an exception carrying its message, so the
                    // catch below treats it as a failure.
                    if (response.has("error")) throw IllegalStateException(response.getJSONObject("error").optString("message"))
                    onResult(Result.success(response.opt("result")))
                }
            } catch (e: Throwable) {
                // Timeout, drop and error replies all land here. Removing the entry makes a late
                // reply find nothing in handle. On success, onResult runs on a Dispatchers.IO
                // thread.
                pending.remove(id)
                ErrorToCallbackFunction(1, onResult).invoke(e)
            }
        }
    }

    fun publish(topic: String, message: String, params: IrnParams, id: Long = generateId(), onResult: (Result<Any?>) -> Unit = {}) {
        call("irn_publish", JSONObject().put("topic", topic).put("message", message).put("ttl", params.ttl).put("tag", params.tag).put("prompt", params.prompt), id, onResult)
    }

    fun subscribe(topic: String, id: Long = generateId(), onResult: (Result<Any?>) -> Unit = {}) {
        call("irn_subscribe", JSONObject().put("topic", topic), id, onResult)
    }

    fun unsubscribe(topic: String, subscriptionId: String, id: Long = generateId(), onResult: (Result<Any?>) -> Unit = {}) {
        // The params id is the relay's subscription id, separate from this call's JSON-RPC id.
        call("irn_unsubscribe", JSONObject().put("topic", topic).put("id", subscriptionId), id, onResult)
    }

    companion object {
        /** Default for connect's onError: a failed connection shows in isConnectionAvailable. */
        @JvmStatic
        fun d(error: Throwable): Any = Unit

        /** Failure path of a relay call: hands the error to the caller's result callback. */
        @JvmStatic
        fun j(onResult: Function1<*, *>, error: Throwable): Any {
            @Suppress("UNCHECKED_CAST")
            (onResult as (Result<Any?>) -> Unit)(Result.failure(error))
            return Unit
        }

        /** Closes the socket when the app has gone to the background; the next call reopens it. */
        @JvmStatic
        fun m(client: BaseRelayClient): Any {
            client.disconnect()
            return Unit
        }
    }
}
