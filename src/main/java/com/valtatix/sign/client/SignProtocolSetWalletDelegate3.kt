/*
 * Turns one engine event into a call on the wallet delegate. The when expression picks a branch by
 * runtime type. Each branch first converts the engine model to its client form with a mapper
 * extension, then passes it on. Events of any type not listed fall to the else branch and are
 * dropped without notice.
 */
package com.valtatix.sign.client

import com.valtatix.android.internal.common.model.SDKError
import com.valtatix.android.internal.common.model.type.EngineEvent
import com.valtatix.sign.client.mapper.toClient
import com.valtatix.sign.client.mapper.toClientActiveSession
import com.valtatix.sign.client.mapper.toClientDeletedSession
import com.valtatix.sign.client.mapper.toClientError
import com.valtatix.sign.client.mapper.toClientSessionAuthenticate
import com.valtatix.sign.client.mapper.toClientSessionProposal
import com.valtatix.sign.client.mapper.toClientSessionRequest
import com.valtatix.sign.client.mapper.toClientSettledSessionResponse
import com.valtatix.sign.client.mapper.toClientUpdateSessionNamespacesResponse
import com.valtatix.sign.client.mapper.toCore
import com.valtatix.sign.engine.model.EngineDO

/**
 * onSessionAuthenticate is the only callback invoked through a safe call, so authenticate events
 * are ignored when a wallet leaves it null.
 */
internal suspend fun handleWalletDelegateEvent(delegate: SignInterface.WalletDelegate, event: EngineEvent) {
    // Proposal, authenticate and request events also pass their verify context, converted with
    // toCore. The delete, extend, settle, update, expiry and error branches pass a single mapped
    // argument.
    when (event) {
        is EngineDO.SessionProposalEvent -> delegate.onSessionProposal(event.proposal.toClientSessionProposal(), event.context.toCore())
        is EngineDO.SessionAuthenticateEvent -> delegate.onSessionAuthenticate?.invoke(event.toClientSessionAuthenticate(), event.verifyContext.toCore())
        is EngineDO.SessionRequestEvent -> delegate.onSessionRequest(event.request.toClientSessionRequest(), event.context.toCore())
        is EngineDO.SessionDelete -> delegate.onSessionDelete(event.toClientDeletedSession())
        is EngineDO.SessionExtend -> delegate.onSessionExtend(event.toClientActiveSession())
        is EngineDO.SettledSessionResponse -> delegate.onSessionSettleResponse(event.toClientSettledSessionResponse())
        is EngineDO.SessionUpdateNamespacesResponse -> delegate.onSessionUpdateResponse(event.toClientUpdateSessionNamespacesResponse())
        is EngineDO.ExpiredProposal -> delegate.onProposalExpired(event.toClient())
        is EngineDO.ExpiredRequest -> delegate.onRequestExpired(event.toClient())
        is SDKError -> delegate.onError(event.toClientError())
        else -> Unit
    }
}
