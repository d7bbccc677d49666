/*
 * Implements the outgoing side of the session protocol for both dapp and wallet. The sending use
 * cases check local state in the proposal, session, key and history stores, build a JSON-RPC
 * params object, publish it through the relay interactor, and report through onSuccess and
 * onFailure callbacks rather than return values. A dapp proposes with ProposeSessionUseCase, the
 * wallet answers with ApproveSessionUseCase or RejectSessionUseCase, and later calls act on the
 * session topic, most after requireSession has refused missing or expired sessions. Ping and
 * sign-in suspend, pairing a request id or a publish with a CompletableDeferred that a response or
 * publish failure completes. The getters only read and filter stored lists.
 */
package com.valtatix.sign.engine.use_case.calls

import com.valtatix.android.Core
import com.valtatix.android.internal.common.crypto.Codec
import com.valtatix.android.internal.common.crypto.KeyManagementRepository
import com.valtatix.android.internal.common.json_rpc.model.JsonRpcMethod
import com.valtatix.android.internal.common.json_rpc.model.JsonRpcResponse
import com.valtatix.android.internal.common.model.AppMetaDataType
import com.valtatix.android.internal.common.model.type.RelayJsonRpcInteractorInterface
import com.valtatix.android.internal.common.storage.JsonRpcHistory
import com.valtatix.android.internal.common.storage.VerifyContextStorageRepository
import com.valtatix.android.pairing.client.PairingInterface
import com.valtatix.android.pairing.handler.PairingControllerInterface
import com.valtatix.android.verify.model.VerifyContext
import com.valtatix.foundation.common.model.Topic
import com.valtatix.foundation.util.generateId
import com.valtatix.sign.client.Sign
import com.valtatix.sign.engine.model.EngineDO
import com.valtatix.sign.engine.model.SignJson
import com.valtatix.sign.storage.proposal.ProposalStorageRepository
import com.valtatix.sign.storage.sequence.SessionStorageRepository
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.withTimeout
import org.json.JSONArray
import org.json.JSONObject
import java.util.concurrent.TimeUnit

/**
 * Whole seconds since the epoch, truncated: 5_999 ms gives 5. Every expiry in this file is stored
 * and compared in these units.
 */
internal fun now() = TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis())
/**
 * 7 days, which is 604_800 seconds.
 */
internal val SESSION_TTL = TimeUnit.DAYS.toSeconds(7)
/**
 * 5 minutes, which is 300 seconds.
 */
internal val PROPOSAL_TTL = TimeUnit.MINUTES.toSeconds(5)

/**
 * Thrown by requireSession and caught by its callers, which pass it on to onFailure.
 */
class CannotFindSequenceForTopic(message: String) : Exception(message)
/**
 * Handed to onFailure, never thrown, when a call's own checks fail.
 */
class InvalidRequestException(message: String) : Exception(message)

