/*
 * Holds AppKit's public inputs and outputs: Params carry what the app passes in, and the Model
 * hierarchy carries chains, sessions and the events that reach the app. Both are sealed, so a when
 * over their subtypes is checked for completeness. The mappers fill the session models from the
 * sign client's types.
 */
package com.valtatix.appkit.client

import com.valtatix.android.Core
import com.valtatix.android.CoreProtocol

/** Client models and parameters of AppKit, the wallet connection modal. */
object Modal {
    sealed class Params {
        /**
         * By default no wallet is excluded or recommended and the Coinbase entry is shown. The DI
         * modules read these three values from the registered Init.
         */
        data class Init(
            val core: CoreProtocol,
            val excludedWalletIds: List<String> = emptyList(),
            val recommendedWalletsIds: List<String> = emptyList(),
            val coinbaseEnabled: Boolean = true,
        ) : Params()

        data class Disconnect(val sessionTopic: String) : Params()
    }

    sealed class Model {
        data class Error(val throwable: Throwable) : Model()

        /**
         * Required and optional methods are proposed separately for each namespace when
         * connecting. Leaving rpcUrl null means no balance is read for the chain.
         */
        data class Chain(
            val chainName: String,
            val chainNamespace: String,
            val chainReference: String,
            val requiredMethods: List<String>,
            val optionalMethods: List<String>,
            val events: List<String>,
            val token: Token,
            val chainImage: Int? = null,
            val rpcUrl: String? = null,
            val blockExplorerUrl: String? = null,
        ) : Model() {
            /**
             * Built on each read, e.g. namespace "eip155" and reference "1" give "eip155:1".
             * Stored selections and account prefixes are matched against this string.
             */
            val id: String get() = "$chainNamespace:$chainReference"
        }

        /**
         * decimal is how many places the raw integer balance is shifted right of the point, e.g.
         * with 18 a raw 10^18 becomes 1.
         */
        data class Token(val name: String, val symbol: String, val decimal: Int)

        sealed class ApprovedSession : Model() {
            data class WalletConnectSession(val topic: String, val metaData: Core.Model.AppMetaData?, val namespaces: Map<String, Namespace.Session>, val accounts: List<String>) : ApprovedSession()
            data class CoinbaseSession(val chain: String, val networkId: String, val address: String) : ApprovedSession()
        }

        sealed class Namespace : Model() {
            data class Proposal(val chains: List<String>? = null, val methods: List<String>, val events: List<String>) : Namespace()
            data class Session(val chains: List<String>? = null, val accounts: List<String>, val methods: List<String>, val events: List<String>) : Namespace()
        }

        data class RejectedSession(val topic: String, val reason: String) : Model()
        data class UpdatedSession(val topic: String, val namespaces: Map<String, Namespace.Session>) : Model()
        data class Session(val pairingTopic: String, val topic: String, val expiry: Long, val namespaces: Map<String, Namespace.Session>, val metaData: Core.Model.AppMetaData?) : Model()
        data class SessionEvent(val name: String, val data: String) : Model()

        sealed class DeletedSession : Model() {
            data class Success(val topic: String, val reason: String) : DeletedSession()
            data class Error(val error: Throwable) : DeletedSession()
        }

        sealed class JsonRpcResponse : Model() {
            /**
             * Declared on the base, so a caller can read the request id without first checking
             * which variant arrived.
             */
            abstract val id: Long
            data class JsonRpcResult(override val id: Long, val result: String) : JsonRpcResponse()
            data class JsonRpcError(override val id: Long, val code: Int, val message: String) : JsonRpcResponse()
        }

        data class SessionRequestResponse(val topic: String, val chainId: String?, val method: String, val result: JsonRpcResponse) : Model()
        data class ExpiredProposal(val pairingTopic: String, val proposerPublicKey: String) : Model()
        data class ExpiredRequest(val topic: String, val id: Long) : Model()
        data class ConnectionState(val isAvailable: Boolean) : Model()
    }
}
