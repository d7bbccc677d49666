/*
 * Moves JSON-RPC messages over the relay. Outgoing requests are recorded in history, encrypted by
 * the codec for their topic, and published with their method's tag and time-to-live; outgoing
 * responses update history and go out with the next tag up. From construction onward, the
 * instance's own IO coroutine collects incoming relay messages. Each is decrypted, parsed, classed
 * as a request or a response, and checked against history before being emitted on
 * clientSyncJsonRpc or peerResponse. Subscription ids from the relay are kept per topic so
 * unsubscribe can pass them back, and decoding failures go to internalErrors instead of being
 * thrown.
 */
package com.valtatix.android.internal.common.json_rpc.domain.relay

import com.squareup.moshi.Moshi
import com.valtatix.android.internal.common.crypto.Codec
import com.valtatix.android.internal.common.json_rpc.model.JsonRpcMethod
import com.valtatix.android.internal.common.json_rpc.model.JsonRpcResponse
import com.valtatix.android.internal.common.json_rpc.model.WCRequest
import com.valtatix.android.internal.common.json_rpc.model.WCResponse
import com.valtatix.android.internal.common.model.SDKError
import com.valtatix.android.internal.common.model.TransportType
import com.valtatix.android.internal.common.model.sync.ClientJsonRpc
import com.valtatix.android.internal.common.model.type.RelayJsonRpcInteractorInterface
import com.valtatix.android.internal.common.storage.JsonRpcHistory
import com.valtatix.foundation.common.model.Topic
import com.valtatix.foundation.network.BaseRelayClient
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import org.json.JSONObject
import java.util.concurrent.ConcurrentHashMap

