/*
 * Links a crypto wallet to the signed-in user through AppKit. When the wallet approves a session,
 * the account is asked to personal_sign the hex-encoded user id. When the signed result arrives,
 * the address and signature are sent to the wallet repository. The user id and any address already
 * on file are loaded once at creation and exposed as LiveData. pendingWalletInfo carries the
 * address and wallet name from the sign step to the connect step, so signMessage must run before
 * connectWallet. Disconnecting deletes the stored crypto wallet first and only then ends the
 * AppKit session.
 */
package me.selledex.uc.module.walletmanager

import android.app.Application
import android.content.Context
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.valtatix.appkit.client.AppKit
import com.valtatix.appkit.client.Modal
import com.valtatix.appkit.client.models.request.Request
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import me.selledex.uc.R
import me.selledex.uc.SelledexApplication
import me.selledex.uc.libs.analytics.Analytics
import me.selledex.uc.libs.extension.errorString
import me.selledex.uc.libs.extension.stringToHex
import me.selledex.uc.libs.extension.toastLong
import me.selledex.uc.remote.repository.CryptoWalletRepository
import me.selledex.uc.remote.repository.MeRepository
import me.selledex.uc.remote.repository.WalletRepository

interface WalletManagerViewModel {

    interface Inputs {
        fun connectWallet(signature: String)
        fun signMessage(
            walletAddress: String?,
            walletName: String?
        )

        fun disconnectWallet()
    }

    interface Outputs {
        val userId: LiveData<String>
        val connectedAddress: LiveData<String>
    }

    interface Type {
        val inputs: Inputs
        val outputs: Outputs
    }

    /**
     * inputs and outputs both return this instance, so callers split the API by role while one
     * object keeps all the state.
     */
    class ViewModel(application: Application) : AndroidViewModel(application), Inputs, Outputs, Type {

        override val inputs: Inputs = this

        override val outputs: Outputs = this

        /**
         * These lateinit repositories are filled by the inject call in init and must not be
         * touched before it runs.
         */
        @Inject
        lateinit var walletRepository: WalletRepository

        @Inject
        lateinit var cryptoWalletRepository: CryptoWalletRepository

        @Inject
        lateinit var meRepository: MeRepository

        private val _userId = MutableLiveData<String>()

        private val _connectedAddress = MutableLiveData<String>()

        override val userId: LiveData<String> = _userId

        override val connectedAddress: LiveData<String> = _connectedAddress

        /**
         * Read from the application on each access, so toasts and strings use a context that
         * outlives any screen.
         */
        private val context: Context get() = getApplication<Application>().applicationContext

        // Wallet address and name waiting for the signature of the personal_sign request
        private var pendingWalletInfo: Pair<String?, String?>? = null

        companion object {
            // The view model whose delegate is currently installed in AppKit
            private var delegateOwner: ViewModel? = null
        }

        init {
            // Injection has to come before the launch below, because getMe reads meRepository.
            SelledexApplication.component.inject(this)
            viewModelScope.launch(Dispatchers.IO) {
                getMe()
            }
            setupAppKitDelegate()
        }

        private fun setupAppKitDelegate() {
            val delegate = object : AppKit.ModalDelegate {
                override fun onConnectionStateChange(state: Modal.Model.ConnectionState) {}
                override fun onError(error: Modal.Model.Error) {}
                override fun onProposalExpired(proposal: Modal.Model.ExpiredProposal) {}
                override fun onRequestExpired(request: Modal.Model.ExpiredRequest) {}
                override fun onSessionDelete(deletedSession: Modal.Model.DeletedSession) {}
                override fun onSessionEvent(sessionEvent: Modal.Model.SessionEvent) {}
                override fun onSessionExtend(session: Modal.Model.Session) {}
                override fun onSessionRejected(rejectedSession: Modal.Model.RejectedSession) {}
                override fun onSessionUpdate(updatedSession: Modal.Model.UpdatedSession) {}

                override fun onSessionApproved(approvedSession: Modal.Model.ApprovedSession) {
                    // With no current AppKit account there is nothing to sign, so the approval is
                    // ignored.
                    val account = AppKit.account ?: return
                    // The wallet name comes from the session metadata and may be null; it is only
                    // used for analytics later.
                    signMessage(
                        account.address,
                        (approvedSession as Modal.Model.ApprovedSession.WalletConnectSession).metaData?.name
                    )
                }

                override fun onSessionRequestResponse(response: Modal.Model.SessionRequestResponse) {
                    // Only a successful JSON-RPC result carries the signature; error responses are
                    // dropped here.
                    if (response.result is Modal.Model.JsonRpcResponse.JsonRpcResult) {
                        connectWallet((response.result as Modal.Model.JsonRpcResponse.JsonRpcResult).result)
                    }
                }
            }
            delegateOwner = this
            AppKit.setDelegate(delegate)
        }

