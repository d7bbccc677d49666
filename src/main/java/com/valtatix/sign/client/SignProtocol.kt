/*
 * Implements SignInterface as a singleton that borrows the core's Koin application and adds the
 * sign modules to it. It then resolves the engine, the validator and the use cases from that
 * container on each call. Each public call maps its params into use-case arguments and wraps the
 * use case's throwable failures into Sign.Model.Error for onError. Engine events reach the app
 * through a single collector coroutine over engine.engineEvent, started by whichever delegate
 * setter ran last. initialize must complete first, because every other member reaches the
 * container through the lateinit koinApp.
 */
package com.valtatix.sign.client

import com.valtatix.android.Core
import com.valtatix.android.internal.common.model.SDKError
import com.valtatix.sign.client.mapper.toClient
import com.valtatix.sign.client.mapper.toClientActiveSession
import com.valtatix.sign.client.mapper.toClientDeletedSession
import com.valtatix.sign.client.mapper.toClientError
import com.valtatix.sign.client.mapper.toClientSessionProposal
import com.valtatix.sign.client.mapper.toClientSessionRequest
import com.valtatix.sign.di.callsModule
import com.valtatix.sign.di.engineModule
import com.valtatix.sign.di.requestsModule
import com.valtatix.sign.di.responsesModule
import com.valtatix.sign.di.storageModule
import com.valtatix.sign.engine.domain.ChainValidator
import com.valtatix.sign.engine.domain.SignEngine
import com.valtatix.sign.engine.model.EngineDO
import com.valtatix.sign.engine.use_case.calls.*
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import org.koin.core.KoinApplication
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import org.koin.dsl.module

/** The sign client: a thin layer over the engine's use cases that maps to and from client models. */
object SignProtocol : SignInterface {
    /**
     * Assigned only in initialize. Any read before that throws
     * UninitializedPropertyAccessException, so every call that touches koin or engine needs
     * initialize to have run.
     */
    private lateinit var koinApp: KoinApplication
    /**
     * Uses the IO dispatcher with a SupervisorJob, so a failing child such as a delegate collector
     * or a ping does not cancel the scope or its other coroutines. Delegate callbacks are invoked
     * from the collecting coroutine on this dispatcher.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    /**
     * Holds the one running event collector. Each delegate setter cancels it before starting its
     * own.
     */
    private var delegateJob: Job? = null
    private val koin get() = koinApp.koin
    /**
     * Resolved from the container on every access rather than cached. SignEngine is declared as a
     * single in engineModule, so repeated reads return the same instance.
     */
    private val engine: SignEngine get() = koin.get()

    /**
     * Wraps any throwable from the validator or a use case into the client error model.
     */
    private fun Throwable.toError() = Sign.Model.Error(this)

    override fun initialize(init: Sign.Params.Init, onSuccess: () -> Unit, onError: (Sign.Model.Error) -> Unit) {
        try {
            // This must come first, because the engine getter used below reaches the container
            // through koinApp.
            koinApp = init.core.koinApp
            // The sign modules join the core's application, so their definitions resolve
            // dependencies from that same container.
            koinApp.modules(storageModule(), callsModule(), requestsModule(), responsesModule(), engineModule())
            // The first resolution creates the engine. A failure while creating it or in setup is
            // caught below, and onSuccess is then skipped.
            engine.setup()
            onSuccess()
        } catch (e: Exception) {
            // Only Exception is caught; an Error thrown during setup propagates to the caller.
            onError(e.toError())
        }
    }

    override fun setWalletDelegate(delegate: SignInterface.WalletDelegate) {
        // Registers the delegate in the container as a single WalletDelegate built through l, so
        // other definitions can resolve it. setDappDelegate does no such registration.
        koinApp.modules(module { single { l(delegate, this, it) as SignInterface.WalletDelegate } })
        delegateJob?.cancel()
        delegateJob = scope.launch {
            // Connection-state events are answered here directly. Every other event, SDKError
            // included, is passed to handleWalletDelegateEvent.
            engine.engineEvent.collect { event ->
                when (event) {
                    is EngineDO.ConnectionState -> delegate.onConnectionStateChange(Sign.Model.ConnectionState(event.isAvailable))
                    else -> handleWalletDelegateEvent(delegate, event)
                }
            }
        }
    }