class RelayJsonRpcInteractor(
    private val relay: BaseRelayClient,
    private val codec: Codec,
    private val history: JsonRpcHistory,
    moshi: Moshi,
) : RelayJsonRpcInteractorInterface {
    /**
     * A supervisor scope of its own on the IO dispatcher, separate from the SDK_SCOPE scope in the
     * container; the collector started in init runs here.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    private val clientJsonRpcAdapter = moshi.adapter(ClientJsonRpc::class.java)
    /**
     * Maps each topic string to the relay's subscription id as text. A concurrent map is used
     * because relay callbacks and callers may reach it from different threads.
     */
    private val subscriptions = ConcurrentHashMap<String, String>()

    /**
     * A shared flow without replay: an item emitted while nobody collects is lost, and emit
     * suspends only after 64 items are buffered beyond the slowest collector.
     */
    private val _clientSyncJsonRpc = MutableSharedFlow<WCRequest>(extraBufferCapacity = 64)
    override val clientSyncJsonRpc: SharedFlow<WCRequest> = _clientSyncJsonRpc
    private val _peerResponse = MutableSharedFlow<WCResponse>(extraBufferCapacity = 64)
    override val peerResponse: SharedFlow<WCResponse> = _peerResponse
    /**
     * Filled with tryEmit, which returns false and drops the error when the 64-item buffer is full
     * instead of suspending.
     */
    private val _internalErrors = MutableSharedFlow<SDKError>(extraBufferCapacity = 64)
    override val internalErrors: SharedFlow<SDKError> = _internalErrors
    override val isConnectionAvailable: StateFlow<Boolean> = relay.isConnectionAvailable

    init {
        // Messages are handled one at a time in arrival order; while an emit waits on a full
        // buffer, reading of further relay messages waits too.
        scope.launch { relay.subscriptionRequest.collect { manageSubscription(it) } }
    }

    @Suppress("UNCHECKED_CAST")
    private fun publish(topic: Topic, method: JsonRpcMethod, tag: Int, payload: String, onSuccess: () -> Unit, onFailure: (Throwable) -> Unit) {
        // If encryption throws, onFailure receives the exception and the relay is never called.
        val message = try { codec.encrypt(topic.value, payload) } catch (e: Exception) { return onFailure(e) }
        // The tag comes from the caller and the ttl from the method, so a method's requests and
        // responses share one ttl.
        relay.publish(topic.value, message, BaseRelayClient.IrnParams(tag, method.ttl)) { result ->
            result.fold({ onSuccess() }, RelayJsonRpcCallbackHandler(0, this, onFailure as Function<*>) as (Throwable) -> Unit)
        }
    }

    override fun publishJsonRpcRequest(topic: Topic, method: JsonRpcMethod, params: JSONObject, id: Long, onSuccess: () -> Unit, onFailure: (Throwable) -> Unit) {
        // For id 7, SESSION_PING and empty params, the payload holds id 7, jsonrpc 2.0, method
        // wc_sessionPing and params {}.
        val payload = JSONObject().put("id", id).put("jsonrpc", "2.0").put("method", method.method).put("params", params).toString()
        // Publishing happens only when history.setRequest returns true; otherwise nothing is sent
        // and neither callback runs.
        if (history.setRequest(id, topic, method.method, payload, TransportType.RELAY)) {
            publish(topic, method, method.requestTag, payload, onSuccess, onFailure)
        }
    }

    override fun publishJsonRpcResponse(topic: Topic, method: JsonRpcMethod, response: JsonRpcResponse, onSuccess: () -> Unit, onFailure: (Throwable) -> Unit) {
        val payload = response.toJson()
        // History is updated before publishing, whatever the publish outcome; the returned record
        // is not used here.
        history.updateRequestWithResponse(response.id, payload)
        // Responses use the request tag plus one, so a SESSION_PROPOSE response goes out with tag
        // 1101.
        publish(topic, method, method.requestTag + 1, payload, onSuccess, onFailure)
    }

    @Suppress("UNCHECKED_CAST")
    override fun subscribe(topic: Topic, onSuccess: (Topic) -> Unit, onFailure: (Throwable) -> Unit) {
        // The relay's id is stored under the topic; subscribing to the same topic again replaces
        // the stored id.
        relay.subscribe(topic.value) { result ->
            result.fold({ id ->
                subscriptions[topic.value] = id.toString()
                onSuccess(topic)
            }, RelayJsonRpcErrorHandler(onFailure, 0) as (Throwable) -> Unit)
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun unsubscribe(topic: Topic, onSuccess: () -> Unit, onFailure: (Throwable) -> Unit) {
        // A topic with no stored id counts as already unsubscribed, and onSuccess runs without
        // contacting the relay. The stored id is removed before the relay answers.
        val subscriptionId = subscriptions.remove(topic.value) ?: return onSuccess()
        relay.unsubscribe(topic.value, subscriptionId) { result ->
            result.fold({ onSuccess() }, RelayJsonRpcErrorHandler(onFailure, 0) as (Throwable) -> Unit)
        }
    }

    private suspend fun manageSubscription(subscription: BaseRelayClient.Subscription) {
        val topic = Topic(subscription.topic)
        // A message that fails to decrypt is reported on internalErrors and dropped.
        val json = try { codec.decrypt(subscription.topic, subscription.message) } catch (e: Exception) { return handleError(e) }
        // Requests name their method; anything without one is a response to a request of ours.
        val request = runCatching { clientJsonRpcAdapter.fromJson(json) }.getOrNull()
        // Decrypted text that is not a JSON object is reported and dropped.
        val body = try { JSONObject(json) } catch (e: Exception) { return handleError(e) }
        if (request != null) {
            // Only requests that history.setRequest accepts are emitted, so a request id it
            // refuses reaches no collector.
            if (history.setRequest(request.id, topic, request.method, json, TransportType.RELAY)) {
                // Missing params become an empty object, and publishedAt keeps the relay's
                // timestamp rather than the receive time.
                _clientSyncJsonRpc.emit(WCRequest(topic, request.id, request.method, body.optJSONObject("params") ?: JSONObject(), TransportType.RELAY, subscription.publishedAt))
            }
        } else {
            // A response without a numeric id is reported as an error and dropped.
            val id = try { body.getLong("id") } catch (e: Exception) { return handleError(e) }
            // An error member takes precedence over result. For an id of 5 with an error holding
            // only message x, the result is JsonRpcError(5, 0, x), since a missing code reads as
            // 0.
            val response = body.optJSONObject("error")?.let { JsonRpcResponse.JsonRpcError(id, it.optInt("code"), it.optString("message")) }
                ?: JsonRpcResponse.JsonRpcResult(id, body.opt("result"))
            // Responses for which history returns no record are dropped without any error.
            val record = history.updateRequestWithResponse(id, json) ?: return
            // Params come from the stored request body, so collectors see what was asked alongside
            // the answer.
            _peerResponse.emit(WCResponse(topic, record.method, response, JSONObject(record.body).optJSONObject("params") ?: JSONObject()))
        }
    }

    private fun handleError(error: Throwable) {
        // Non-suspending, so it can be called from relay callbacks as well as from the collector
        // coroutine.
        _internalErrors.tryEmit(SDKError(error))
    }

    companion object {
        /** Failure of a subscribe or unsubscribe call. */
        @JvmStatic
        fun c(onFailure: Function1<*, *>, error: Throwable): Any {
            @Suppress("UNCHECKED_CAST")
            (onFailure as (Throwable) -> Unit)(Throwable("Relay subscription failed: ${error.message}", error))
            return Unit
        }

        /** Failure of a publish: reported to the engine's error stream and to the caller. */
        @JvmStatic
        fun u(onFailure: Function1<*, *>, interactor: RelayJsonRpcInteractor, error: Throwable): Any {
            // The error stream is fed before the caller's callback runs.
            interactor.handleError(error)
            @Suppress("UNCHECKED_CAST")
            (onFailure as (Throwable) -> Unit)(error)
            return Unit
        }

        /** Failure of a response that no caller waits for: it goes to the error stream only. */
        @JvmStatic
        fun E(onError: Function1<*, *>, error: Throwable): Any {
            @Suppress("UNCHECKED_CAST")
            (onError as (Throwable) -> Unit)(error)
            return Unit
        }
    }
}
