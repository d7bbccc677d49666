/*
 * Declares the contract that engines use to exchange JSON-RPC requests and responses with peers
 * over relay topics, and to subscribe to and unsubscribe from those topics. Incoming requests
 * arrive on clientSyncJsonRpc, peer responses on peerResponse and internal failures on
 * internalErrors, while isConnectionAvailable holds the current relay connection state. The
 * publish and subscription methods return nothing and report their outcome only through callbacks.
 */
package com.valtatix.android.internal.common.model.type

import com.valtatix.android.internal.common.json_rpc.model.JsonRpcMethod
import com.valtatix.android.internal.common.json_rpc.model.JsonRpcResponse
import com.valtatix.android.internal.common.json_rpc.model.WCRequest
import com.valtatix.android.internal.common.json_rpc.model.WCResponse
import com.valtatix.android.internal.common.model.SDKError
import com.valtatix.foundation.common.model.Topic
import com.valtatix.foundation.util.generateId
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import org.json.JSONObject

/** Encrypted JSON-RPC over the relay: requests and responses on topics. */
@Suppress("UNCHECKED_CAST")
interface RelayJsonRpcInteractorInterface {
    val clientSyncJsonRpc: SharedFlow<WCRequest>
    val peerResponse: SharedFlow<WCResponse>
    val internalErrors: SharedFlow<SDKError>
    /**
     * Being a StateFlow, a new collector gets the current value at once. PairingEngine filters it
     * for true so that it can resubscribe its stored pairings after each reconnect.
     */
    val isConnectionAvailable: StateFlow<Boolean>

    /**
     * The id default is evaluated on each call, so every call that omits it gets a fresh
     * generateId() value. PairingEngine.disconnect passes only the topic, method, params and
     * callbacks, so it uses this default id.
     */
    fun publishJsonRpcRequest(
        topic: Topic,
        method: JsonRpcMethod,
        params: JSONObject,
        id: Long = generateId(),
        onSuccess: () -> Unit = RelayInterfaceSupplier() as () -> Unit,
        onFailure: (Throwable) -> Unit = RelayInterfaceErrorMapper() as (Throwable) -> Unit,
    )

    fun publishJsonRpcResponse(
        topic: Topic,
        method: JsonRpcMethod,
        response: JsonRpcResponse,
        onSuccess: () -> Unit = RelayInterfaceOrThemeSupplier(0) as () -> Unit,
        onFailure: (Throwable) -> Unit = RelayInterfaceMultiHandler(0) as (Throwable) -> Unit,
    )

    /**
     * On success the callback receives the subscribed Topic rather than Unit.
     */
    fun subscribe(
        topic: Topic,
        onSuccess: (Topic) -> Unit = TopicRelayInterfaceMapper() as (Topic) -> Unit,
        onFailure: (Throwable) -> Unit = RelayInterfaceErrorMapper() as (Throwable) -> Unit,
    )

    fun unsubscribe(
        topic: Topic,
        onSuccess: () -> Unit = RelayInterfaceStateSupplier() as () -> Unit,
        onFailure: (Throwable) -> Unit = RelayInterfaceMultiHandler(0) as (Throwable) -> Unit,
    )

    companion object {
        // The defaults of the callbacks above: a caller that passes none is not told.
        @JvmStatic fun b(error: Throwable): Any = Unit
        @JvmStatic fun q(error: Throwable): Any = Unit
        @JvmStatic fun l(): Any = Unit
        @JvmStatic fun m(): Any = Unit
        @JvmStatic fun s(): Any = Unit
        @JvmStatic fun o(topic: Topic): Any = Unit
    }
}