    override fun setDappDelegate(delegate: SignInterface.DappDelegate) {
        delegateJob?.cancel()
        delegateJob = scope.launch {
            // Each case maps the engine model through ClientMapper before calling the delegate.
            // Event types without a case fall to else and are dropped.
            engine.engineEvent.collect { event ->
                when (event) {
                    is EngineDO.SessionApproved -> delegate.onSessionApproved(event.toClient())
                    is EngineDO.SessionRejected -> delegate.onSessionRejected(event.toClient())
                    is EngineDO.SessionUpdateNamespaces -> delegate.onSessionUpdate(event.toClient())
                    is EngineDO.SessionExtend -> delegate.onSessionExtend(event.toClientActiveSession())
                    is EngineDO.SessionEvent -> delegate.onSessionEvent(event.toClient())
                    is EngineDO.SessionDelete -> delegate.onSessionDelete(event.toClientDeletedSession())
                    is EngineDO.SessionPayloadResponse -> delegate.onSessionRequestResponse(event.toClient())
                    is EngineDO.ExpiredProposal -> delegate.onProposalExpired(event.toClient())
                    is EngineDO.ExpiredRequest -> delegate.onRequestExpired(event.toClient())
                    is EngineDO.ConnectionState -> forwardConnectionState(delegate, Sign.Model.ConnectionState(event.isAvailable))
                    is SDKError -> delegate.onError(event.toClientError())
                    else -> Unit
                }
            }
        }
    }

    override fun connect(connect: Sign.Params.Connect, onSuccess: (String) -> Unit, onError: (Sign.Model.Error) -> Unit) {
        // Required namespaces are checked first, and optional ones only if those pass. A null map
        // is checked as empty. For example, valid required namespaces with invalid optional ones
        // send the optional error to onError, and no proposal is made.
        val validator = koin.get<ChainValidator>()
        (validator.validateProposal(connect.namespaces.orEmpty()) ?: validator.validateProposal(connect.optionalNamespaces.orEmpty()))?.let { return onError(it.toError()) }
        // The use case receives the namespaces as given, null included. onSuccess gets the URI of
        // the pairing passed in, not a value from the use case.
        koin.get<ProposeSessionUseCase>().proposeSession(connect.namespaces, connect.optionalNamespaces, connect.properties, connect.pairing,
            onSuccess = { onSuccess(connect.pairing.uri) }, onFailure = { onError(it.toError()) })
    }

    override fun approveSession(approve: Sign.Params.Approve, onSuccess: (Sign.Params.Approve) -> Unit, onError: (Sign.Model.Error) -> Unit) {
        // Namespaces are validated before anything is sent. An invalid set ends the call with
        // onError, and the use case is not reached.
        koin.get<ChainValidator>().validateSession(approve.namespaces)?.let { return onError(it.toError()) }
        koin.get<ApproveSessionUseCaseInterface>().approve(approve.proposerPublicKey, approve.namespaces, approve.properties, { onSuccess(approve) }, { onError(it.toError()) })
    }

    override fun rejectSession(reject: Sign.Params.Reject, onSuccess: (Sign.Params.Reject) -> Unit, onError: (Sign.Model.Error) -> Unit) =
        koin.get<RejectSessionUseCaseInterface>().reject(reject.proposerPublicKey, reject.reason, { onSuccess(reject) }, { onError(it.toError()) })

    override fun update(update: Sign.Params.Update, onSuccess: (Sign.Params.Update) -> Unit, onError: (Sign.Model.Error) -> Unit) =
        koin.get<SessionUpdateUseCase>().sessionUpdate(update.sessionTopic, update.namespaces, { onSuccess(update) }, { onError(it.toError()) })

    override fun extend(extend: Sign.Params.Extend, onSuccess: (Sign.Params.Extend) -> Unit, onError: (Sign.Model.Error) -> Unit) =
        koin.get<ExtendSessionUseCase>().extend(extend.topic, { onSuccess(extend) }, { onError(it.toError()) })

