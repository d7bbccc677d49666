/*
 * Handles requests that arrive from the relay. Each invoke takes a WCRequest, usually checks it
 * against stored sessions, proposals or keys, updates storage, and answers on the request's topic.
 * It returns an EngineEvent for the app, or null when nothing should be reported. Acknowledgements
 * are results of true under the request's id, and refusals are errors with a code and message. The
 * proposal and session-request handlers suspend until the request's attestation resolves into a
 * VerifyContext.
 */
package com.valtatix.sign.engine.use_case.requests

import com.valtatix.android.internal.common.crypto.KeyManagementRepository
import com.valtatix.android.internal.common.json_rpc.model.JsonRpcMethod
import com.valtatix.android.internal.common.json_rpc.model.JsonRpcResponse
import com.valtatix.android.internal.common.json_rpc.model.WCRequest
import com.valtatix.android.internal.common.model.AppMetaDataType
import com.valtatix.android.internal.common.model.type.EngineEvent
import com.valtatix.android.internal.common.model.type.RelayJsonRpcInteractorInterface
import com.valtatix.android.pairing.handler.PairingControllerInterface
import com.valtatix.android.verify.domain.ResolveAttestationIdUseCase
import com.valtatix.android.verify.model.VerifyContext
import com.valtatix.sign.engine.model.EngineDO
import com.valtatix.sign.engine.model.SignJson
import com.valtatix.sign.storage.proposal.ProposalStorageRepository
import com.valtatix.sign.storage.sequence.SessionStorageRepository
import kotlinx.coroutines.CompletableDeferred

/**
 * Answers with the result true under the request's own id, on the topic it arrived on.
 */
private fun RelayJsonRpcInteractorInterface.acknowledge(request: WCRequest, method: JsonRpcMethod) =
    publishJsonRpcResponse(request.topic, method, JsonRpcResponse.JsonRpcResult(request.id, true))

/**
 * onSuccess defaults to doing nothing; only the proposal refusal passes its own.
 */
private fun RelayJsonRpcInteractorInterface.refuse(request: WCRequest, method: JsonRpcMethod, code: Int, message: String, onSuccess: () -> Unit = {}) =
    publishJsonRpcResponse(request.topic, method, JsonRpcResponse.JsonRpcError(request.id, code, message), onSuccess)

/**
 * Turns the callback of ResolveAttestationIdUseCase into a suspending call. A missing or empty
 * attestation field is passed as null.
 */
private suspend fun ResolveAttestationIdUseCase.resolve(request: WCRequest, url: String): VerifyContext {
    val resolved = CompletableDeferred<VerifyContext>()
    invoke(request.id, request.params.optString("attestation").ifEmpty { null }, url) { resolved.complete(it) }
    return resolved.await()
}

/** A wallet receives a dapp's proposal and keeps it until the user answers. */
class OnSessionProposalUseCase(private val interactor: RelayJsonRpcInteractorInterface, private val proposals: ProposalStorageRepository, private val resolveAttestation: ResolveAttestationIdUseCase) {
    @Suppress("UNCHECKED_CAST")
    suspend operator fun invoke(request: WCRequest): EngineEvent? {
        // A proposal without a proposer, or with neither namespace map, is refused with code 1006
        // and yields no event.
        val proposer = request.params.optJSONObject("proposer")
        val required = SignJson.proposalNamespaces(request.params.optJSONObject("requiredNamespaces"))
        val optional = SignJson.proposalNamespaces(request.params.optJSONObject("optionalNamespaces"))
        if (proposer == null || (required.isEmpty() && optional.isEmpty())) {
            // ProposalRefusedSupplier calls a, which does nothing, once the refusal is published.
            interactor.refuse(request, JsonRpcMethod.SESSION_PROPOSE, 1006, "Invalid session proposal", com.valtatix.sign.engine.use_case.requests.ProposalRefusedSupplier() as () -> Unit)
            return null
        }
        val metaData = SignJson.metadata(proposer.optJSONObject("metadata"))
        // optLong gives 0 when expiryTimestamp is missing, and that or any value of 0 or below
        // becomes a null expiry. A proposer without publicKey makes getString throw.
        val proposal = EngineDO.SessionProposal(request.id, request.topic.value, metaData, required, optional, SignJson.properties(request.params.optJSONObject("sessionProperties")),
            proposer.getString("publicKey"), "irn", null, request.params.optLong("expiryTimestamp").takeIf { it > 0 })
        // The proposal is stored before the attestation is resolved.
        proposals.insertProposal(proposal)
        return EngineDO.SessionProposalEvent(proposal, resolveAttestation.resolve(request, metaData.url))
    }

