/*
 * Declares the client contract of the sign protocol for both sides of a session. A wallet
 * registers a WalletDelegate and a dapp registers a DappDelegate to receive protocol events. Both
 * sides drive sessions through calls that report back through an onSuccess and an onError
 * callback. Most calls hand their own params object back to onSuccess, while connect, ping and
 * authenticate return a String and request returns a SentRequest. In SignProtocol, initialize must
 * run before any other call, because everything else is resolved from the container it is given
 * there.
 */
package com.valtatix.sign.client

import com.valtatix.android.sdk.storage.data.dao.IdentitiesQueriesHandler
import com.valtatix.android.sdk.storage.data.dao.IdentitiesQueriesSignHandler

/** The sign protocol's client API, for wallets and for dapps. */
@Suppress("UNCHECKED_CAST")
interface SignInterface {
    /**
     * Callbacks for the wallet side. In SignProtocol, connection-state events are sent here
     * directly and every other engine event goes to handleWalletDelegateEvent.
     */
    interface WalletDelegate {
        fun onSessionProposal(sessionProposal: Sign.Model.SessionProposal, verifyContext: Sign.Model.VerifyContext)
        /**
         * Nullable and null by default, so a wallet that does not override it supplies no handler
         * at all rather than an empty one. When set, it takes the authenticate request and its
         * verify context.
         */
        val onSessionAuthenticate: ((Sign.Model.SessionAuthenticate, Sign.Model.VerifyContext) -> Unit)? get() = null
        fun onSessionRequest(sessionRequest: Sign.Model.SessionRequest, verifyContext: Sign.Model.VerifyContext)
        fun onSessionDelete(deletedSession: Sign.Model.DeletedSession)
        fun onSessionExtend(session: Sign.Model.Session)
        fun onSessionSettleResponse(settleSessionResponse: Sign.Model.SettledSessionResponse)
        fun onSessionUpdateResponse(sessionUpdateResponse: Sign.Model.SessionUpdateResponse)
        /**
         * Empty by default, so a wallet that ignores expiry need not override this or
         * onRequestExpired.
         */
        fun onProposalExpired(proposal: Sign.Model.ExpiredProposal) {}
        fun onRequestExpired(request: Sign.Model.ExpiredRequest) {}
        fun onConnectionStateChange(state: Sign.Model.ConnectionState)
        fun onError(error: Sign.Model.Error)
    }

    /**
     * Callbacks for the dapp side. SignProtocol maps each engine event to one of these and drops
     * any event type it has no case for.
     */
    interface DappDelegate {
        fun onSessionApproved(approvedSession: Sign.Model.ApprovedSession)
        fun onSessionRejected(rejectedSession: Sign.Model.RejectedSession)
        fun onSessionUpdate(updatedSession: Sign.Model.UpdatedSession)
        fun onSessionExtend(session: Sign.Model.Session)
        fun onSessionEvent(sessionEvent: Sign.Model.Event)
        fun onSessionDelete(deletedSession: Sign.Model.DeletedSession)
        fun onSessionRequestResponse(response: Sign.Model.SessionRequestResponse)
        fun onProposalExpired(proposal: Sign.Model.ExpiredProposal) {}
        fun onRequestExpired(request: Sign.Model.ExpiredRequest) {}
        fun onConnectionStateChange(state: Sign.Model.ConnectionState)
        fun onError(error: Sign.Model.Error)
    }

    /**
     * onSuccess defaults to doing nothing, but onError has no default, so every caller must say
     * what happens when setup fails.
     */
    fun initialize(init: Sign.Params.Init, onSuccess: () -> Unit = {}, onError: (Sign.Model.Error) -> Unit)
    /**
     * In SignProtocol, setting a delegate of either kind cancels the event collector of the one
     * set before. Only the latest delegate receives events.
     */
    fun setWalletDelegate(delegate: WalletDelegate)
    fun setDappDelegate(delegate: DappDelegate)

    /** Proposes a session on the given pairing; onSuccess gets the pairing URI for the wallet. */
    fun connect(connect: Sign.Params.Connect, onSuccess: (String) -> Unit, onError: (Sign.Model.Error) -> Unit)

    fun approveSession(approve: Sign.Params.Approve, onSuccess: (Sign.Params.Approve) -> Unit = IdentitiesQueriesSignHandler(1) as (Sign.Params.Approve) -> Unit, onError: (Sign.Model.Error) -> Unit)
    /**
     * The default passes the rejected params to the companion's i, which ignores them.
     */
    fun rejectSession(reject: Sign.Params.Reject, onSuccess: (Sign.Params.Reject) -> Unit = { i(it) }, onError: (Sign.Model.Error) -> Unit)
    fun update(update: Sign.Params.Update, onSuccess: (Sign.Params.Update) -> Unit = SignUpdateCallback() as (Sign.Params.Update) -> Unit, onError: (Sign.Model.Error) -> Unit)
    fun extend(extend: Sign.Params.Extend, onSuccess: (Sign.Params.Extend) -> Unit = SignExtendOrCheckCallback(0) as (Sign.Params.Extend) -> Unit, onError: (Sign.Model.Error) -> Unit)
    fun emit(emit: Sign.Params.Emit, onSuccess: (Sign.Params.Emit) -> Unit = IdentitiesQueriesHandler(1) as (Sign.Params.Emit) -> Unit, onError: (Sign.Model.Error) -> Unit)
    /**
     * The result given to onSuccess is the SentRequest built by the request use case, not the
     * params passed in.
     */
    fun request(request: Sign.Params.Request, onSuccess: (Sign.Model.SentRequest) -> Unit = {}, onError: (Sign.Model.Error) -> Unit)
    fun respond(response: Sign.Params.Response, onSuccess: (Sign.Params.Response) -> Unit = SignResponseCallback() as (Sign.Params.Response) -> Unit, onError: (Sign.Model.Error) -> Unit)
    fun ping(ping: Sign.Params.Ping, onSuccess: (String) -> Unit, onError: (Sign.Model.Error) -> Unit)
    fun disconnect(disconnect: Sign.Params.Disconnect, onSuccess: (Sign.Params.Disconnect) -> Unit = {}, onError: (Sign.Model.Error) -> Unit)
    /**
     * Takes the whole pairing, but SignProtocol passes on only its topic.
     */
    fun authenticate(pairing: com.valtatix.android.Core.Model.Pairing, chains: List<String>, domain: String, uri: String, onSuccess: (String) -> Unit, onError: (Sign.Model.Error) -> Unit)

    fun getListOfActiveSessions(): List<Sign.Model.Session>
    /**
     * Returns null when no active session has this topic.
     */
    fun getActiveSessionByTopic(topic: String): Sign.Model.Session?
    fun getSessionProposals(): List<Sign.Model.SessionProposal>
    fun getPendingSessionRequests(topic: String): List<Sign.Model.SessionRequest>

    /**
     * Each function here ignores its argument and returns Unit typed as Any. rejectSession's
     * default lambda calls i.
     */
    companion object {
        // Defaults of the onSuccess callbacks above: the caller did not ask to be told.
        @JvmStatic fun a(emit: Sign.Params.Emit): Any = Unit
        @JvmStatic fun b(approve: Sign.Params.Approve): Any = Unit
        @JvmStatic fun c(update: Sign.Params.Update): Any = Unit
        @JvmStatic fun d(extend: Sign.Params.Extend): Any = Unit
        @JvmStatic fun g(response: Sign.Params.Response): Any = Unit
        @JvmStatic fun i(reject: Sign.Params.Reject): Any = Unit
    }
}