/** The dapp proposes a session over a pairing, with a fresh key pair for the session. */
class ProposeSessionUseCase(
    private val interactor: RelayJsonRpcInteractorInterface,
    private val keys: KeyManagementRepository,
    private val proposals: ProposalStorageRepository,
    private val selfMetaData: Core.Model.AppMetaData,
) {
    // Both namespace maps may be null. The new public key, the proposal's request id and its
    // expiry tie this proposal to the wallet's later response and to the settle request.
    fun proposeSession(
        requiredNamespaces: Map<String, Sign.Model.Namespace.Proposal>?,
        optionalNamespaces: Map<String, Sign.Model.Namespace.Proposal>?,
        properties: Map<String, String>?,
        pairing: Core.Model.Pairing,
        onSuccess: () -> Unit,
        onFailure: (Throwable) -> Unit,
    ) {
        val required = requiredNamespaces ?: emptyMap()
        val optional = optionalNamespaces ?: emptyMap()
        // Null maps count as empty. A proposal with neither map is refused before any key is
        // generated or anything is stored.
        if (required.isEmpty() && optional.isEmpty()) return onFailure(InvalidRequestException("A proposal needs at least one namespace"))
        // The key pair is stored so that the settle request arriving later can be matched to this
        // proposal through this public key.
        val selfPublicKey = keys.generateAndStoreX25519KeyPair()
        val requestId = generateId()
        val expiry = now() + PROPOSAL_TTL
        // The proposal is stored under the same requestId the publish uses, before the publish,
        // with expiry now plus 300 s; if now is 1_000, expiry is 1_300.
        proposals.insertProposal(EngineDO.SessionProposal(requestId, pairing.topic, selfMetaData, required, optional, properties, selfPublicKey, "irn", null, expiry))
        val params = JSONObject()
            .put("requiredNamespaces", SignJson.proposalNamespaces(required))
            .put("optionalNamespaces", SignJson.proposalNamespaces(optional))
            .put("relays", JSONArray().put(JSONObject().put("protocol", "irn")))
            .put("proposer", JSONObject().put("publicKey", selfPublicKey).put("metadata", SignJson.metadata(selfMetaData)))
            .put("expiryTimestamp", expiry)
        // sessionProperties is added only when given; a null map leaves the key out of the params
        // entirely.
        properties?.let { params.put("sessionProperties", JSONObject(it)) }
        // Passing requestId explicitly makes the wire id equal the id stored in the proposal.
        interactor.publishJsonRpcRequest(Topic(pairing.topic), JsonRpcMethod.SESSION_PROPOSE, params, requestId, onSuccess, onFailure)
    }
}

class PairUseCase(private val pairing: PairingInterface) {
    /**
     * The pairing client's error model is unwrapped to its throwable, so callers see the same
     * callback types as the other use cases.
     */
    fun pair(uri: String, onSuccess: () -> Unit, onFailure: (Throwable) -> Unit) =
        pairing.pair(Core.Params.Pair(uri), { onSuccess() }, { onFailure(it.throwable) })
}

/** The wallet accepts a proposal: answers it with its own public key and settles the session. */
class ApproveSessionUseCase(
    private val interactor: RelayJsonRpcInteractorInterface,
    private val keys: KeyManagementRepository,
    private val proposals: ProposalStorageRepository,
    private val sessions: SessionStorageRepository,
    private val pairingController: PairingControllerInterface,
    private val selfMetaData: Core.Model.AppMetaData,
) : ApproveSessionUseCaseInterface {
    /**
     * The proposal is found by the proposer's public key. The session is stored and subscribed
     * before anything is published, and the proposal is consumed only once the settle request is
     * out.
     */
    override fun approve(proposerPublicKey: String, sessionNamespaces: Map<String, Sign.Model.Namespace.Session>, properties: Map<String, String>?, onSuccess: () -> Unit, onFailure: (Throwable) -> Unit) {
        // An unknown key fails at once, before a key pair is generated.
        val proposal = proposals.getProposalByKey(proposerPublicKey) ?: return onFailure(InvalidRequestException("No proposal from $proposerPublicKey"))
        val selfPublicKey = keys.generateAndStoreX25519KeyPair()
        // The session topic is derived from our new public key and the proposer's, and the
        // proposer receives our key as responderPublicKey in the response below.
        val sessionTopic = keys.generateTopicFromKeyAgreement(selfPublicKey, proposerPublicKey)
        val expiry = now() + SESSION_TTL
        // Our key is stored both as self key and as controller key, which lets
        // SessionUpdateUseCase accept updates from this side. The session starts unacknowledged,
        // so GetSessionsUseCase leaves it out.
        sessions.insertSession(EngineDO.Session(sessionTopic.value, proposal.pairingTopic, expiry, proposal.requiredNamespaces, proposal.optionalNamespaces, sessionNamespaces, proposal.metaData, selfPublicKey, proposerPublicKey, selfPublicKey, false, properties))
        // The subscription comes before the publishes, so that messages sent on the new topic can
        // be received.
        interactor.subscribe(sessionTopic, onFailure = onFailure)
        // The answer goes on the pairing topic under the proposal's own request id, so the
        // proposer can match it to its request.
        interactor.publishJsonRpcResponse(Topic(proposal.pairingTopic), JsonRpcMethod.SESSION_PROPOSE,
            JsonRpcResponse.JsonRpcResult(proposal.requestId, JSONObject().put("relay", JSONObject().put("protocol", "irn")).put("responderPublicKey", selfPublicKey)))
        val settle = JSONObject()
            .put("relay", JSONObject().put("protocol", "irn"))
            .put("controller", JSONObject().put("publicKey", selfPublicKey).put("metadata", SignJson.metadata(selfMetaData)))
            .put("namespaces", SignJson.sessionNamespaces(sessionNamespaces))
            .put("expiry", expiry)
        properties?.let { settle.put("sessionProperties", JSONObject(it)) }
        // Deleting the proposal and activating the pairing happen only after the settle publish
        // succeeds. On failure both the proposal and the stored session stay in place.
        interactor.publishJsonRpcRequest(sessionTopic, JsonRpcMethod.SESSION_SETTLE, settle, onSuccess = {
            proposals.deleteProposal(proposerPublicKey)
            pairingController.activate(proposal.pairingTopic)
            pairingController.updateMetadata(proposal.pairingTopic, proposal.metaData, AppMetaDataType.PEER)
            onSuccess()
        }, onFailure = onFailure)
    }
}

