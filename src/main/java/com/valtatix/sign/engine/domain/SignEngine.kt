/*
 * Turns the relay's incoming requests and peer responses into EngineEvents on one shared flow.
 * setup starts five coroutines on an IO scope. Two route requests and responses by JSON-RPC method
 * to use cases fetched from Koin for each message. One forwards internal errors, one reports
 * connection changes and resubscribes on reconnect, and one sweeps expired items every 30 seconds.
 * Handler failures are caught per message and emitted as SDKError, so one bad message does not
 * stop its collector. Nothing runs until setup is called.
 */
package com.valtatix.sign.engine.domain

import com.valtatix.android.internal.common.json_rpc.model.JsonRpcMethod
import com.valtatix.android.internal.common.json_rpc.model.WCRequest
import com.valtatix.android.internal.common.json_rpc.model.WCResponse
import com.valtatix.android.internal.common.model.SDKError
import com.valtatix.android.internal.common.model.type.EngineEvent
import com.valtatix.android.internal.common.model.type.RelayJsonRpcInteractorInterface
import com.valtatix.appkit.client.SignErrorFunction
import com.valtatix.foundation.common.model.Topic
import com.valtatix.sign.engine.model.EngineDO
import com.valtatix.sign.engine.model.tvf.Tvf
import com.valtatix.sign.engine.use_case.requests.OnPingUseCase
import com.valtatix.sign.engine.use_case.requests.OnSessionDeleteUseCase
import com.valtatix.sign.engine.use_case.requests.OnSessionEventUseCase
import com.valtatix.sign.engine.use_case.requests.OnSessionExtendUseCase
import com.valtatix.sign.engine.use_case.requests.OnSessionProposalUseCase
import com.valtatix.sign.engine.use_case.requests.OnSessionRequestUseCase
import com.valtatix.sign.engine.use_case.requests.OnSessionSettleUseCase
import com.valtatix.sign.engine.use_case.requests.OnSessionUpdateUseCase
import com.valtatix.sign.engine.use_case.responses.OnSessionProposalResponseUseCase
import com.valtatix.sign.engine.use_case.responses.OnSessionRequestResponseUseCase
import com.valtatix.sign.engine.use_case.responses.OnSessionSettleResponseUseCase
import com.valtatix.sign.engine.use_case.responses.OnSessionUpdateResponseUseCase
import com.valtatix.sign.engine.use_case.calls.PingUseCase
import com.valtatix.sign.storage.sequence.SessionStorageRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch
import org.koin.core.Koin
import java.util.concurrent.TimeUnit

/**
 * Routes the relay's traffic on the sign topics to the use cases and emits what they produce.
 * The use cases are looked up in the SDK's container when first needed.
 */
class SignEngine(private val koin: Koin, private val interactor: RelayJsonRpcInteractorInterface, private val sessions: SessionStorageRepository) {
    /**
     * SupervisorJob keeps a failing coroutine from cancelling the other collectors.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    /**
     * With no replay, events emitted while nothing collects are lost. A slow collector can have 64
     * events buffered; after that, tryEmit fails and the event is dropped.
     */
    private val _engineEvent = MutableSharedFlow<EngineEvent>(extraBufferCapacity = 64)
    val engineEvent: SharedFlow<EngineEvent> = _engineEvent
    private var started = false

    /**
     * Synchronized together with the started flag, so concurrent or repeated calls launch the
     * collectors only once.
     */
    @Synchronized
    fun setup() {
        if (started) return
        started = true
        scope.launch { interactor.clientSyncJsonRpc.collect { request -> runCatching { onRequest(request) }.onFailure { emit(SDKError(it)) } } }
        scope.launch { interactor.peerResponse.collect { response -> runCatching { onResponse(response) }.onFailure { emit(SDKError(it)) } } }
        scope.launch { interactor.internalErrors.collect { emit(it) } }
        scope.launch {
            // Each change is emitted. When the connection becomes available, every stored session
            // topic and every sign-in response topic is subscribed again.
            interactor.isConnectionAvailable.collect { available ->
                emit(EngineDO.ConnectionState(available))
                if (available) resubscribe()
            }
        }
        scope.launch {
            // Runs for the life of the scope. ExpiryTracker is fetched on each pass, and each
            // expired proposal or request is emitted as its own event.
            while (true) {
                koin.get<ExpiryTracker>().collectExpired().forEach { emit(it) }
                delay(TimeUnit.SECONDS.toMillis(30))
            }
        }
    }

    /**
     * Each successful subscription passes its topic to t, which removes the session if it has
     * expired.
     */
    private fun resubscribe() {
        @Suppress("UNCHECKED_CAST")
        val onFailure = SignErrorFunction(this, 1) as (Throwable) -> Unit
        (sessions.getSessionTopics() + koin.get<AuthenticateResponseTopicRepository>().getResponseTopics()).forEach { topic ->
            interactor.subscribe(Topic(topic), onSuccess = { t(this, it) }, onFailure = onFailure)
        }
    }

