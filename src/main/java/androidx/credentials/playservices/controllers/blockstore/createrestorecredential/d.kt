/*
 * Runnable whose integer a picks one of two static calls, casting b and c to that call's argument
 * types when run.
 */
package androidx.credentials.playservices.controllers.blockstore.createrestorecredential

import androidx.credentials.CredentialManagerCallback
import com.applovin.impl.e3
import com.applovin.impl.mediation.ads.MaxFullscreenAdImpl
import kotlin.jvm.internal.j0

class d(
    val a: Int,
    val b: Any,
    val c: Any,
) : Runnable {
    override fun run() {
        // A value of 0 takes the restore-credential branch; any other value takes the
        // MaxFullscreenAdImpl branch.
        when(a) {
            0 -> {
                CredentialProviderCreateRestoreCredentialController.h(b as CredentialManagerCallback<*, *>, c as j0<*>)
            }

            else -> {
                MaxFullscreenAdImpl.q(b as MaxFullscreenAdImpl, c as e3)
            }
        }
    }
}