interface ApproveSessionUseCaseInterface {
    /**
     * When onSuccess is omitted, the default calls g, which returns Unit, so a successful approval
     * has no effect on the caller.
     */
    fun approve(proposerPublicKey: String, sessionNamespaces: Map<String, Sign.Model.Namespace.Session>, properties: Map<String, String>? = null, onSuccess: () -> Unit = { g() }, onFailure: (Throwable) -> Unit)

    companion object {
        // Returns Unit and does nothing else; it serves only as the default success action.
        @JvmStatic fun g(): Any = Unit
    }
}

class RejectSessionUseCase(private val interactor: RelayJsonRpcInteractorInterface, private val proposals: ProposalStorageRepository) : RejectSessionUseCaseInterface {
    /**
     * The rejection answers the proposal's request id with error code 5000 on the pairing topic.
     * The proposal is deleted only after the publish succeeds, so a failed rejection leaves it
     * available for another try.
     */
    override fun reject(proposerPublicKey: String, reason: String, onSuccess: () -> Unit, onFailure: (Throwable) -> Unit) {
        val proposal = proposals.getProposalByKey(proposerPublicKey) ?: return onFailure(InvalidRequestException("No proposal from $proposerPublicKey"))
        interactor.publishJsonRpcResponse(Topic(proposal.pairingTopic), JsonRpcMethod.SESSION_PROPOSE, JsonRpcResponse.JsonRpcError(proposal.requestId, 5000, reason),
            onSuccess = { proposals.deleteProposal(proposerPublicKey); onSuccess() }, onFailure = onFailure)
    }
}

interface RejectSessionUseCaseInterface {
    /**
     * The default onFailure is a RejectFailureFunction, which calls n and so discards the error.
     */
    @Suppress("UNCHECKED_CAST")
    fun reject(proposerPublicKey: String, reason: String, onSuccess: () -> Unit = {}, onFailure: (Throwable) -> Unit = com.valtatix.sign.engine.use_case.calls.RejectFailureFunction() as (Throwable) -> Unit)

    companion object {
        // Ignores its error and returns Unit.
        @JvmStatic fun n(error: Throwable): Any = Unit
    }
}

/**
 * A session counts only if it is stored and its expiry is strictly later than now. With expiry
 * 1_000 and now 1_000 the session is refused and CannotFindSequenceForTopic is thrown.
 */
private fun SessionStorageRepository.requireSession(topic: String): EngineDO.Session =
    getSessionByTopic(Topic(topic))?.takeIf { it.expiry > now() } ?: throw CannotFindSequenceForTopic("No valid session for topic $topic")

