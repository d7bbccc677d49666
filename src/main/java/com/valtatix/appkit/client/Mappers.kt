/*
 * Converts the sign client's session models into AppKit's Modal models, and a Modal proposal
 * namespace back into the sign form used when connecting. Each mapper copies fields by position
 * into the target constructor, so a reordered constructor needs the matching argument order here.
 * Nested session namespaces go through the map overload, which keeps every key.
 */
package com.valtatix.appkit.client

import com.valtatix.sign.client.Sign

fun Sign.Model.Namespace.Session.toModal() = Modal.Model.Namespace.Session(chains, accounts, methods, events)
fun Map<String, Sign.Model.Namespace.Session>.toModal() = mapValues { it.value.toModal() }
fun Modal.Model.Namespace.Proposal.toSign() = Sign.Model.Namespace.Proposal(chains, methods, events)

fun Sign.Model.ApprovedSession.toModal() = Modal.Model.ApprovedSession.WalletConnectSession(topic, metaData, namespaces.toModal(), accounts)
fun Sign.Model.RejectedSession.toModal() = Modal.Model.RejectedSession(topic, reason)
fun Sign.Model.UpdatedSession.toModal() = Modal.Model.UpdatedSession(topic, namespaces.toModal())
fun Sign.Model.Session.toModal() = Modal.Model.Session(pairingTopic, topic, expiry, namespaces.toModal(), metaData)

fun Sign.Model.DeletedSession.toModal(): Modal.Model.DeletedSession = when (this) {
    is Sign.Model.DeletedSession.Success -> Modal.Model.DeletedSession.Success(topic, reason)
    is Sign.Model.DeletedSession.Error -> Modal.Model.DeletedSession.Error(error)
}

/**
 * The result is mapped inside the call and keeps its JSON-RPC id, so the app can match the
 * response to its request.
 */
fun Sign.Model.SessionRequestResponse.toModal() = Modal.Model.SessionRequestResponse(topic, chainId, method, when (val r = result) {
    is Sign.Model.JsonRpcResponse.JsonRpcResult -> Modal.Model.JsonRpcResponse.JsonRpcResult(r.id, r.result)
    is Sign.Model.JsonRpcResponse.JsonRpcError -> Modal.Model.JsonRpcResponse.JsonRpcError(r.id, r.code, r.message)
})
