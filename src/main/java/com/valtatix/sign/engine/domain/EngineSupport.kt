/*
 * Holds the smaller pieces the sign engine calls. These are lookups and expiry marks on the
 * JSON-RPC history, a sweep that deletes expired proposals and expires stale session requests,
 * CAIP id checks, the sign-in message text, thin wrappers over two DAOs, a FIFO queue of session
 * requests, telemetry, and the handlers of sign-in requests and answers. ExpiryTracker depends on
 * DeleteRequestByIdUseCase to write an error answer for each stale request. The sign-in answer
 * handler removes the stored response topic once a result arrives.
 */
package com.valtatix.sign.engine.domain

import com.valtatix.android.internal.common.json_rpc.model.JsonRpcMethod
import com.valtatix.android.internal.common.json_rpc.model.WCRequest
import com.valtatix.android.internal.common.json_rpc.model.WCResponse
import com.valtatix.android.internal.common.model.type.EngineEvent
import com.valtatix.android.internal.common.storage.JsonRpcHistory
import com.valtatix.android.pulse.SendEventUseCase
import com.valtatix.android.sdk.storage.data.dao.JsonRpcHistoryRow
import com.valtatix.android.verify.domain.ResolveAttestationIdUseCase
import com.valtatix.foundation.common.model.Topic
import com.valtatix.sign.client.Sign
import com.valtatix.sign.engine.model.EngineDO
import com.valtatix.sign.engine.model.SignJson
import com.valtatix.sign.storage.data.dao.authenticatereponse.AuthenticateResponseTopicDaoQueries
import com.valtatix.sign.storage.data.dao.linkmode.LinkModeDaoQueries
import com.valtatix.sign.storage.proposal.ProposalStorageRepository
import com.valtatix.sign.storage.sequence.SessionStorageRepository
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.channels.Channel
import org.json.JSONArray
import org.json.JSONObject
import java.util.concurrent.TimeUnit

/**
 * Returns the request row only while it has no stored response; an unknown id and an answered
 * request both give null.
 */
class GetPendingJsonRpcHistoryEntryByIdUseCase(private val history: JsonRpcHistory) {
    operator fun invoke(id: Long): JsonRpcHistoryRow? = history.getRequestById(id)?.takeIf { it.response == null }
}

/**
 * Does not remove the row. When the stored request exists and belongs to the given topic, it
 * records a JSON-RPC error answer (code 8000, message Request expired) as its response. An unknown
 * id or a topic mismatch returns without writing anything.
 */
class DeleteRequestByIdUseCase(private val history: JsonRpcHistory) {
    operator fun invoke(id: Long, topic: String) {
        history.getRequestById(id)?.takeIf { it.topic == topic } ?: return
        history.updateRequestWithResponse(id, JSONObject().put("id", id).put("jsonrpc", "2.0").put("error", JSONObject().put("code", 8000).put("message", "Request expired")).toString())
    }
}

/** Finds proposals and received requests that waited too long, and reports each once. */
class ExpiryTracker(private val proposals: ProposalStorageRepository, private val sessions: SessionStorageRepository, private val history: JsonRpcHistory, private val deleteRequest: DeleteRequestByIdUseCase) {
    /**
     * Both sweeps act as they go: each expired proposal is deleted, and each stale session request
     * gets an error answer, before its event is built. The returned list therefore reports changes
     * already made to storage.
     */
    fun collectExpired(): List<EngineEvent> {
        val now = TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis())
        // Times are compared in seconds. A proposal with no expiry counts as Long.MAX_VALUE and so
        // never expires. Example: expiry 1000 with now 1001 gives an ExpiredProposal.
        val expiredProposals = proposals.getProposals().filter { (it.expiry ?: Long.MAX_VALUE) < now }.map {
            proposals.deleteProposal(it.proposerPublicKey)
            EngineDO.ExpiredProposal(it.pairingTopic, it.proposerPublicKey)
        }
        // Only pending session_request entries on stored sessions are checked. The id is read as a
        // microsecond time, divided by 1000 into milliseconds, then converted to seconds. Example:
        // id 1_000_000_000_000 gives 1_000_000 s, so the request is stale once now passes
        // 1_000_300 s.
        val expiredRequests = sessions.getListOfSessionVOs().flatMap { session ->
            history.getPendingRequests(Topic(session.topic))
                .filter { it.method == JsonRpcMethod.SESSION_REQUEST.method && TimeUnit.MILLISECONDS.toSeconds(it.request_id / 1000) + REQUEST_TTL < now }
                .map { deleteRequest(it.request_id, session.topic); EngineDO.ExpiredRequest(session.topic, it.request_id) }
        }
        return expiredProposals + expiredRequests
    }

    /**
     * Five minutes, kept in seconds to match now.
     */
    private companion object { val REQUEST_TTL = TimeUnit.MINUTES.toSeconds(5) }
}