        override fun onCleared() {
            super.onCleared()
            if (delegateOwner === this) {
                delegateOwner = null
                AppKit.setDelegate(object : AppKit.ModalDelegate {
                    override fun onConnectionStateChange(state: Modal.Model.ConnectionState) {}
                    override fun onError(error: Modal.Model.Error) {}
                    override fun onProposalExpired(proposal: Modal.Model.ExpiredProposal) {}
                    override fun onRequestExpired(request: Modal.Model.ExpiredRequest) {}
                    override fun onSessionDelete(deletedSession: Modal.Model.DeletedSession) {}
                    override fun onSessionEvent(sessionEvent: Modal.Model.SessionEvent) {}
                    override fun onSessionExtend(session: Modal.Model.Session) {}
                    override fun onSessionRejected(rejectedSession: Modal.Model.RejectedSession) {}
                    override fun onSessionUpdate(updatedSession: Modal.Model.UpdatedSession) {}
                    override fun onSessionApproved(approvedSession: Modal.Model.ApprovedSession) {}
                    override fun onSessionRequestResponse(response: Modal.Model.SessionRequestResponse) {}
                })
            }
        }

        private suspend fun getMe() {
            val result = meRepository.getMe()
            result?.let {
                // postValue is needed because getMe runs on the IO dispatcher, not the main
                // thread.
                it.id?.let { _userId.postValue(it) }
                it.crypto?.address?.let { _connectedAddress.postValue(it) }
            }
        }

        override fun connectWallet(signature: String) {
            // A signature that arrives with no pending wallet info is discarded, and so is one
            // whose pending address is null.
            pendingWalletInfo?.let { (walletAddress, walletName) ->
                viewModelScope.launch(Dispatchers.IO) {
                    walletAddress ?: return@launch
                    walletRepository.connectWallet(walletAddress, signature)
                        .onSuccess {
                            Analytics.Builder().setEventProperty("wallet_type", walletName)
                                .logEvent(context, "wallet_connected_successfully")
                            context.toastLong(context.getString(R.string.wallet_manager_text_connect_successfully))
                            // The connected address changes only after the repository accepts the
                            // address and signature pair.
                            _connectedAddress.postValue(walletAddress)
                        }.onFailure {
                            context.toastLong(it.errorString(context.getString(R.string.verify_msg_error)))                        }
                }
            }
        }

        override fun signMessage(
            walletAddress: String?,
            walletName: String?
        ) {
            // The pair is stored before the guards, so the next connectWallet always uses the
            // latest address and name, even if no request is sent here.
            pendingWalletInfo = Pair(walletAddress, walletName)
            // If getMe has not finished yet, the user id is null and no signing request goes out.
            val user = _userId.value ?: return
            walletAddress ?: return
            viewModelScope.launch {
                // Builds a two-element JSON array for personal_sign, with the hex-encoded user id
                // first and the wallet address second.
                val params = "[\"${user.stringToHex()}\", \"$walletAddress\"]"
                val requestParams = Request("personal_sign", params)
                // The success callback is empty because the signature is delivered through
                // onSessionRequestResponse in the delegate.
                AppKit.request(requestParams, {}, {
                    context.toastLong(it.errorString(""))
                })
            }
        }

        override fun disconnectWallet() {
            viewModelScope.launch {
                // The server record is deleted first. The AppKit session is closed only if that
                // succeeds, and any disconnect error is ignored.
                cryptoWalletRepository.delete()
                    .onSuccess {
                        AppKit.disconnect(onSuccess = {}, onError = {})
                        // An empty string signals to observers that no wallet is connected.
                        _connectedAddress.postValue("")
                    }
                    .onFailure {
                        context.toastLong(it.errorString(""))
                    }
            }
        }
    }
}
