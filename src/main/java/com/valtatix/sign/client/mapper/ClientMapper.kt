/*
 * Converts engine models into client models field by field, for SignProtocol and its delegates.
 * Most functions copy fields unchanged. The exceptions are the proposal, whose proposer metadata
 * is flattened and whose missing redirect gets a default, and the session request, whose request
 * fields are nested. The two sealed response types also differ: their Result and Error cases each
 * map to the matching client case.
 */
package com.valtatix.sign.client.mapper

import com.valtatix.android.internal.common.model.SDKError
import com.valtatix.android.verify.model.VerifyContext
import com.valtatix.sign.client.Sign
import com.valtatix.sign.engine.model.EngineDO

/**
 * name, description, url, icons and redirect are lifted out of metaData into separate fields. A
 * null redirect becomes an empty string.
 */
fun EngineDO.SessionProposal.toClientSessionProposal() = Sign.Model.SessionProposal(
    pairingTopic, metaData.name, metaData.description, metaData.url, metaData.icons, metaData.redirect ?: "",
    requiredNamespaces, optionalNamespaces, properties, proposerPublicKey, relayProtocol, relayData,
)

fun VerifyContext.toCore() = Sign.Model.VerifyContext(id, origin, validation, verifyUrl, isScam)

fun EngineDO.SessionAuthenticateEvent.toClientSessionAuthenticate() = Sign.Model.SessionAuthenticate(id, pairingTopic, participant, chains, domain, nonce, uri)

/**
 * id, method and params are grouped into the nested JSONRPCRequest, while topic, chainId and the
 * peer metadata stay on the outer model.
 */
fun EngineDO.SessionRequest.toClientSessionRequest() = Sign.Model.SessionRequest(topic, chainId, peerAppMetaData, Sign.Model.SessionRequest.JSONRPCRequest(id, method, params))

/**
 * Always yields the Success case of DeletedSession.
 */
fun EngineDO.SessionDelete.toClientDeletedSession() = Sign.Model.DeletedSession.Success(topic, reason)

fun EngineDO.Session.toClientActiveSession() = Sign.Model.Session(pairingTopic, topic, expiry, requiredNamespaces, optionalNamespaces, namespaces, peerAppMetaData)

/**
 * Delegates to the Session mapper above, so an extend event yields the session it carries.
 */
fun EngineDO.SessionExtend.toClientActiveSession() = session.toClientActiveSession()

/**
 * A Result keeps its session, mapped to the client model. An Error keeps only its message.
 */
fun EngineDO.SettledSessionResponse.toClientSettledSessionResponse(): Sign.Model.SettledSessionResponse = when (this) {
    is EngineDO.SettledSessionResponse.Result -> Sign.Model.SettledSessionResponse.Result(session.toClientActiveSession())
    is EngineDO.SettledSessionResponse.Error -> Sign.Model.SettledSessionResponse.Error(errorMessage)
}

/**
 * A Result keeps the topic and namespaces, while an Error keeps only its message.
 */
fun EngineDO.SessionUpdateNamespacesResponse.toClientUpdateSessionNamespacesResponse(): Sign.Model.SessionUpdateResponse = when (this) {
    is EngineDO.SessionUpdateNamespacesResponse.Result -> Sign.Model.SessionUpdateResponse.Result(topic, namespaces)
    is EngineDO.SessionUpdateNamespacesResponse.Error -> Sign.Model.SessionUpdateResponse.Error(errorMessage)
}

fun EngineDO.ExpiredProposal.toClient() = Sign.Model.ExpiredProposal(pairingTopic, proposerPublicKey)

fun EngineDO.ExpiredRequest.toClient() = Sign.Model.ExpiredRequest(topic, id)

/**
 * The client error wraps the SDK error's exception.
 */
fun SDKError.toClientError() = Sign.Model.Error(exception)

fun EngineDO.SessionApproved.toClient() = Sign.Model.ApprovedSession(topic, peerAppMetaData, namespaces, accounts)

fun EngineDO.SessionRejected.toClient() = Sign.Model.RejectedSession(topic, reason)

fun EngineDO.SessionUpdateNamespaces.toClient() = Sign.Model.UpdatedSession(topic, namespaces)

fun EngineDO.SessionEvent.toClient() = Sign.Model.Event(topic, name, data, chainId)

fun EngineDO.SessionPayloadResponse.toClient() = Sign.Model.SessionRequestResponse(topic, chainId, method, result)
