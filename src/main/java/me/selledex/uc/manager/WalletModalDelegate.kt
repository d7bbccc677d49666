/*
 * Forwards AppKit modal events to the wallet view model. An approved session starts message
 * signing for the manager's session account. A signed result from the wallet is then passed on to
 * complete the connection. Every other callback does nothing.
 */
package me.selledex.uc.manager

import com.valtatix.appkit.client.AppKit
import com.valtatix.appkit.client.Modal
import me.selledex.uc.module.walletmanager.WalletDelegate

class WalletModalDelegate(
    private val listener: WalletDelegate,
    private val manager: WalletConnectManagerImpl,
) : AppKit.ModalDelegate {
    override fun onSessionApproved(approvedSession: Modal.Model.ApprovedSession) {
        // A session that is not a WalletConnectSession gives a null app name, and signing still
        // goes ahead with it.
        val session = approvedSession as? Modal.Model.ApprovedSession.WalletConnectSession
        val appName = session?.metaData?.name
        // Without a session account, nothing is signed and the approval is ignored.
        val account = manager.sessionAccount ?: return

        listener.viewModel.signMessage(account.address, appName)
    }

    override fun onSessionRejected(rejectedSession: Modal.Model.RejectedSession) {
    }

    override fun onSessionUpdate(updatedSession: Modal.Model.UpdatedSession) {
    }

    override fun onSessionExtend(session: Modal.Model.Session) {
    }

    override fun onSessionDelete(deletedSession: Modal.Model.DeletedSession) {
    }

    override fun onSessionEvent(sessionEvent: Modal.Model.SessionEvent) {
    }

    // A successful JSON-RPC result completes the pending wallet connection.
    override fun onSessionRequestResponse(response: Modal.Model.SessionRequestResponse) {
        // A response with a null result is ignored.
        when (val result = response.result) {
            null,
                -> {
                Unit
            }

            else -> {
                // Only a JsonRpcResult carries the signature. Any other response type, or a null
                // result value inside it, returns without connecting.
                val signature = (
                    result as? Modal.Model.JsonRpcResponse.JsonRpcResult
                    )?.result ?: return
                // The view model pairs it with the address and wallet name its signMessage kept, and
                // does nothing when none is pending.
                listener.viewModel.connectWallet(signature)
            }
        }
    }

    override fun onProposalExpired(proposal: Modal.Model.ExpiredProposal) {
    }

    override fun onRequestExpired(request: Modal.Model.ExpiredRequest) {
    }

    override fun onConnectionStateChange(state: Modal.Model.ConnectionState) {
    }

    override fun onError(error: Modal.Model.Error) {
    }
}