    private suspend fun onRequest(request: WCRequest) {
        // Unknown methods give no event but still reach the telemetry step below.
        val event: EngineEvent? = when (request.method) {
            JsonRpcMethod.SESSION_PROPOSE.method -> koin.get<OnSessionProposalUseCase>()(request)
            JsonRpcMethod.SESSION_SETTLE.method -> koin.get<OnSessionSettleUseCase>()(request)
            // Besides being emitted, the use case's result is cast to SessionRequestEvent and
            // queued, so requests can be handed out one at a time.
            JsonRpcMethod.SESSION_REQUEST.method -> koin.get<OnSessionRequestUseCase>()(request)?.also { koin.get<SessionRequestQueue>().add(it as EngineDO.SessionRequestEvent) }
            JsonRpcMethod.SESSION_DELETE.method -> koin.get<OnSessionDeleteUseCase>()(request)
            JsonRpcMethod.SESSION_EVENT.method -> koin.get<OnSessionEventUseCase>()(request)
            JsonRpcMethod.SESSION_UPDATE.method -> koin.get<OnSessionUpdateUseCase>()(request)
            JsonRpcMethod.SESSION_EXTEND.method -> koin.get<OnSessionExtendUseCase>()(request)
            JsonRpcMethod.SESSION_PING.method -> koin.get<OnPingUseCase>()(request)
            JsonRpcMethod.SESSION_AUTHENTICATE.method -> koin.get<OnSessionAuthenticateUseCase>()(request)
            else -> null
        }
        event?.let { emit(it) }
        // Telemetry runs after the event is emitted. A failed record is swallowed, so it does not
        // become an SDKError.
        koin.get<SignTelemetry>().let { telemetry -> runCatching { telemetry.record(request.method, request.topic.value) } }
    }

    private suspend fun onResponse(response: WCResponse) {
        val event: EngineEvent? = when (response.method) {
            JsonRpcMethod.SESSION_PROPOSE.method -> koin.get<OnSessionProposalResponseUseCase>()(response)
            JsonRpcMethod.SESSION_SETTLE.method -> koin.get<OnSessionSettleResponseUseCase>()(response)
            JsonRpcMethod.SESSION_UPDATE.method -> koin.get<OnSessionUpdateResponseUseCase>()(response)
            JsonRpcMethod.SESSION_REQUEST.method -> koin.get<OnSessionRequestResponseUseCase>()(response)
            JsonRpcMethod.SESSION_AUTHENTICATE.method -> koin.get<OnSessionAuthenticateResponseUseCase>()(response)
            // A ping answer is passed to PingUseCase by its id and produces no event.
            JsonRpcMethod.SESSION_PING.method, JsonRpcMethod.PAIRING_PING.method -> { koin.get<PingUseCase>().onPingResponse(response.response.id); null }
            else -> null
        }
        event?.let { emit(it) }
        // Only a successful payload response is recorded with transaction hashes. collectTxHashes
        // gives null for methods it does not know or results it cannot parse.
        if (event is EngineDO.SessionPayloadResponse && event.result is com.valtatix.sign.client.Sign.Model.JsonRpcResponse.JsonRpcResult) {
            val hashes = koin.get<Tvf>().collectTxHashes(event.method, (event.result as com.valtatix.sign.client.Sign.Model.JsonRpcResponse.JsonRpcResult).result)
            runCatching { koin.get<SignTelemetry>().record("session_request_response", event.topic, hashes) }
        }
    }

    /**
     * tryEmit never suspends, so callers on any thread return at once.
     */
    private fun emit(event: EngineEvent) { _engineEvent.tryEmit(event) }

    companion object {
        /** A session topic that could not be subscribed to again goes to the client as an error. */
        @JvmStatic
        fun v(engine: SignEngine, error: Throwable): Any {
            engine.emit(SDKError(Throwable("Could not resubscribe to a session: ${error.message}", error)))
            return Unit
        }

        /** A session topic the relay subscribed to again: its session is still usable. */
        @JvmStatic
        fun t(engine: SignEngine, topic: Topic): Any {
            // Session expiry is in seconds and is scaled to milliseconds: expiry 1_000 is past
            // once the clock exceeds 1_000_000 ms. An expired session is unsubscribed, deleted and
            // reported as SessionDelete. Topics with no stored session, such as sign-in response
            // topics, are left alone.
            if (engine.sessions.getSessionByTopic(topic)?.let { it.expiry * 1000 < System.currentTimeMillis() } == true) {
                engine.interactor.unsubscribe(topic)
                engine.sessions.deleteSession(topic)
                engine.emit(EngineDO.SessionDelete(topic.value, "Session expired"))
            }
            return Unit
        }
    }
}
