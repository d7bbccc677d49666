/*
 * Groups the sign protocol's value types: Model holds what the client reports, and Params holds
 * what callers pass in. All are immutable data classes or sealed hierarchies. Equality is
 * therefore by value, and a when over a sealed type can list every case.
 */
package com.valtatix.sign.client

import com.valtatix.android.Core
import com.valtatix.android.CoreProtocol
import com.valtatix.android.internal.common.model.Validation

/** Client models and parameters of the sign protocol. */
object Sign {
    /**
     * Subtypes nest inside Model, so Model.Error and DeletedSession.Error are different types.
     */
    sealed class Model {
        data class Error(val throwable: Throwable) : Model()

        data class ConnectionState(val isAvailable: Boolean, val reason: String? = null) : Model()

        /**
         * Session adds accounts to the Proposal fields; in both, chains may be null and defaults
         * to null.
         */
        sealed class Namespace : Model() {
            data class Proposal(val chains: List<String>? = null, val methods: List<String>, val events: List<String>) : Namespace()
            data class Session(val chains: List<String>? = null, val accounts: List<String>, val methods: List<String>, val events: List<String>) : Namespace()
        }

        /**
         * properties and relayData are the only nullable fields; both namespace fields are maps of
         * Namespace.Proposal.
         */
        data class SessionProposal(
            val pairingTopic: String,
            val name: String,
            val description: String,
            val url: String,
            val icons: List<String>,
            val redirect: String,
            val requiredNamespaces: Map<String, Namespace.Proposal>,
            val optionalNamespaces: Map<String, Namespace.Proposal>,
            val properties: Map<String, String>?,
            val proposerPublicKey: String,
            val relayProtocol: String,
            val relayData: String?,
        ) : Model()

        /**
         * isScam has three values: true, false or null.
         */
        data class VerifyContext(val id: Long, val origin: String, val validation: Validation, val verifyUrl: String, val isScam: Boolean?) : Model()

        /**
         * chainId and peerMetaData may be null; the request's params stay a String.
         */
        data class SessionRequest(val topic: String, val chainId: String?, val peerMetaData: Core.Model.AppMetaData?, val request: JSONRPCRequest) : Model() {
            data class JSONRPCRequest(val id: Long, val method: String, val params: String)
        }

        /**
         * chains is a non-null list, while participant may be null.
         */
        data class SessionAuthenticate(val id: Long, val topic: String, val participant: Core.Model.AppMetaData?, val chains: List<String>, val domain: String, val nonce: String, val uri: String) : Model()

        /**
         * accounts sits beside namespaces; metaData may be null.
         */
        data class ApprovedSession(val topic: String, val metaData: Core.Model.AppMetaData?, val namespaces: Map<String, Namespace.Session>, val accounts: List<String>) : Model()

        data class RejectedSession(val topic: String, val reason: String) : Model()

        data class UpdatedSession(val topic: String, val namespaces: Map<String, Namespace.Session>) : Model()

        /**
         * optionalNamespaces is nullable here but not in SessionProposal.
         */
        data class Session(
            val pairingTopic: String,
            val topic: String,
            val expiry: Long,
            val requiredNamespaces: Map<String, Namespace.Proposal>,
            val optionalNamespaces: Map<String, Namespace.Proposal>?,
            val namespaces: Map<String, Namespace.Session>,
            val metaData: Core.Model.AppMetaData?,
        ) : Model()

        data class SessionEvent(val name: String, val data: String) : Model()

        data class Event(val topic: String, val name: String, val data: String, val chainId: String) : Model()

        sealed class DeletedSession : Model() {
            data class Success(val topic: String, val reason: String) : DeletedSession()
            data class Error(val error: Throwable) : DeletedSession()
        }

        /**
         * id is declared once on the base, so any response exposes it without a cast.
         */
        sealed class JsonRpcResponse : Model() {
            abstract val id: Long
            data class JsonRpcResult(override val id: Long, val result: String) : JsonRpcResponse()
            data class JsonRpcError(override val id: Long, val code: Int, val message: String) : JsonRpcResponse()
        }

        /**
         * result is either a JsonRpcResult or a JsonRpcError.
         */
        data class SessionRequestResponse(val topic: String, val chainId: String?, val method: String, val result: JsonRpcResponse) : Model()

        /**
         * Inside this class, Result names the nested type rather than kotlin.Result; the same
         * holds in SessionUpdateResponse.
         */
        sealed class SettledSessionResponse : Model() {
            data class Result(val session: Session) : SettledSessionResponse()
            data class Error(val errorMessage: String) : SettledSessionResponse()
        }

        sealed class SessionUpdateResponse : Model() {
            data class Result(val topic: String, val namespaces: Map<String, Namespace.Session>) : SessionUpdateResponse()
            data class Error(val errorMessage: String) : SessionUpdateResponse()
        }

        /**
         * An expired proposal is identified by pairing topic and proposer key, with no id.
         */
        data class ExpiredProposal(val pairingTopic: String, val proposerPublicKey: String) : Model()

        /**
         * An expired request is identified by topic and request id.
         */
        data class ExpiredRequest(val topic: String, val id: Long) : Model()

        data class SentRequest(val requestId: Long, val sessionTopic: String, val method: String, val params: String, val chainId: String) : Model()

        data class Ping(val topic: String) : Model()
    }

    sealed class Params {
        data class Init(val core: CoreProtocol) : Params()

        /**
         * Only pairing is required; the two namespace maps and properties default to null.
         */
        data class Connect(
            val namespaces: Map<String, Model.Namespace.Proposal>? = null,
            val optionalNamespaces: Map<String, Model.Namespace.Proposal>? = null,
            val properties: Map<String, String>? = null,
            val pairing: Core.Model.Pairing,
        ) : Params()

        /**
         * Approve and Reject identify the proposal by proposerPublicKey.
         */
        data class Approve(val proposerPublicKey: String, val namespaces: Map<String, Model.Namespace.Session>, val properties: Map<String, String>? = null) : Params()
        data class Reject(val proposerPublicKey: String, val reason: String) : Params()
        data class Update(val sessionTopic: String, val namespaces: Map<String, Model.Namespace.Session>) : Params()
        data class Extend(val topic: String) : Params()
        data class Emit(val topic: String, val event: Model.SessionEvent, val chainId: String) : Params()
        /**
         * expiry is optional and null by default.
         */
        data class Request(val sessionTopic: String, val method: String, val params: String, val chainId: String, val expiry: Long? = null) : Params()
        /**
         * Carries either a result or an error through the sealed JsonRpcResponse.
         */
        data class Response(val sessionTopic: String, val jsonRpcResponse: Model.JsonRpcResponse) : Params()
        data class Disconnect(val sessionTopic: String) : Params()
        data class Ping(val topic: String) : Params()
    }
}
