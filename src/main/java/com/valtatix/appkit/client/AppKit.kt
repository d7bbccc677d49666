/*
 * Holds AppKit's process-wide state in a singleton: the Koin application that provides the
 * AppKitEngine, and the coroutine job that forwards events to the registered delegate. Until
 * initialize has stored the Koin application, any member that reads engine throws
 * IllegalStateException, while account, session and getSelectedChain return null instead.
 * Requests, connection, disconnection and chain choice go straight to the engine. Results and
 * session changes come back as events, which setDelegate routes to ModalDelegate methods.
 */
package com.valtatix.appkit.client

import com.valtatix.android.AppKitFunction
import com.valtatix.android.internal.common.di.appKitModule
import com.valtatix.android.internal.common.di.def
import com.valtatix.appkit.client.models.Account
import com.valtatix.appkit.client.models.Session
import com.valtatix.appkit.client.models.request.Request
import com.valtatix.appkit.client.models.request.SentRequestResult
import com.valtatix.appkit.di.balanceRpcModule
import com.valtatix.appkit.di.blockchainApiModule
import com.valtatix.appkit.di.appKitEngineModule
import com.valtatix.appkit.di.web3ModalModule
import com.valtatix.appkit.domain.delegate.AppKitDelegate
import com.valtatix.appkit.engine.AppKitEngine
import com.valtatix.sign.client.Sign
import com.valtatix.sign.client.SignProtocol
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.koin.core.KoinApplication
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import org.koin.dsl.module

/**
 * AppKit: the modal through which the app connects a wallet. initialize runs once after the core
 * client's; setChains tells it which chains to ask the wallet for.
 */
@Suppress("UNCHECKED_CAST")
object AppKit {
    /**
     * setDelegate's collector calls exactly one of these methods for each event whose type it
     * knows.
     */
    interface ModalDelegate {
        fun onSessionApproved(approvedSession: Modal.Model.ApprovedSession)
        fun onSessionRejected(rejectedSession: Modal.Model.RejectedSession)
        fun onSessionUpdate(updatedSession: Modal.Model.UpdatedSession)
        fun onSessionExtend(session: Modal.Model.Session)
        fun onSessionEvent(sessionEvent: Modal.Model.SessionEvent)
        fun onSessionDelete(deletedSession: Modal.Model.DeletedSession)
        fun onSessionRequestResponse(response: Modal.Model.SessionRequestResponse)
        fun onProposalExpired(proposal: Modal.Model.ExpiredProposal)
        fun onRequestExpired(request: Modal.Model.ExpiredRequest)
        fun onConnectionStateChange(state: Modal.Model.ConnectionState)
        fun onError(error: Modal.Model.Error)
    }

    /**
     * Non-null means initialized. It is set only after every module has been registered.
     */
    private var koinApp: KoinApplication? = null
    /**
     * The job that is collecting events for the current delegate, or null before setDelegate is
     * first called.
     */
    private var delegateJob: Job? = null
    /**
     * Resolved from Koin on each read, so it fails until koinApp has been set.
     */
    internal val engine: AppKitEngine get() = koinApp?.koin?.get() ?: throw IllegalStateException("AppKit is not initialized")
    val isInitialized: Boolean get() = koinApp != null
    /** The SDK's container, for the modal's view models. */
    val koin: org.koin.core.Koin get() = koinApp?.koin ?: throw IllegalStateException("AppKit is not initialized")

    /**
     * Registers AppKit's modules on the core client's Koin application, then sets up the engine.
     */
    fun initialize(init: Modal.Params.Init, onSuccess: () -> Unit = AppKitGetFunction() as () -> Unit, onError: (Modal.Model.Error) -> Unit) {
        // A repeated call only invokes onSuccess and registers nothing again.
        if (koinApp != null) return onSuccess()
        var failed = false
        // failed is checked right after this call returns, so only an error reported before
        // initialize returns stops setup. The Sign error reaches onError converted to a Modal
        // error.
        SignProtocol.initialize(Sign.Params.Init(init.core), onError = { failed = true; (SignErrorFunction(onError, 0) as (Sign.Model.Error) -> Unit)(it) })
        if (failed) return
        try {
            // Registers the init parameters as a single, alongside the AppKit modules.
            init.core.koinApp.modules(
                module { single(definition = def<Modal.Params.Init>(AppKitFunction(init, 1))) },
                appKitModule(), appKitEngineModule(), blockchainApiModule(), balanceRpcModule(), web3ModalModule(),
            )
            // Must come before engine.setup, because the engine getter resolves through koinApp.
            koinApp = init.core.koinApp
            engine.setup(onError)
            onSuccess()
        } catch (e: Exception) {
            // Exceptions from module loading or engine setup reach onError wrapped in
            // Modal.Model.Error instead of propagating.
            onError(Modal.Model.Error(e))
        }
    }

