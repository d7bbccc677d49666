/*
 * Defines the data the sign engine passes around and the EngineEvent types it emits to the client.
 * Plain models such as SessionProposal, Session and SessionRequest travel inside events. The
 * sealed response classes split a peer's answer into a Result case and an Error case.
 */
package com.valtatix.sign.engine.model

import com.valtatix.android.Core
import com.valtatix.android.internal.common.model.type.EngineEvent
import com.valtatix.android.verify.model.VerifyContext
import com.valtatix.sign.client.Sign

/** The sign engine's own models and the events it emits. */
object EngineDO {
    data class Namespaces(val required: Map<String, Sign.Model.Namespace.Proposal>, val optional: Map<String, Sign.Model.Namespace.Proposal>)

    /**
     * expiry is in seconds, and null means ExpiryTracker never treats the proposal as expired.
     * proposerPublicKey is the key that tracker deletes the proposal by.
     */
    data class SessionProposal(
        val requestId: Long,
        val pairingTopic: String,
        val metaData: Core.Model.AppMetaData,
        val requiredNamespaces: Map<String, Sign.Model.Namespace.Proposal>,
        val optionalNamespaces: Map<String, Sign.Model.Namespace.Proposal>,
        val properties: Map<String, String>?,
        val proposerPublicKey: String,
        val relayProtocol: String,
        val relayData: String?,
        val expiry: Long?,
    )

    /**
     * expiry is in seconds; SignEngine multiplies it by 1000 to compare it with the millisecond
     * clock.
     */
    data class Session(
        val topic: String,
        val pairingTopic: String,
        val expiry: Long,
        val requiredNamespaces: Map<String, Sign.Model.Namespace.Proposal>,
        val optionalNamespaces: Map<String, Sign.Model.Namespace.Proposal>,
        val namespaces: Map<String, Sign.Model.Namespace.Session>,
        val peerAppMetaData: Core.Model.AppMetaData?,
        val selfPublicKey: String,
        val peerPublicKey: String?,
        val controllerKey: String?,
        val isAcknowledged: Boolean,
        val properties: Map<String, String>?,
    )

    data class SessionRequest(val topic: String, val chainId: String?, val peerAppMetaData: Core.Model.AppMetaData?, val id: Long, val method: String, val params: String)

    data class SessionProposalEvent(val proposal: SessionProposal, val context: VerifyContext) : EngineEvent
    /**
     * id is the request id, pairingTopic is the topic the request arrived on, and uri holds the
     * payload's aud value. The event is built only after verification has produced verifyContext.
     */
    data class SessionAuthenticateEvent(val id: Long, val pairingTopic: String, val participant: Core.Model.AppMetaData?, val chains: List<String>, val domain: String, val nonce: String, val uri: String, val verifyContext: VerifyContext) : EngineEvent
    /**
     * SignEngine emits this event and also queues it in SessionRequestQueue.
     */
    data class SessionRequestEvent(val request: SessionRequest, val context: VerifyContext) : EngineEvent
    data class SessionDelete(val topic: String, val reason: String) : EngineEvent
    data class SessionExtend(val session: Session) : EngineEvent

    sealed class SettledSessionResponse : EngineEvent {
        data class Result(val session: Session) : SettledSessionResponse()
        data class Error(val errorMessage: String) : SettledSessionResponse()
    }

    sealed class SessionUpdateNamespacesResponse : EngineEvent {
        data class Result(val topic: String, val namespaces: Map<String, Sign.Model.Namespace.Session>) : SessionUpdateNamespacesResponse()
        data class Error(val errorMessage: String) : SessionUpdateNamespacesResponse()
    }

    /**
     * Emitted after the proposal has already been deleted from storage.
     */
    data class ExpiredProposal(val pairingTopic: String, val proposerPublicKey: String) : EngineEvent
    /**
     * Emitted after the request has been answered with an expiry error in the history.
     */
    data class ExpiredRequest(val topic: String, val id: Long) : EngineEvent

    // Events of the dapp side.
    data class SessionApproved(val topic: String, val peerAppMetaData: Core.Model.AppMetaData?, val namespaces: Map<String, Sign.Model.Namespace.Session>, val accounts: List<String>) : EngineEvent
    /**
     * In the sign-in flow, reason is the message of the peer's JSON-RPC error.
     */
    data class SessionRejected(val topic: String, val reason: String) : EngineEvent
    data class SessionUpdateNamespaces(val topic: String, val namespaces: Map<String, Sign.Model.Namespace.Session>) : EngineEvent
    data class SessionEvent(val topic: String, val name: String, val data: String, val chainId: String) : EngineEvent
    /**
     * SignEngine records transaction hashes only when result is the JsonRpcResult case.
     */
    data class SessionPayloadResponse(val topic: String, val chainId: String?, val method: String, val result: Sign.Model.JsonRpcResponse) : EngineEvent
    /**
     * Emitted on every availability change the relay reports, before any resubscription.
     */
    data class ConnectionState(val isAvailable: Boolean) : EngineEvent
}