/** CAIP-2 chain ids (namespace:reference) and CAIP-10 accounts (chain:address). */
class ChainValidator {
    /**
     * A namespace of 3 to 8 lowercase letters, digits or hyphens, a colon, then a reference of 1
     * to 32 letters, digits, hyphens or underscores. eip155:1 matches; EIP155:1 does not.
     */
    private val chain = Regex("^[-a-z0-9]{3,8}:[-_a-zA-Z0-9]{1,32}$")

    fun isChainIdValid(id: String) = chain.matches(id)

    /**
     * Needs exactly two colons, a valid chain before the last one and a non-empty address after
     * it: eip155:1:0xab passes, eip155:1: fails.
     */
    fun isAccountValid(account: String) = account.count { it == ':' } == 2 && isChainIdValid(account.substringBeforeLast(":")) && account.substringAfterLast(":").isNotEmpty()

    /**
     * A namespace without chains is checked as if its key were its only chain. A chain equal to
     * the key passes even when malformed, so a bare key such as eip155 passes. The first failing
     * namespace decides the error; null means all passed, which includes an empty map.
     */
    fun validateProposal(namespaces: Map<String, Sign.Model.Namespace.Proposal>): Throwable? =
        namespaces.entries.firstOrNull { (key, ns) -> (ns.chains ?: listOf(key)).any { !isChainIdValid(it) && it != key } }
            ?.let { IllegalArgumentException("Invalid chains in namespace ${it.key}: ${it.value.chains}") }

    /**
     * Returns an error for the first namespace holding an invalid account, or null when none does.
     */
    fun validateSession(namespaces: Map<String, Sign.Model.Namespace.Session>): Throwable? =
        namespaces.entries.firstOrNull { (_, ns) -> ns.accounts.any { !isAccountValid(it) } }
            ?.let { IllegalArgumentException("Invalid accounts in namespace ${it.key}: ${it.value.accounts}") }
}

/** The text a wallet shows and signs for a sign-in request (CAIP-122, SIWE style). */
class FormatAuthenticateMessageUseCase {
    /**
     * Example: issuer did:pkh:eip155:1:0xab gives address 0xab and chainId eip155:1, of which only
     * 1 is printed as Chain ID. Missing payload keys print as empty text, except Version, which
     * defaults to 1. An empty statement leaves out its block.
     */
    operator fun invoke(payload: JSONObject, issuer: String): String {
        val address = issuer.substringAfterLast(":")
        val chainId = issuer.removePrefix("did:pkh:").substringBeforeLast(":")
        return buildString {
            append("${payload.optString("domain")} wants you to sign in with your Ethereum account:\n$address\n\n")
            payload.optString("statement").takeIf { it.isNotEmpty() }?.let { append("$it\n\n") }
            append("URI: ${payload.optString("aud")}\nVersion: ${payload.optString("version", "1")}\nChain ID: ${chainId.substringAfter(":")}\n")
            append("Nonce: ${payload.optString("nonce")}\nIssued At: ${payload.optString("iat")}")
        }
    }
}

class LinkModeStorageRepository(private val queries: LinkModeDaoQueries) {
    fun insert(appLink: String) = queries.insertOrIgnore(appLink)
    /**
     * executeAsOne expects exactly one row and throws when the query returns none.
     */
    fun isEnabled(appLink: String) = queries.isEnabled(appLink).executeAsOne()
}

