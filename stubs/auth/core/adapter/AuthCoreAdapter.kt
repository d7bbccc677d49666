// Stand-in for the Particle Network SDK (network.particle:*, not served): the Auth Core connect
// adapter. Signing in and signing go through Particle's servers, so, as on a device with no network,
// every connect and every signature ends in onError with a network error.
package auth.core.adapter

import android.os.Handler
import android.os.Looper
import com.connect.common.ConnectCallback
import com.connect.common.ConnectConfig
import com.connect.common.IConnectAdapter
import com.connect.common.SignAllCallback
import com.connect.common.SignCallback
import com.connect.common.model.ConnectError

class AuthCoreAdapter : IConnectAdapter {
    override fun connect(config: ConnectConfig?, callback: ConnectCallback) {
        Handler(Looper.getMainLooper()).post { callback.onError(networkError()) }
    }

    override fun signMessage(address: String, message: String, callback: SignCallback) {
        Handler(Looper.getMainLooper()).post { callback.onError(networkError()) }
    }

    override fun signTypedData(address: String, data: String, callback: SignCallback) {
        Handler(Looper.getMainLooper()).post { callback.onError(networkError()) }
    }

    override fun signAndSendTransaction(address: String, transaction: String, callback: SignCallback) {
        Handler(Looper.getMainLooper()).post { callback.onError(networkError()) }
    }

    override fun signTransaction(address: String, transaction: String, callback: SignCallback) {
        Handler(Looper.getMainLooper()).post { callback.onError(networkError()) }
    }

    override fun signAllTransactions(address: String, transactions: List<String>, callback: SignAllCallback) {
        Handler(Looper.getMainLooper()).post { callback.onError(networkError()) }
    }

    private fun networkError() = ConnectError(10001, "Network error, please check your connection.")
}
