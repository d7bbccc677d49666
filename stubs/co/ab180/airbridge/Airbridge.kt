// Stand-in for the Airbridge SDK (io.airbridge:sdk-android, not served): its deep-link entry points,
// answering as the SDK does on a device with no network. A deep link that arrives in the intent is in
// hand and is passed on; a deferred deep link would have to be fetched from the server, so there is none.
package co.ab180.airbridge

import android.content.Intent
import android.net.Uri
import co.ab180.airbridge.common.OnSuccess

object Airbridge {
    object Interface {
        /** Returns whether a deferred deep link is on its way to onSuccess: with no network, never. */
        fun handleDeferredDeeplink(onSuccess: OnSuccess<Uri?>): Boolean = false

        /** Passes the intent's deep link to onSuccess; returns false when the intent carries none. */
        fun handleDeeplink(intent: Intent, onSuccess: OnSuccess<Uri>): Boolean {
            val uri = intent.data ?: return false
            onSuccess.invoke(uri)
            return true
        }
    }
}