class SessionUpdateUseCase(private val interactor: RelayJsonRpcInteractorInterface, private val sessions: SessionStorageRepository) {
    fun sessionUpdate(topic: String, namespaces: Map<String, Sign.Model.Namespace.Session>, onSuccess: () -> Unit, onFailure: (Throwable) -> Unit) {
        // runCatching turns the throw from requireSession into an onFailure call and an early
        // return.
        val session = runCatching { sessions.requireSession(topic) }.getOrElse { return onFailure(it) }
        // Only the side whose self key is the controller key may update. On the dapp side
        // OnSessionSettleUseCase stores the peer's key as controller, so updates are refused
        // there.
        if (session.controllerKey != session.selfPublicKey) return onFailure(InvalidRequestException("Only the wallet that controls the session can update it"))
        val id = generateId()
        // The new namespaces are stored under the request id, not applied to the session here.
        sessions.insertTempNamespaces(Topic(topic), namespaces, id)
        interactor.publishJsonRpcRequest(Topic(topic), JsonRpcMethod.SESSION_UPDATE, JSONObject().put("namespaces", SignJson.sessionNamespaces(namespaces)), id, onSuccess, onFailure)
    }
}

/** Sends a JSON-RPC request (e.g. personal_sign) to the wallet of a session. */
class SessionRequestUseCase(private val interactor: RelayJsonRpcInteractorInterface, private val sessions: SessionStorageRepository) {
    @Suppress("UNCHECKED_CAST")
    fun sendSessionRequest(request: Sign.Params.Request, onSuccess: (Sign.Model.SentRequest) -> Unit, onFailure: (Throwable) -> Unit) {
        val session = runCatching { sessions.requireSession(request.sessionTopic) }.getOrElse { return onFailure(it) }
        // The namespace is the part of the chain id before the first colon: "eip155:1" gives
        // "eip155". A chain id with no colon is used whole.
        val namespace = request.chainId.substringBefore(":")
        val allowed = session.namespaces[namespace]?.methods.orEmpty()
        // A namespace absent from the session yields an empty method list, so every method is
        // refused for it.
        if (request.method !in allowed) return onFailure(InvalidRequestException("The session does not allow ${request.method} on ${request.chainId}"))
        // The params string is tried as a JSON array, then as a JSON object, and is otherwise sent
        // as the raw string: "[1]" becomes an array, "{}" an object, "abc" stays a string.
        val params = runCatching { JSONArray(request.params) as Any }.getOrElse { runCatching { JSONObject(request.params) }.getOrDefault(request.params) }
        val id = generateId()
        // The id generated here is returned in SentRequest, so the caller can match the wallet's
        // response to it.
        interactor.publishJsonRpcRequest(Topic(request.sessionTopic), JsonRpcMethod.SESSION_REQUEST,
            JSONObject().put("request", JSONObject().put("method", request.method).put("params", params)).put("chainId", request.chainId), id,
            onSuccess = { onSuccess(Sign.Model.SentRequest(id, request.sessionTopic, request.method, request.params, request.chainId)) },
            onFailure = com.valtatix.appkit.engine.DisconnectedOrRequestFailedFunction(1, this, onFailure as kotlin.Function<*>) as (Throwable) -> Unit)
    }

    /**
     * a wraps the relay error in a new Throwable whose message includes the original message and
     * whose cause is the original, then passes it to onFailure. b discards its argument and
     * returns Unit.
     */
    companion object {
        /** A request that could not be published: the relay error goes to the caller. */
        @JvmStatic
        fun a(useCase: SessionRequestUseCase, onFailure: Function1<*, *>, error: Throwable): Any {
            (onFailure as (Throwable) -> Unit)(Throwable("The request could not be sent: ${error.message}", error))
            return Unit
        }

        /** Result of a request the app did not wait for. */
        @JvmStatic
        fun b(result: Any?): Any = Unit
    }
}

