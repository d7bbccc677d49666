package com.valtatix.appkit.domain.delegate

import com.valtatix.appkit.client.Modal
import com.valtatix.appkit.client.toModal
import com.valtatix.sign.client.Sign
import com.valtatix.sign.client.SignInterface
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow

/** The sign client's dapp delegate for AppKit: turns sign events into modal events on one stream. */
object AppKitDelegate : SignInterface.DappDelegate {
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    private val _wcEventModels = MutableSharedFlow<Modal.Model>(extraBufferCapacity = 64)
    val wcEventModels: SharedFlow<Modal.Model> = _wcEventModels
    private val _connectionState = MutableStateFlow(Modal.Model.ConnectionState(false))
    val connectionState: StateFlow<Modal.Model.ConnectionState> = _connectionState

    /** Runs before an approved or deleted session reaches the app, so the app sees the stored state. */
    var onSessionStateChange: (Modal.Model) -> Unit = { com.valtatix.appkit.domain.delegate.SessionStateNoActionSupplier().invoke() }

    private fun post(model: Modal.Model) { _wcEventModels.tryEmit(model) }

    override fun onSessionApproved(approvedSession: Sign.Model.ApprovedSession) {
        val model = approvedSession.toModal()
        onSessionStateChange(model)
        post(model)
    }

    override fun onSessionRejected(rejectedSession: Sign.Model.RejectedSession) = post(rejectedSession.toModal())
    override fun onSessionUpdate(updatedSession: Sign.Model.UpdatedSession) = post(updatedSession.toModal())
    override fun onSessionExtend(session: Sign.Model.Session) = post(session.toModal())
    override fun onSessionEvent(sessionEvent: Sign.Model.Event) = post(Modal.Model.SessionEvent(sessionEvent.name, sessionEvent.data))

    override fun onSessionDelete(deletedSession: Sign.Model.DeletedSession) {
        val model = deletedSession.toModal()
        onSessionStateChange(model)
        post(model)
    }

    override fun onSessionRequestResponse(response: Sign.Model.SessionRequestResponse) = post(response.toModal())
    override fun onProposalExpired(proposal: Sign.Model.ExpiredProposal) = post(Modal.Model.ExpiredProposal(proposal.pairingTopic, proposal.proposerPublicKey))
    override fun onRequestExpired(request: Sign.Model.ExpiredRequest) = post(Modal.Model.ExpiredRequest(request.topic, request.id))

    override fun onConnectionStateChange(state: Sign.Model.ConnectionState) {
        _connectionState.value = Modal.Model.ConnectionState(state.isAvailable)
        post(_connectionState.value)
    }

    override fun onError(error: Sign.Model.Error) = post(Modal.Model.Error(error.throwable))

    /** Events of the Coinbase connection, which does not go through the sign client. */
    fun emit(model: Modal.Model) {
        if (model is Modal.Model.ApprovedSession || model is Modal.Model.DeletedSession) onSessionStateChange(model)
        post(model)
    }

    /** Nothing to do before a session change until AppKit's engine has set its own handler. */
    @JvmStatic
    fun b(): Any = Unit

}