class AuthenticateResponseTopicRepository(private val queries: AuthenticateResponseTopicDaoQueries) {
    fun getResponseTopics(): List<String> = queries.getListOfTopics().executeAsList().map { it.responseTopic }
    /**
     * Deletion is keyed by pairing topic; the sign-in answer handler passes the topic the answer
     * arrived on.
     */
    fun delete(pairingTopic: String) = queries.deleteByPairingTopic(pairingTopic)
}

/** Session requests are handed to the wallet one at a time, in the order they arrived. */
class SessionRequestQueue {
    /**
     * Because the buffer is unlimited, add never waits for room. next suspends until an event is
     * queued, and each event goes to just one caller of next.
     */
    private val queue = Channel<EngineDO.SessionRequestEvent>(Channel.UNLIMITED)
    fun add(event: EngineDO.SessionRequestEvent) { queue.trySend(event) }
    suspend fun next(): EngineDO.SessionRequestEvent = queue.receive()
}

/** Records protocol steps for the analytics server. */
class SignTelemetry(private val sendEvent: SendEventUseCase) {
    /**
     * Every record is sent under the fixed sign tag. SignEngine passes transaction hashes as the
     * trace.
     */
    suspend fun record(name: String, topic: String?, trace: List<String>? = null) = sendEvent.send(name, "sign", topic, trace)
}

/** A wallet receives a dapp's sign-in request. */
class OnSessionAuthenticateUseCase(private val resolveAttestation: ResolveAttestationIdUseCase) {
    /**
     * Returns null when the params carry no authPayload. Missing chains become an empty list, and
     * an empty attestation string is passed as null. The call suspends until the resolver invokes
     * its callback, whose VerifyContext completes the deferred.
     */
    suspend operator fun invoke(request: WCRequest): EngineEvent? {
        val payload = request.params.optJSONObject("authPayload") ?: return null
        val requester = SignJson.metadata(request.params.optJSONObject("requester")?.optJSONObject("metadata"))
        val chains = payload.optJSONArray("chains")?.let { a -> List(a.length()) { a.getString(it) } } ?: emptyList()
        val context = CompletableDeferred<com.valtatix.android.verify.model.VerifyContext>()
        resolveAttestation(request.id, request.params.optString("attestation").ifEmpty { null }, requester.url) { context.complete(it) }
        return EngineDO.SessionAuthenticateEvent(request.id, request.topic.value, requester, chains, payload.optString("domain"), payload.optString("nonce"), payload.optString("aud"), context.await())
    }
}

/** The wallet answered our sign-in request: its signed accounts make the approval. */
class OnSessionAuthenticateResponseUseCase(private val responseTopics: AuthenticateResponseTopicRepository) {
    /**
     * A result that is not a JSON object is read as a JSON-RPC error and becomes SessionRejected
     * with its message. On success, each cacao issuer minus did:pkh: becomes an account, and the
     * accounts are grouped by namespace. For example, eip155:1:0xab gives namespace eip155 with
     * chain eip155:1, method personal_sign and no events. The stored response topic is deleted
     * only on this path.
     */
    operator fun invoke(response: WCResponse): EngineEvent? {
        val result = (response.response as? com.valtatix.android.internal.common.json_rpc.model.JsonRpcResponse.JsonRpcResult)?.result as? JSONObject
            ?: return EngineDO.SessionRejected(response.topic.value, (response.response as com.valtatix.android.internal.common.json_rpc.model.JsonRpcResponse.JsonRpcError).message)
        val cacaos = result.optJSONArray("cacaos") ?: JSONArray()
        val accounts = List(cacaos.length()) { cacaos.getJSONObject(it).getJSONObject("p").getString("iss").removePrefix("did:pkh:") }
        responseTopics.delete(response.topic.value)
        val namespaces = accounts.groupBy { it.substringBefore(":") }.mapValues { (_, list) -> Sign.Model.Namespace.Session(list.map { it.substringBeforeLast(":") }.distinct(), list, listOf("personal_sign"), emptyList()) }
        return EngineDO.SessionApproved(response.topic.value, SignJson.metadata(result.optJSONObject("responder")?.optJSONObject("metadata")), namespaces, accounts)
    }
}