class RespondSessionRequestUseCase(private val interactor: RelayJsonRpcInteractorInterface, private val sessions: SessionStorageRepository) {
    fun respond(topic: String, response: Sign.Model.JsonRpcResponse, onSuccess: () -> Unit, onFailure: (Throwable) -> Unit) {
        // Only the session's existence and expiry are checked; the response id is forwarded as
        // given.
        runCatching { sessions.requireSession(topic) }.getOrElse { return onFailure(it) }
        // Each public response type maps one-to-one to the relay type, keeping id, result, code
        // and message.
        val rpc = when (response) {
            is Sign.Model.JsonRpcResponse.JsonRpcResult -> JsonRpcResponse.JsonRpcResult(response.id, response.result)
            is Sign.Model.JsonRpcResponse.JsonRpcError -> JsonRpcResponse.JsonRpcError(response.id, response.code, response.message)
        }
        interactor.publishJsonRpcResponse(Topic(topic), JsonRpcMethod.SESSION_REQUEST, rpc, onSuccess, onFailure)
    }
}

/** Pings a session's or pairing's peer and waits for its answer. */
class PingUseCase(private val interactor: RelayJsonRpcInteractorInterface, private val sessions: SessionStorageRepository) {
    /**
     * Maps request ids to the deferreds that ping awaits. ConcurrentHashMap lets ping and
     * onPingResponse use it from different threads.
     */
    private val waiting = java.util.concurrent.ConcurrentHashMap<Long, CompletableDeferred<Unit>>()

    suspend fun ping(topic: String, onSuccess: (String) -> Unit, onFailure: (Throwable) -> Unit) {
        // Any stored session for the topic, expired or not, makes this a session ping; otherwise
        // it is sent as a pairing ping.
        val method = if (sessions.getSessionByTopic(Topic(topic)) != null) JsonRpcMethod.SESSION_PING else JsonRpcMethod.PAIRING_PING
        val id = generateId()
        // The deferred is registered before the publish, so a response that arrives quickly still
        // finds it.
        val answered = CompletableDeferred<Unit>().also { waiting[id] = it }
        // A publish failure completes the deferred exceptionally and ends the wait before the
        // timeout.
        interactor.publishJsonRpcRequest(Topic(topic), method, JSONObject(), id, onFailure = { answered.completeExceptionally(it) })
        // The wait is capped at 30_000 ms. The entry is removed whatever the outcome, and
        // PingOutcomeFunction hands the result to a before onSuccess or onFailure is chosen.
        runCatching { withTimeout(TimeUnit.SECONDS.toMillis(30)) { answered.await() } }
            .also { waiting.remove(id) }
            .let { result -> com.valtatix.sign.engine.use_case.calls.PingOutcomeFunction().invoke(result) }
            .let { (it as Result<Unit>).fold({ onSuccess(topic) }, onFailure) }
    }

    /**
     * Ids that are unknown or already removed after a timeout are ignored.
     */
    fun onPingResponse(id: Long) { waiting.remove(id)?.complete(Unit) }

    companion object {
        /** Passes the ping's outcome on unchanged; a timeout reads as the peer being offline. */
        @JvmStatic
        fun a(result: Any?): Any {
            @Suppress("UNCHECKED_CAST")
            val outcome = result as Result<Unit>
            // Only a TimeoutCancellationException is replaced by a failure carrying a descriptive
            // message and the original as cause; success and every other failure pass through as
            // they are.
            return outcome.exceptionOrNull()?.let { if (it is kotlinx.coroutines.TimeoutCancellationException) Result.failure<Unit>(Exception("Ping timed out: the peer did not answer", it)) else outcome } ?: outcome
        }
    }
}

class EmitEventUseCase(private val interactor: RelayJsonRpcInteractorInterface, private val sessions: SessionStorageRepository) {
    fun emit(topic: String, event: Sign.Model.SessionEvent, chainId: String, onSuccess: () -> Unit, onFailure: (Throwable) -> Unit) {
        val session = runCatching { sessions.requireSession(topic) }.getOrElse { return onFailure(it) }
        // The event name must be listed under the namespace prefix of chainId; "eip155:1" checks
        // the "eip155" events.
        if (event.name !in session.namespaces[chainId.substringBefore(":")]?.events.orEmpty()) return onFailure(InvalidRequestException("The session does not allow event ${event.name}"))
        interactor.publishJsonRpcRequest(Topic(topic), JsonRpcMethod.SESSION_EVENT,
            JSONObject().put("event", JSONObject().put("name", event.name).put("data", event.data)).put("chainId", chainId), onSuccess = onSuccess, onFailure = onFailure)
    }
}

