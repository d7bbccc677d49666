// Stand-in for the Particle Network SDK (network.particle:*, not served): the Auth Core connect
// adapter. Signing in goes through Particle's servers, so, as on a device with no network, every
// connect ends in onError with a network error.
package auth.core.adapter

import android.os.Handler
import android.os.Looper
import com.connect.common.ConnectCallback
import com.connect.common.ConnectConfig
import com.connect.common.IConnectAdapter
import com.connect.common.model.ConnectError

class AuthCoreAdapter : IConnectAdapter {
    override fun connect(config: ConnectConfig?, callback: ConnectCallback) {
        Handler(Looper.getMainLooper()).post {
            callback.onError(ConnectError(10001, "Network error, please check your connection."))
        }
    }
}