    /**
     * Throws if AppKit is not initialized, because it goes through engine.
     */
    fun setChains(chains: List<Modal.Model.Chain>) {
        engine.chains = chains
    }

    fun getChains(): List<Modal.Model.Chain> = engine.chains

    fun setDelegate(delegate: ModalDelegate) {
        // Cancels the previous collector, so only the latest delegate receives events.
        delegateJob?.cancel()
        delegateJob = AppKitDelegate.scope.launch {
            // A Modal.Model.Session event goes to onSessionExtend, and event types not listed here
            // are dropped.
            AppKitDelegate.wcEventModels.collect { event ->
                when (event) {
                    is Modal.Model.ApprovedSession -> delegate.onSessionApproved(event)
                    is Modal.Model.RejectedSession -> delegate.onSessionRejected(event)
                    is Modal.Model.UpdatedSession -> delegate.onSessionUpdate(event)
                    is Modal.Model.Session -> delegate.onSessionExtend(event)
                    is Modal.Model.SessionEvent -> delegate.onSessionEvent(event)
                    is Modal.Model.DeletedSession -> delegate.onSessionDelete(event)
                    is Modal.Model.SessionRequestResponse -> delegate.onSessionRequestResponse(event)
                    is Modal.Model.ExpiredProposal -> delegate.onProposalExpired(event)
                    is Modal.Model.ExpiredRequest -> delegate.onRequestExpired(event)
                    is Modal.Model.ConnectionState -> delegate.onConnectionStateChange(event)
                    is Modal.Model.Error -> delegate.onError(event)
                    else -> Unit
                }
            }
        }
    }

    /** Sends a request to the connected wallet; its answer arrives through the delegate. */
    fun request(request: Request, onSuccess: (SentRequestResult) -> Unit = SentRequestResultFunction() as (SentRequestResult) -> Unit, onError: (Throwable) -> Unit) =
        engine.request(request, onSuccess, onError)

    /**
     * Delegates to the engine. The default onSuccess is a cast no-op.
     */
    fun disconnect(onSuccess: () -> Unit = AppKitLoadFunction() as () -> Unit, onError: (Throwable) -> Unit) = engine.disconnect(onSuccess, onError)

    /** Opens a connection over WalletConnect; onSuccess gets the pairing URI for a QR code or a wallet link. */
    fun connect(onSuccess: (String) -> Unit, onError: (Throwable) -> Unit) = engine.connectWalletConnect(onSuccess, onError)

    /**
     * onSuccess runs once engine.selectChain has returned, and this method takes no error
     * callback.
     */
    fun selectChain(chain: Modal.Model.Chain, onSuccess: () -> Unit = AppKitSwitchFunction(0) as () -> Unit) {
        engine.selectChain(chain)
        onSuccess()
    }

    /**
     * Returns null before initialization instead of throwing, as session and getSelectedChain
     * below also do.
     */
    val account: Account? get() = if (isInitialized) engine.getAccount() else null

    val session: Session? get() = if (isInitialized) engine.getActiveSession() else null

    fun getSelectedChain(): Modal.Model.Chain? = if (isInitialized) engine.getSelectedChain() else null

    /** The pairing URI goes to the caller once the proposal is out. */
    @JvmStatic
    fun a(uri: String, onSuccess: Function1<Any?, Unit>): Any {
        // Hands the URI to onSuccess unchanged.
        onSuccess(uri)
        return Unit
    }

    /**
     * Converts a Sign error into a Modal error that carries the same throwable, then calls onError
     * with it.
     */
    @JvmStatic
    fun f(onError: Function1<*, *>, error: Sign.Model.Error): Any {
        (onError as (Modal.Model.Error) -> Unit)(Modal.Model.Error(error.throwable))
        return Unit
    }

    // Defaults of the callbacks above.
    @JvmStatic fun g(): Any = Unit
    @JvmStatic fun l(): Any = Unit
    /**
     * Ignores the request result.
     */
    @JvmStatic fun n(result: SentRequestResult): Any = Unit
    @JvmStatic fun p(): Any = Unit

    /** The init parameters, kept in the container for the modal's view models. */
    @JvmStatic
    fun k(init: Modal.Params.Init, scope: Scope, params: ParametersHolder): Any = init
}