class ExtendSessionUseCase(private val interactor: RelayJsonRpcInteractorInterface, private val sessions: SessionStorageRepository) {
    fun extend(topic: String, onSuccess: () -> Unit, onFailure: (Throwable) -> Unit) {
        runCatching { sessions.requireSession(topic) }.getOrElse { return onFailure(it) }
        // The local expiry is moved to now plus 604_800 s before publishing and is not reverted if
        // the publish fails.
        val expiry = now() + SESSION_TTL
        sessions.extendSession(Topic(topic), expiry)
        interactor.publishJsonRpcRequest(Topic(topic), JsonRpcMethod.SESSION_EXTEND, JSONObject().put("expiry", expiry), onSuccess = onSuccess, onFailure = onFailure)
    }
}

/** Ends a session: tells the peer, then drops its keys, subscription and storage. */
class DisconnectSessionUseCase(private val interactor: RelayJsonRpcInteractorInterface, private val sessions: SessionStorageRepository, private val keys: KeyManagementRepository) {
    fun disconnect(topic: String, onSuccess: () -> Unit, onFailure: (Throwable) -> Unit) {
        runCatching { sessions.requireSession(topic) }.getOrElse { return onFailure(it) }
        // Code 6000 goes to the peer. Local state is dropped whether the publish succeeds or
        // fails, before the matching callback runs.
        interactor.publishJsonRpcRequest(Topic(topic), JsonRpcMethod.SESSION_DELETE, JSONObject().put("code", 6000).put("message", "User disconnected"),
            onSuccess = { drop(topic); onSuccess() }, onFailure = { drop(topic); onFailure(it) })
    }

    /**
     * Removes local state in this order: subscription, keys, stored session. It checks nothing
     * itself, so calling it for an unknown topic just runs the three removals.
     */
    fun drop(topic: String) {
        interactor.unsubscribe(Topic(topic))
        keys.removeKeys(topic)
        sessions.deleteSession(Topic(topic))
    }
}

/** Decrypts a message that arrived as a push, with its topic's key. */
class DecryptMessageUseCase(private val codec: Codec) {
    /**
     * Decryption errors and text that is not a JSON object both come back as a failed Result
     * instead of a throw.
     */
    fun decrypt(topic: String, message: String): Result<JSONObject> = runCatching { JSONObject(codec.decrypt(topic, message)) }
}

class GetSessionsUseCase(private val sessions: SessionStorageRepository) {
    /**
     * Sessions that are unacknowledged or expired are left out, which hides a wallet-approved
     * session that is still marked unacknowledged.
     */
    operator fun invoke(): List<EngineDO.Session> = sessions.getListOfSessionVOs().filter { it.isAcknowledged && it.expiry > now() }
}

class GetPairingsUseCase(private val pairing: PairingInterface) {
    operator fun invoke(): List<Core.Model.Pairing> = pairing.getPairings()
}

class GetSessionProposalsUseCase(private val proposals: ProposalStorageRepository) {
    operator fun invoke(): List<EngineDO.SessionProposal> = proposals.getProposals()
}

class GetVerifyContextByIdUseCase(private val repository: VerifyContextStorageRepository) {
    operator fun invoke(id: Long): VerifyContext? = repository.get(id)
}

class GetListOfVerifyContextsUseCase(private val repository: VerifyContextStorageRepository) {
    operator fun invoke(): List<VerifyContext> = repository.getAll()
}