    override fun emit(emit: Sign.Params.Emit, onSuccess: (Sign.Params.Emit) -> Unit, onError: (Sign.Model.Error) -> Unit) =
        koin.get<EmitEventUseCase>().emit(emit.topic, emit.event, emit.chainId, { onSuccess(emit) }, { onError(it.toError()) })

    /**
     * Unlike the other calls, the whole params object goes to the use case, and its SentRequest
     * result reaches onSuccess unchanged.
     */
    override fun request(request: Sign.Params.Request, onSuccess: (Sign.Model.SentRequest) -> Unit, onError: (Sign.Model.Error) -> Unit) =
        koin.get<SessionRequestUseCase>().sendSessionRequest(request, onSuccess) { onError(it.toError()) }

    override fun respond(response: Sign.Params.Response, onSuccess: (Sign.Params.Response) -> Unit, onError: (Sign.Model.Error) -> Unit) =
        koin.get<RespondSessionRequestUseCase>().respond(response.sessionTopic, response.jsonRpcResponse, { onSuccess(response) }, { onError(it.toError()) })

    override fun ping(ping: Sign.Params.Ping, onSuccess: (String) -> Unit, onError: (Sign.Model.Error) -> Unit) {
        // Launched on scope, so ping returns before the ping use case runs, and its callbacks fire
        // later.
        scope.launch { koin.get<PingUseCase>().ping(ping.topic, onSuccess) { onError(it.toError()) } }
    }

    override fun disconnect(disconnect: Sign.Params.Disconnect, onSuccess: (Sign.Params.Disconnect) -> Unit, onError: (Sign.Model.Error) -> Unit) =
        koin.get<DisconnectSessionUseCase>().disconnect(disconnect.sessionTopic, { onSuccess(disconnect) }, { onError(it.toError()) })

    @Suppress("UNCHECKED_CAST")
    override fun authenticate(pairing: Core.Model.Pairing, chains: List<String>, domain: String, uri: String, onSuccess: (String) -> Unit, onError: (Sign.Model.Error) -> Unit) =
        launchAuthenticate(pairing.topic, chains, domain, uri, SignAuthenticateCallback(onSuccess) as (String) -> Unit, onError)

    /**
     * Launched on scope like ping, so authenticate returns at once. Failures from the use case are
     * wrapped into Sign.Model.Error.
     */
    private fun launchAuthenticate(pairingTopic: String, chains: List<String>, domain: String, uri: String, onSuccess: (String) -> Unit, onError: (Sign.Model.Error) -> Unit) {
        scope.launch { koin.get<SessionAuthenticateUseCase>().authenticate(pairingTopic, chains, domain, uri, onSuccess) { onError(it.toError()) } }
    }

    /**
     * Fetches every session from the use case on each call and maps them all to client models.
     */
    override fun getListOfActiveSessions(): List<Sign.Model.Session> = koin.get<GetSessionsUseCase>()().map { it.toClientActiveSession() }

    /**
     * Builds the full list and scans it in order, so each lookup costs a read of all sessions. It
     * returns null when none matches, and the first match if several share the topic.
     */
    override fun getActiveSessionByTopic(topic: String): Sign.Model.Session? = getListOfActiveSessions().firstOrNull { it.topic == topic }

    override fun getSessionProposals(): List<Sign.Model.SessionProposal> = koin.get<GetSessionProposalsUseCase>()().map { it.toClientSessionProposal() }

    override fun getPendingSessionRequests(topic: String): List<Sign.Model.SessionRequest> =
        koin.get<GetPendingSessionRequestByTopicUseCase>()(topic).map { it.toClientSessionRequest() }

    @JvmStatic
    fun forwardConnectionState(delegate: SignInterface.DappDelegate, state: Sign.Model.ConnectionState): Any {
        delegate.onConnectionStateChange(state)
        return Unit
    }

    /** The wallet delegate, kept in the container while it is set. */
    @JvmStatic
    fun l(delegate: SignInterface.WalletDelegate, scope: Scope, params: ParametersHolder): Any = delegate
}
