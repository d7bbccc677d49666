/*
 * Drives the wallet connection: it proposes WalletConnect sessions through the sign client or
 * connects through CoinbaseClient, and stores the outcome in SessionRepository. Session, chain and
 * account queries are then answered from that store. setup must run first, because it installs
 * this engine's handler on AppKitDelegate, which saves approvals and deletions before the app
 * hears of them. chains must also be set, since proposals, stored chain ids and account lookups
 * are all matched against it.
 */
package com.valtatix.appkit.engine

import com.valtatix.android.Core
import com.valtatix.android.CoreProtocol
import com.valtatix.appkit.client.AppKit
import com.valtatix.appkit.client.Modal
import com.valtatix.appkit.client.models.Account
import com.valtatix.appkit.client.models.Session
import com.valtatix.appkit.client.models.request.Request
import com.valtatix.appkit.client.models.request.SentRequestResult
import com.valtatix.appkit.client.toModal
import com.valtatix.appkit.client.toSign
import com.valtatix.appkit.domain.SessionRepository
import com.valtatix.appkit.domain.delegate.AppKitDelegate
import com.valtatix.appkit.engine.coinbase.CoinbaseClient
import com.valtatix.appkit.engine.coinbase.toChain
import com.valtatix.sign.client.Sign
import com.valtatix.sign.client.SignProtocol
import kotlinx.coroutines.flow.SharedFlow

/** Connects AppKit to a wallet (WalletConnect or Coinbase) and keeps the resulting session. */
class AppKitEngine(private val core: CoreProtocol, private val sessions: SessionRepository, private val coinbase: CoinbaseClient) {
    /**
     * Empty until the app sets it. While it is empty no namespace is proposed, no stored chain id
     * resolves and getAccount returns null.
     */
    var chains: List<Modal.Model.Chain> = emptyList()
    val events: SharedFlow<Modal.Model> get() = AppKitDelegate.wcEventModels

    fun setup(onError: (Modal.Model.Error) -> Unit) {
        AppKitDelegate.onSessionStateChange = ::onSessionStateChange
        // The handler is set before the delegate is registered, so an approval arriving right
        // after registration is already stored.
        SignProtocol.setDappDelegate(AppKitDelegate)
        // A stored session the wallet has ended while we were away is forgotten.
        sessions.sessionTopic()?.let { topic -> if (SignProtocol.getActiveSessionByTopic(topic) == null) sessions.deleteSession() }
    }

    private fun onSessionStateChange(model: Modal.Model) {
        // A Coinbase approval needs nothing here, because connectCoinbase saves it before
        // emitting. A deletion only clears the store when it names the stored WalletConnect topic.
        when (model) {
            is Modal.Model.ApprovedSession.WalletConnectSession -> {
                // Accounts look like "eip155:1:0xab…". The prefix "eip155:1:" keeps chain eip155:1
                // from matching an eip155:10 account. The first chain in list order wins, and with
                // no match the stored chain is removed.
                val chain = chains.firstOrNull { chain -> model.accounts.any { it.startsWith(chain.id + ":") } }
                sessions.saveWalletConnectSession(model.topic, chain?.id)
            }
            is Modal.Model.ApprovedSession.CoinbaseSession -> Unit
            is Modal.Model.DeletedSession.Success -> if (model.topic == sessions.sessionTopic()) sessions.deleteSession()
            else -> Unit
        }
    }

    /** Proposes a session for the app's chains over a new pairing; onSuccess gets its URI. */
    @Suppress("UNCHECKED_CAST")
    fun connectWalletConnect(onSuccess: (String) -> Unit, onError: (Throwable) -> Unit) {
        // When create yields null the method returns without proposing anything.
        val pairing = core.Pairing.create(onError = { onError(it.throwable) }) ?: return
        val byNamespace = chains.groupBy { it.chainNamespace }
        // Chains are grouped by namespace, e.g. eip155:1 and eip155:137 form one "eip155" proposal
        // listing both ids, with their methods and events merged without duplicates. A namespace
        // with no methods is left out.
        val required = byNamespace.mapValues { (_, list) -> Modal.Model.Namespace.Proposal(list.map { it.id }, list.flatMap { it.requiredMethods }.distinct(), list.flatMap { it.events }.distinct()).toSign() }
            .filterValues { it.methods.isNotEmpty() }
        val optional = byNamespace.mapValues { (_, list) -> Modal.Model.Namespace.Proposal(list.map { it.id }, list.flatMap { it.optionalMethods }.distinct(), list.flatMap { it.events }.distinct()).toSign() }
            .filterValues { it.methods.isNotEmpty() }
        // An empty map is sent as null, so with no chains neither required nor optional namespaces
        // are proposed.
        SignProtocol.connect(Sign.Params.Connect(required.ifEmpty { null }, optional.ifEmpty { null }, null, pairing),
            onSuccess = { uri -> AppKit.a(uri, onSuccess as Function1<Any?, Unit>) },
            onError = { handleError(onError, it) })
    }

    fun connectCoinbase(onSuccess: () -> Unit, onError: (Throwable) -> Unit) {
        // The session is saved before it is emitted, so a listener reading the store on approval
        // finds it. When no chain matches, no chain is stored.
        coinbase.connect({ session ->
            sessions.saveCoinbaseSession(session, session.toChain(chains)?.id)
            AppKitDelegate.emit(Modal.Model.ApprovedSession.CoinbaseSession(session.chain, session.networkId, session.address))
            onSuccess()
        }, onError)
    }