/** Requests received on a topic and not yet answered. */
class GetPendingRequestsUseCaseByTopic(private val history: JsonRpcHistory) {
    /**
     * Returns pairs of request id and parsed body for requests whose method string matches; a body
     * that is not a JSON object makes the call throw.
     */
    operator fun invoke(topic: String, method: JsonRpcMethod) =
        history.getPendingRequests(Topic(topic)).filter { it.method == method.method }.map { it.request_id to JSONObject(it.body) }
}

class GetPendingSessionRequestByTopicUseCase(private val pending: GetPendingRequestsUseCaseByTopic, private val sessions: SessionStorageRepository) {
    /**
     * Peer metadata is null when no session is stored; the pending requests are still returned.
     */
    operator fun invoke(topic: String): List<EngineDO.SessionRequest> {
        val peer = sessions.getSessionByTopic(Topic(topic))?.peerAppMetaData
        return pending(topic, JsonRpcMethod.SESSION_REQUEST).map { (id, body) ->
            val params = body.getJSONObject("params")
            val request = params.getJSONObject("request")
            // An empty or missing chainId becomes null, and request params are kept as their JSON
            // text, or as an empty string when absent.
            EngineDO.SessionRequest(topic, params.optString("chainId").ifEmpty { null }, peer, id, request.getString("method"), request.opt("params")?.toString().orEmpty())
        }
    }
}

class GetPendingAuthenticateRequestUseCase(private val pending: GetPendingRequestsUseCaseByTopic) {
    /**
     * Returns the raw id and body pairs of pending sign-in requests on the pairing topic.
     */
    operator fun invoke(pairingTopic: String) = pending(pairingTopic, JsonRpcMethod.SESSION_AUTHENTICATE)
}

/** The pairing an authenticate request goes out on: the one given, or a new one. */
class GetPairingForSessionAuthenticateUseCase(private val pairing: PairingInterface) {
    /**
     * A pairing whose topic equals pairingTopic is reused; otherwise a new one is created. A null
     * result from create becomes an IllegalStateException, and create's error callback goes
     * through PairingCreateErrorFunction to a, which ignores it.
     */
    @Suppress("UNCHECKED_CAST")
    operator fun invoke(pairingTopic: String?): Core.Model.Pairing =
        pairing.getPairings().firstOrNull { it.topic == pairingTopic }
            ?: pairing.create(onError = com.valtatix.sign.engine.use_case.calls.PairingCreateErrorFunction() as (Core.Model.Error) -> Unit) ?: throw IllegalStateException("Could not create a pairing")

    companion object {
        // Ignores the error and returns Unit.
        @JvmStatic fun a(error: Core.Model.Error): Any = Unit
    }
}

/**
 * One-click sign-in: asks the wallet to sign a sign-in message for the given chains over a
 * pairing, and waits for its answer on a response topic derived from our key.
 */
