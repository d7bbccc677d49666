/*
 * Turns relay responses to requests this side sent (a session proposal, settlement, namespace
 * update or plain request) into engine events and the storage changes they imply. Each use case
 * branches on JSON-RPC result versus error, and reads keys, method and chain from the original
 * request params carried on the response. A null return emits no event.
 */
package com.valtatix.sign.engine.use_case.responses

import com.valtatix.android.internal.common.crypto.KeyManagementRepository
import com.valtatix.android.internal.common.json_rpc.model.JsonRpcResponse
import com.valtatix.android.internal.common.json_rpc.model.WCResponse
import com.valtatix.android.internal.common.model.type.EngineEvent
import com.valtatix.android.internal.common.model.type.RelayJsonRpcInteractorInterface
import com.valtatix.sign.client.Sign
import com.valtatix.sign.engine.model.EngineDO
import com.valtatix.sign.storage.proposal.ProposalStorageRepository
import com.valtatix.sign.storage.sequence.SessionStorageRepository
import org.json.JSONObject

/** The wallet answered our proposal: on acceptance the session topic is derived and joined. */
class OnSessionProposalResponseUseCase(private val interactor: RelayJsonRpcInteractorInterface, private val keys: KeyManagementRepository, private val proposals: ProposalStorageRepository) {
    operator fun invoke(response: WCResponse): EngineEvent? {
        // The proposer's own public key comes from the original request params; without a proposer
        // object the whole response is ignored.
        val selfPublicKey = response.params.optJSONObject("proposer")?.optString("publicKey") ?: return null
        return when (val result = response.response) {
            is JsonRpcResponse.JsonRpcResult -> {
                val responderPublicKey = (result.result as? JSONObject)?.optString("responderPublicKey").orEmpty()
                // A result that is not a JSON object, or that lacks responderPublicKey, gives an
                // empty key, and nothing is subscribed.
                if (responderPublicKey.isEmpty()) return null
                // The topic exists only once the peer's key arrives; subscribing right away lets
                // later messages on it reach us, and no event is emitted yet.
                val sessionTopic = keys.generateTopicFromKeyAgreement(selfPublicKey, responderPublicKey)
                interactor.subscribe(sessionTopic)
                null
            }
            is JsonRpcResponse.JsonRpcError -> {
                // A rejection removes the pending proposal, looked up by our own public key.
                proposals.deleteProposal(selfPublicKey)
                EngineDO.SessionRejected(response.topic.value, result.message)
            }
        }
    }
}

class OnSessionSettleResponseUseCase(private val sessions: SessionStorageRepository) {
    operator fun invoke(response: WCResponse): EngineEvent? = when (val result = response.response) {
        is JsonRpcResponse.JsonRpcResult -> {
            // The session is read back only after acknowledging, and a topic with no stored
            // session yields no event.
            sessions.acknowledgeSession(response.topic)
            sessions.getSessionByTopic(response.topic)?.let { EngineDO.SettledSessionResponse.Result(it) }
        }
        is JsonRpcResponse.JsonRpcError -> {
            sessions.deleteSession(response.topic)
            EngineDO.SettledSessionResponse.Error(result.message)
        }
    }
}

class OnSessionUpdateResponseUseCase(private val sessions: SessionStorageRepository) {
    /**
     * On success the result id picks the pending temp namespaces of that request and applies them
     * to the session; the error branch changes no storage.
     */
    operator fun invoke(response: WCResponse): EngineEvent = when (val result = response.response) {
        is JsonRpcResponse.JsonRpcResult -> EngineDO.SessionUpdateNamespacesResponse.Result(response.topic.value, sessions.applyTempNamespaces(response.topic, result.id))
        is JsonRpcResponse.JsonRpcError -> EngineDO.SessionUpdateNamespacesResponse.Error(result.message)
    }
}

/** The wallet answered one of our requests (e.g. with a signature). */
class OnSessionRequestResponseUseCase {
    operator fun invoke(response: WCResponse): EngineEvent {
        // A missing request or method gives an empty method, and a null result payload becomes an
        // empty string.
        val method = response.params.optJSONObject("request")?.optString("method").orEmpty()
        val result = when (val rpc = response.response) {
            is JsonRpcResponse.JsonRpcResult -> Sign.Model.JsonRpcResponse.JsonRpcResult(rpc.id, rpc.result?.toString().orEmpty())
            is JsonRpcResponse.JsonRpcError -> Sign.Model.JsonRpcResponse.JsonRpcError(rpc.id, rpc.code, rpc.message)
        }
        // An absent or empty chainId is passed on as null.
        return EngineDO.SessionPayloadResponse(response.topic.value, response.params.optString("chainId").ifEmpty { null }, method, result)
    }
}