    /**
     * A stored Coinbase session wins. A WalletConnect topic only counts while the sign client
     * still reports that session active; otherwise the result is null even though the topic stays
     * stored.
     */
    fun getActiveSession(): Session? = sessions.coinbaseSession() ?: sessions.sessionTopic()?.let { topic ->
        SignProtocol.getActiveSessionByTopic(topic)?.let { Session.WalletConnectSession(it.pairingTopic, it.topic, it.expiry, it.namespaces.toModal(), it.metaData) }
    }

    /**
     * A stored id whose chain is no longer in chains yields null.
     */
    fun getSelectedChain(): Modal.Model.Chain? = sessions.selectedChainId()?.let { id -> chains.firstOrNull { it.id == id } }

    fun selectChain(chain: Modal.Model.Chain) = sessions.selectChain(chain.id)

    fun getAccount(): Account? {
        val chain = getSelectedChain() ?: return null
        // For WalletConnect the address is taken from the first account on the selected chain,
        // after its last ':', e.g. "eip155:1:0xab…" gives "0xab…". A Coinbase session reports its
        // address for whichever chain is selected.
        return when (val session = getActiveSession()) {
            is Session.WalletConnectSession -> session.namespaces.values.flatMap { it.accounts }.firstOrNull { it.startsWith(chain.id + ":") }?.let { Account(it.substringAfterLast(":"), chain) }
            is Session.CoinbaseSession -> Account(session.address, chain)
            null -> null
        }
    }

    fun request(request: Request, onSuccess: (SentRequestResult) -> Unit, onError: (Throwable) -> Unit) {
        val chain = getSelectedChain() ?: return onError(IllegalStateException("No chain selected"))
        // request.expiry is only forwarded on the WalletConnect path. The Coinbase result carries
        // the selected chain id.
        when (val session = getActiveSession()) {
            is Session.WalletConnectSession -> SignProtocol.request(Sign.Params.Request(session.topic, request.method, request.params, chain.id, request.expiry),
                onSuccess = { onSuccess(SentRequestResult.WalletConnect(it.method, it.params, it.chainId, it.requestId, it.sessionTopic)) },
                onError = { handleError(onError, it) })
            is Session.CoinbaseSession -> coinbase.request(request.method, request.params, { onSuccess(SentRequestResult.Coinbase(request.method, request.params, chain.id, it)) }, onError)
            null -> onError(IllegalStateException("No session to send ${request.method} through"))
        }
    }

    @Suppress("UNCHECKED_CAST")
    fun disconnect(onSuccess: () -> Unit, onError: (Throwable) -> Unit) {
        when (val session = getActiveSession()) {
            is Session.WalletConnectSession -> SignProtocol.disconnect(Sign.Params.Disconnect(session.topic),
                onSuccess = com.valtatix.appkit.engine.DisconnectedOrRequestFailedFunction(0, this, onSuccess as kotlin.Function<*>) as (Sign.Params.Disconnect) -> Unit,
                onError = { handleError(onError, it) })
            is Session.CoinbaseSession -> {
                sessions.deleteSession()
                AppKitDelegate.emit(Modal.Model.DeletedSession.Success(session.address, "User disconnected"))
                onSuccess()
            }
            // With no session the store is still cleared and the caller is told of success.
            null -> { sessions.deleteSession(); (com.valtatix.appkit.engine.NoSessionDisconnectSupplier(0) as () -> Any).invoke(); onSuccess() }
        }
    }

    companion object {
        /** A sign error becomes the caller's plain throwable. */
        @JvmStatic
        fun handleError(onError: Function1<*, *>, error: Sign.Model.Error): Any {
            // onError must accept a Throwable, because the cast is unchecked. Returning Unit as
            // Any suits callers that expect a result.
            @Suppress("UNCHECKED_CAST")
            (onError as (Throwable) -> Unit)(error.throwable)
            return Unit
        }

        @JvmStatic
        fun j(onError: Function1<*, *>, error: Sign.Model.Error): Any = handleError(onError, error)

        @JvmStatic
        fun e(onError: Function1<*, *>, error: Throwable): Any {
            // Here onError must accept a Modal.Model.Error, unlike in handleError, so the
            // throwable is wrapped before the call.
            @Suppress("UNCHECKED_CAST")
            (onError as (Modal.Model.Error) -> Unit)(Modal.Model.Error(error))
            return Unit
        }

        /** Disconnecting with no session left: nothing more to clean. */
        @JvmStatic
        fun g(): Any = Unit

        /** The wallet acknowledged the end of the session: forget it, then tell the caller. */
        @JvmStatic
        fun o(engine: AppKitEngine, onSuccess: Function0<*>, disconnect: Sign.Params.Disconnect): Any {
            // Stored data is only cleared when it belongs to the disconnected topic. The deletion
            // event and onSuccess follow in either case.
            if (engine.sessions.sessionTopic() == disconnect.sessionTopic) engine.sessions.deleteSession()
            AppKitDelegate.emit(Modal.Model.DeletedSession.Success(disconnect.sessionTopic, "User disconnected"))
            onSuccess.invoke()
            return Unit
        }
    }
}