class SessionAuthenticateUseCase(
    private val interactor: RelayJsonRpcInteractorInterface,
    private val keys: KeyManagementRepository,
    private val getPairing: GetPairingForSessionAuthenticateUseCase,
    private val selfMetaData: Core.Model.AppMetaData,
    private val responseTopics: com.valtatix.sign.storage.data.dao.authenticatereponse.AuthenticateResponseTopicDaoQueries,
) {
    /**
     * Sets up a response topic from a fresh key and subscribes to it before publishing the request
     * on the pairing. Publish failure reaches both onFailure and the cleanup registered below.
     */
    suspend fun authenticate(pairingTopic: String?, chains: List<String>, domain: String, uri: String, onSuccess: (String) -> Unit, onFailure: (Throwable) -> Unit) {
        // An empty chain list is refused before any pairing, key or topic is created.
        if (chains.isEmpty()) return onFailure(InvalidRequestException("Sign-in needs at least one chain"))
        // Lookup or creation errors, including the IllegalStateException for a failed create, go
        // to onFailure.
        val pairing = runCatching { getPairing(pairingTopic) }.getOrElse { return onFailure(it) }
        val published = CompletableDeferred<Unit>()
        // ResponseTopicCleanupOrActionsSupplier with id 0 calls e, which attaches cleanup to
        // published before anything is stored, so a later publish failure can undo the topic
        // mapping.
        com.valtatix.sign.engine.use_case.calls.ResponseTopicCleanupOrActionsSupplier(0, this, pairing, published).invoke()
        val selfPublicKey = keys.generateAndStoreX25519KeyPair()
        // The response topic comes from our new public key alone, and that key is sent as
        // requester.publicKey in the params.
        val responseTopic = keys.getTopicFromKey(selfPublicKey)
        // Records our key under the response topic, so incoming messages on that topic can be tied
        // back to it.
        keys.setSelfPublicKey(responseTopic.value, selfPublicKey)
        // The mapping from pairing topic to response topic is what e deletes by pairing topic if
        // the publish fails.
        responseTopics.insertOrAbort(pairing.topic, responseTopic.value)
        interactor.subscribe(responseTopic, onFailure = onFailure)
        // The nonce is a generated id in decimal form, and iat is the current instant in ISO-8601
        // text.
        val payload = JSONObject().put("type", "caip122").put("chains", JSONArray(chains)).put("domain", domain).put("aud", uri)
            .put("nonce", generateId().toString()).put("version", "1").put("iat", java.time.Instant.now().toString())
        // The request expires 3_600 seconds after now.
        val params = JSONObject().put("authPayload", payload).put("requester", JSONObject().put("publicKey", selfPublicKey).put("metadata", SignJson.metadata(selfMetaData)))
            .put("expiryTimestamp", now() + TimeUnit.HOURS.toSeconds(1))
        // On success the caller receives the pairing's uri; on failure published completes
        // exceptionally before onFailure runs.
        interactor.publishJsonRpcRequest(Topic(pairing.topic), JsonRpcMethod.SESSION_AUTHENTICATE, params,
            onSuccess = { published.complete(Unit); onSuccess(pairing.uri) }, onFailure = { published.completeExceptionally(it); onFailure(it) })
    }

    companion object {
        /** Forgets the response topic of a sign-in request that could not be published. */
        @JvmStatic
        fun e(useCase: SessionAuthenticateUseCase, pairing: Core.Model.Pairing, published: CompletableDeferred<*>): Any {
            // The handler sees a non-null cause only when published completed exceptionally, that
            // is when the publish failed. Only the stored topic mapping is deleted then.
            published.invokeOnCompletion { error -> if (error != null) useCase.responseTopics.deleteByPairingTopic(pairing.topic) }
            return Unit
        }
    }
}

/** The wallet answers a sign-in request with the signed messages (CACAOs) of its accounts. */
class ApproveSessionAuthenticateUseCase(private val interactor: RelayJsonRpcInteractorInterface, private val history: JsonRpcHistory) {
    fun approve(id: Long, cacaos: JSONArray, onSuccess: () -> Unit, onFailure: (Throwable) -> Unit) {
        // The stored request supplies the topic for the answer; an unknown id fails without
        // publishing.
        val request = history.getRequestById(id) ?: return onFailure(InvalidRequestException("No sign-in request $id"))
        interactor.publishJsonRpcResponse(Topic(request.topic), JsonRpcMethod.SESSION_AUTHENTICATE, JsonRpcResponse.JsonRpcResult(id, JSONObject().put("cacaos", cacaos)), onSuccess, onFailure)
    }
}

class RejectSessionAuthenticateUseCase(private val interactor: RelayJsonRpcInteractorInterface, private val history: JsonRpcHistory) {
    fun reject(id: Long, reason: String, onSuccess: () -> Unit, onFailure: (Throwable) -> Unit) {
        val request = history.getRequestById(id) ?: return onFailure(InvalidRequestException("No sign-in request $id"))
        // The refusal answers with error code 12001 on the original request's topic.
        interactor.publishJsonRpcResponse(Topic(request.topic), JsonRpcMethod.SESSION_AUTHENTICATE, JsonRpcResponse.JsonRpcError(id, 12001, reason), onSuccess, onFailure)
    }
}