    /**
     * a returns Unit; it is the success action of the refusal above.
     */
    companion object {
        /** Nothing to do once an invalid proposal has been refused. */
        @JvmStatic fun a(): Any = Unit
    }
}

/** The wallet settled our proposal: the session is stored and the app told it was approved. */
class OnSessionSettleUseCase(
    private val interactor: RelayJsonRpcInteractorInterface,
    private val sessions: SessionStorageRepository,
    private val proposals: ProposalStorageRepository,
    private val keys: KeyManagementRepository,
    private val pairingController: PairingControllerInterface,
) {
    operator fun invoke(request: WCRequest): EngineEvent? {
        // The self key is the one recorded for this topic, and the proposal is found by it, as
        // ProposeSessionUseCase stored it under our public key.
        val selfPublicKey = keys.getSelfPublicKey(request.topic.value)
        val proposal = selfPublicKey?.let { proposals.getProposalByKey(it) }
        val controller = request.params.optJSONObject("controller")
        // A settle with no matching proposal or no controller is refused with code 7001 and stores
        // nothing.
        if (proposal == null || controller == null) {
            interactor.refuse(request, JsonRpcMethod.SESSION_SETTLE, 7001, "No proposal for this session")
            return null
        }
        val namespaces = SignJson.sessionNamespaces(request.params.optJSONObject("namespaces"))
        val peerMetaData = SignJson.metadata(controller.optJSONObject("metadata"))
        // The controller's key fills both the peer and controller fields, and the session starts
        // acknowledged. A missing expiry becomes 0 through optLong, which requireSession then
        // treats as expired.
        val session = EngineDO.Session(request.topic.value, proposal.pairingTopic, request.params.optLong("expiry"), proposal.requiredNamespaces, proposal.optionalNamespaces,
            namespaces, peerMetaData, selfPublicKey, controller.getString("publicKey"), controller.getString("publicKey"), true, SignJson.properties(request.params.optJSONObject("sessionProperties")))
        sessions.insertSession(session)
        // Storage changes come first: the proposal is consumed and the pairing activated and given
        // the peer's metadata, and only then is the settle acknowledged.
        proposals.deleteProposal(selfPublicKey)
        pairingController.activate(proposal.pairingTopic)
        pairingController.updateMetadata(proposal.pairingTopic, peerMetaData, AppMetaDataType.PEER)
        interactor.acknowledge(request, JsonRpcMethod.SESSION_SETTLE)
        // The event's account list is derived from the settled namespaces.
        return EngineDO.SessionApproved(session.topic, peerMetaData, namespaces, SignJson.accounts(namespaces))
    }
}

class OnSessionRequestUseCase(private val sessions: SessionStorageRepository, private val resolveAttestation: ResolveAttestationIdUseCase) {
    suspend operator fun invoke(request: WCRequest): EngineEvent? {
        // An unknown topic yields null with no answer. The request is not acknowledged here; the
        // app's answer goes out through RespondSessionRequestUseCase.
        val session = sessions.getSessionByTopic(request.topic) ?: return null
        val rpc = request.params.getJSONObject("request")
        // Request params are kept as JSON text, and an empty chainId becomes null.
        val sessionRequest = EngineDO.SessionRequest(request.topic.value, request.params.optString("chainId").ifEmpty { null }, session.peerAppMetaData, request.id, rpc.getString("method"), rpc.opt("params")?.toString().orEmpty())
        return EngineDO.SessionRequestEvent(sessionRequest, resolveAttestation.resolve(request, session.peerAppMetaData?.url.orEmpty()))
    }
}

class OnSessionDeleteUseCase(private val interactor: RelayJsonRpcInteractorInterface, private val sessions: SessionStorageRepository, private val keys: KeyManagementRepository) {
    operator fun invoke(request: WCRequest): EngineEvent? {
        // The acknowledgement is published before local removal, which follows the same order as
        // DisconnectSessionUseCase.drop.
        sessions.getSessionByTopic(request.topic) ?: return null
        interactor.acknowledge(request, JsonRpcMethod.SESSION_DELETE)
        interactor.unsubscribe(request.topic)
        keys.removeKeys(request.topic.value)
        sessions.deleteSession(request.topic)
        return EngineDO.SessionDelete(request.topic.value, request.params.optString("message"))
    }
}

class OnSessionEventUseCase(private val interactor: RelayJsonRpcInteractorInterface, private val sessions: SessionStorageRepository) {
    operator fun invoke(request: WCRequest): EngineEvent? {
        sessions.getSessionByTopic(request.topic) ?: return null
        interactor.acknowledge(request, JsonRpcMethod.SESSION_EVENT)
        // The acknowledgement already went out, so a missing event object throws only after the
        // peer was answered.
        val event = request.params.getJSONObject("event")
        return EngineDO.SessionEvent(request.topic.value, event.getString("name"), event.opt("data")?.toString().orEmpty(), request.params.optString("chainId"))
    }
}

class OnSessionUpdateUseCase(private val interactor: RelayJsonRpcInteractorInterface, private val sessions: SessionStorageRepository) {
    operator fun invoke(request: WCRequest): EngineEvent? {
        val session = sessions.getSessionByTopic(request.topic) ?: return null
        // When we hold the controller key, the peer may not update the session, and its update is
        // refused with code 3003.
        if (session.controllerKey == session.selfPublicKey) {
            interactor.refuse(request, JsonRpcMethod.SESSION_UPDATE, 3003, "Only the controller may update the session")
            return null
        }
        val namespaces = SignJson.sessionNamespaces(request.params.optJSONObject("namespaces"))
        // The peer's namespaces replace the stored ones as a whole.
        sessions.replaceNamespaces(request.topic, namespaces)
        interactor.acknowledge(request, JsonRpcMethod.SESSION_UPDATE)
        return EngineDO.SessionUpdateNamespaces(request.topic.value, namespaces)
    }
}

class OnSessionExtendUseCase(private val interactor: RelayJsonRpcInteractorInterface, private val sessions: SessionStorageRepository) {
    operator fun invoke(request: WCRequest): EngineEvent? {
        sessions.getSessionByTopic(request.topic) ?: return null
        // The peer's expiry is stored as given; a missing expiry makes getLong throw before
        // anything is acknowledged.
        sessions.extendSession(request.topic, request.params.getLong("expiry"))
        interactor.acknowledge(request, JsonRpcMethod.SESSION_EXTEND)
        // The session is read again, so the event carries the extended expiry.
        return sessions.getSessionByTopic(request.topic)?.let { EngineDO.SessionExtend(it) }
    }
}

class OnPingUseCase(private val interactor: RelayJsonRpcInteractorInterface) {
    operator fun invoke(request: WCRequest): EngineEvent? {
        // Always acknowledged with the SESSION_PING method, whatever the topic, and never reported
        // to the app.
        interactor.acknowledge(request, JsonRpcMethod.SESSION_PING)
        return null
    }
}
